/*
 * Records app orientation changes as blocks on the shared BlockQueue; the constructor is private,
 * so sendOrientation is the only way in, wrapping the value in AppOrientationParams and
 * remembering it in static state.
 */
package app.session;

import android.content.res.Configuration;

public final class AppOrientationBlock extends Block {
    private static int lastOrientation;

    private AppOrientationBlock(BlockContext blockContext) {
        super(blockContext);
    }

    // Queues a block only when a known orientation differs from the last one sent.
    public static void sendOrientation(int currentOrientation) {
        if (currentOrientation == Configuration.ORIENTATION_UNDEFINED) {
            return;
        }
        if (lastOrientation == currentOrientation) return;
        // Stored before queuing, so calls of 1, 1, 2 queue only two blocks.
        lastOrientation = currentOrientation;
        AppOrientationParams params = new AppOrientationParams(currentOrientation);
        AppOrientationBlock block = new AppOrientationBlock(params);
        BlockQueue.getInstance().add(block);
    }

    @Override
    public final BlockType getType() {
        return BlockType.APP_ORIENTATION;
    }
}
