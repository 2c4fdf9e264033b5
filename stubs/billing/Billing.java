// Stand-in for the in-app billing library: setup succeeds, but no payment can be taken, so every
// purchase ends in onBillingError and never in onPurchase. Only a test's own call to
// payNextPurchaseInTest lets one purchase succeed. It contacts no store.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Billing {
    private static final String TAG = "Billing";
    /** The user did not pay (not 102, which BuyActivity retries). */
    private static final int ERROR_NOT_PAID = 1;
    /** A product bought earlier and not yet recorded as used up is still owned. */
    private static final int ERROR_ALREADY_OWNED = 7;

    private static String paidInTest;

    private final BillingListener listener;
    private final Set<String> owned = new HashSet<>();
    private boolean disposed;

    public interface BillingListener {
        void onBillingReady();

        void onBillingError(int code, Throwable error);

        void onBillingDisconnected();

        void onPurchase(String product, Purchase purchase);
    }

    public Billing(Context context, String licenseKey, BillingListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next launchPurchase of this product succeeds. */
    public static void payNextPurchaseInTest(String product) {
        paidInTest = product;
    }

    public void startSetup() {
        if (!disposed) listener.onBillingReady();
    }

    public void launchPurchase(Activity activity, String product) {
        if (disposed) return;
        if (owned.contains(product)) {
            listener.onBillingError(ERROR_ALREADY_OWNED, new IllegalStateException(product + " is already owned"));
        } else if (product.equals(paidInTest)) {
            paidInTest = null;
            owned.add(product);
            Log.i(TAG, "purchased " + product);
            listener.onPurchase(product, new Purchase());
        } else {
            Log.i(TAG, "not paid: " + product);
            listener.onBillingError(ERROR_NOT_PAID, new IllegalStateException(product + " was not paid"));
        }
    }

    /** No store screen is ever opened, so no activity result is billing's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Records a consumable as used up once its content is granted, so it can be bought again. */
    public void recordPurchase(String product) {
        owned.remove(product);
        Log.i(TAG, "consumed " + product);
    }

    public void dispose() {
        disposed = true;
    }
}
