package app.session;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Process-wide queue that keeps the blocks in the order they were added.
 */
public final class BlockQueue {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final BlockQueue instance = new BlockQueue();

    /**
     * ArrayDeque rejects null, so add(null) throws, and a null from poll only means empty.
     */
    private final Queue<Block> blocks = new ArrayDeque<>();

    public static BlockQueue getInstance() {
        return instance;
    }

    public synchronized void add(Block block) {
        blocks.add(block);
    }

    /**
     * Takes the oldest block off the queue, or null when it is empty.
     */
    public synchronized Block poll() {
        return blocks.poll();
    }
}
