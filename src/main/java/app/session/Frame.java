package app.session;

/**
 * A block's parameters together with the block's type, as the filters see them.
 */
public final class Frame extends FrameBase {
    private final BlockType type;
    private final ParamsBlock block;

    public Frame(BlockType type, ParamsBlock block) {
        this.type = type;
        this.block = block;
    }

    public BlockType getType() {
        return type;
    }

    public ParamsBlock getBlock() {
        return block;
    }
}
