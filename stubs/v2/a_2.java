// Stand-in for Google Mobile Ads' reward item (here under its short name v2.a_2): the game reads
// nothing from it; being given one means the ad was watched.
package v2;

public final class a_2 {
    a_2() {
    }
}
