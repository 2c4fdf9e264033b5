package app.session;

/**
 * Base of everything that is framed for sending.
 */
public abstract class FrameElement {
}
