/*
 * Run states of the app, each paired with an integer code.
 */
package app.session;

public enum AppRunState {
    UNKNOWN(-1),
    FOREGROUND(0),
    BACKGROUND(1);

    public int code;

    AppRunState(int code) {
        this.code = code;
    }
}
