/*
 * A block whose type is always APP_STATE; its context goes straight to Block.
 */
package app.session;

public final class AppStateBlock extends Block {

    public AppStateBlock(BlockContext blockContext) {
        super(blockContext);
    }

    @Override
    public final BlockType getType() {
        return BlockType.APP_STATE;
    }
}
