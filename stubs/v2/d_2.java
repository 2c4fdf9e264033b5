// Stand-in for Google Mobile Ads' rewarded-ad load callback (here under its short name v2.d_2):
// e() when loaded, c(code) when the load failed. The stand-in ad only ever calls e().
package v2;

public abstract class d_2 {
    public void e() {
    }

    public void c(int errorCode) {
    }
}
