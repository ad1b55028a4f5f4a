package gesture;

/**
 * A gesture recognizer: which pointer slots it tracks (-1 when a slot is unused), its tag and
 * state. How it relates to others is left to its interaction controller; without one it relates to
 * none.
 */
public class GestureRecognizer {
    public int[] pointerIds;
    public int tag;
    public int state;
    public boolean isAwaiting;
    public InteractionController interactionController;

    public GestureRecognizer(int tag, int[] pointerIds) {
        this.tag = tag;
        this.pointerIds = pointerIds;
    }

    public boolean canRunWith(GestureRecognizer other) {
        return interactionController != null && interactionController.canRunWith(this, other);
    }

    public boolean shouldBeCancelledBy(GestureRecognizer other) {
        return interactionController != null && interactionController.shouldBeCancelledBy(this, other);
    }

    /** True when other has to wait for this recognizer. */
    public boolean blocks(GestureRecognizer other) {
        return interactionController != null && interactionController.blocks(this, other);
    }
}
