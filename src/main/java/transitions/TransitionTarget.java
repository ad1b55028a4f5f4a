/*
 * Marker interface with no members; ViewTarget implements it and ViewTransition.transition
 * receives it.
 */
package transitions;

public interface TransitionTarget {
}
