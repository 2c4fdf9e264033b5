/*
 * Session run states with codes; BACKGROUND is 2 here, not 1 as in AppRunState.
 */
package app.session;

public enum SessionRunState {
    UNKNOWN(-1),
    FOREGROUND(0),
    BACKGROUND(2);

    public int code;

    SessionRunState(int code) {
        this.code = code;
    }
}
