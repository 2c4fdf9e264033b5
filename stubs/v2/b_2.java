// Stand-in for Google Mobile Ads' rewarded ad (here under its short name v2.b_2): it loads at once and,
// when shown, completes as watched (opened, rewarded, closed) so the game's reward code runs.
// It shows nothing and fetches nothing.
package v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class b_2 {
    private static final String TAG = "RewardedAd";
    private final String unitId;
    private boolean loaded;

    public b_2(Context context, String unitId) {
        this.unitId = unitId;
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean a() {
        return loaded;
    }

    /**
     * Loads. As with the real SDK, the loaded callback comes on the main thread after the caller
     * has returned, so the caller's own view changes right after the load call come first.
     */
    public void b(e2.f_2 request, final d_2 loadListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                Log.i(TAG, "loaded " + unitId);
                loadListener.e();
            }
        });
    }

    /** Shows: the ad is used up, and it runs as watched to the end. */
    public void c(Activity activity, c_2 callback) {
        loaded = false;
        Log.i(TAG, "shown " + unitId);
        callback.d();
        callback.e(new a_2());
        callback.a();
    }
}
