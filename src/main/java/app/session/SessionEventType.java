/*
 * Two markers for the start and the end of a session.
 */
package app.session;

public enum SessionEventType {
    SESSION_START,
    SESSION_END
}
