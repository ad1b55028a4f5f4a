package gesture;

/** Tells how two gesture recognizers relate to each other. */
public interface InteractionController {
    boolean canRunWith(GestureRecognizer recognizer, GestureRecognizer other);

    boolean shouldBeCancelledBy(GestureRecognizer recognizer, GestureRecognizer other);

    boolean blocks(GestureRecognizer recognizer, GestureRecognizer other);
}
