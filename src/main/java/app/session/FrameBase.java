/*
 * Abstract FrameElement that adds a public, mutable integer sequence field.
 */
package app.session;

public abstract class FrameBase extends FrameElement {
    public int sequence;
}
