package interaction;

import android.util.SparseArray;

import gesture.GestureRecognizer;
import gesture.InteractionController;

/**
 * Relations between recognizers, each keyed by a recognizer's tag and listing other tags: the tags
 * it waits for, the tags it may run with at the same time, and the tags it blocks. A recognizer is
 * cancelled by one that blocks it.
 */
public class InteractionManager implements InteractionController {
    public final SparseArray<int[]> waitForRelations = new SparseArray<>();
    public final SparseArray<int[]> simultaneousRelations = new SparseArray<>();
    public final SparseArray<int[]> blockingRelations = new SparseArray<>();

    @Override
    public boolean canRunWith(GestureRecognizer recognizer, GestureRecognizer other) {
        return lists(simultaneousRelations, recognizer, other);
    }

    @Override
    public boolean shouldBeCancelledBy(GestureRecognizer recognizer, GestureRecognizer other) {
        return lists(blockingRelations, other, recognizer);
    }

    @Override
    public boolean blocks(GestureRecognizer recognizer, GestureRecognizer other) {
        return lists(blockingRelations, recognizer, other);
    }

    private static boolean lists(SparseArray<int[]> relations, GestureRecognizer recognizer, GestureRecognizer other) {
        int[] tags = relations.get(recognizer.tag);
        if (tags != null) {
            for (int tag : tags) {
                if (tag == other.tag) {
                    return true;
                }
            }
        }
        return false;
    }
}
