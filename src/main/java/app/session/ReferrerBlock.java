/*
 * A block whose type is always REFERRER; its context goes straight to Block.
 */
package app.session;

public final class ReferrerBlock extends Block {

    public ReferrerBlock(BlockContext blockContext) {
        super(blockContext);
    }

    @Override
    public final BlockType getType() {
        return BlockType.REFERRER;
    }
}
