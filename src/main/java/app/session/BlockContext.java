package app.session;

/**
 * What a block is built from: the parameters it carries.
 */
public interface BlockContext {
}
