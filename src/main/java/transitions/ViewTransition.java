package transitions;

public interface ViewTransition {
    /** True when the transition set the resource itself. */
    boolean transition(Object resource, TransitionTarget target);
}
