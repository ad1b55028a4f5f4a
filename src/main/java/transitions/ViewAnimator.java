/*
 * Declares an interface with no methods, so it can only serve as a type marker.
 */
package transitions;

public interface ViewAnimator {
}
