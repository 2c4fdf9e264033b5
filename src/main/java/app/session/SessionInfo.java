/*
 * Exposes a static session index, id and active flag through getters; the fields are private and
 * the class has no setters.
 */
package app.session;

public final class SessionInfo {
    private static int sessionIndex;
    private static String sessionId;
    private static boolean sessionActive;

    public static int getSessionIndex() {
        return sessionIndex;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static boolean isSessionActive() {
        return sessionActive;
    }
}
