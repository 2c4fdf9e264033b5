/*
 * A block whose type is always REPORTING; its context goes straight to Block.
 */
package app.session;

public final class ReportingBlock extends Block {
    public ReportingBlock(BlockContext blockContext) {
        super(blockContext);
    }

    @Override
    public final BlockType getType() {
        return BlockType.REPORTING;
    }
}
