// Stand-in for the in-app billing library's purchase record: the game reads nothing from it.
package billing;

public final class Purchase {
    Purchase() {
    }
}
