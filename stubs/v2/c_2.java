// Stand-in for Google Mobile Ads' rewarded-ad show callback (here under its short name v2.c_2):
// d() opened, e(reward) rewarded, a() closed, b(code) failed to show.
package v2;

public abstract class c_2 {
    public void a() {
    }

    public void b(int errorCode) {
    }

    public void d() {
    }

    public void e(a_2 reward) {
    }
}
