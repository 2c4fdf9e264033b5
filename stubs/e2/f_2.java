// Stand-in for Google Mobile Ads' ad request (here under its short name e2.f_2, built by f_2.a_2().d()):
// carries nothing, since the stand-in ad fetches nothing.
package e2;

public final class f_2 {
    private f_2() {
    }

    /** The request builder; d() builds. */
    public static final class a_2 {
        public f_2 d() {
            return new f_2();
        }
    }
}
