package app.session;

/**
 * A block's parameters together with the block's type, as the filters see them.
 */
public final class Frame extends FrameBase {
    private final BlockType type;
    private final ParamsBlock params;

    /**
     * Neither argument is checked, and both are kept as given.
     */
    public Frame(BlockType type, ParamsBlock params) {
        this.type = type;
        this.params = params;
    }

    public BlockType getType() {
        return type;
    }

    public ParamsBlock getParams() {
        return params;
    }
}
