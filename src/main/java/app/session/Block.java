package app.session;

/**
 * A unit of session data; each subclass names its type and carries the context it was built from.
 */
public abstract class Block {
    public final BlockContext context;

    /**
     * The context is stored as given, and null is not rejected.
     */
    protected Block(BlockContext blockContext) {
        this.context = blockContext;
    }

    public abstract BlockType getType();
}
