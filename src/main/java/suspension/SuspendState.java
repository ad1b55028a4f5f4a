/*
 * Declares an enum with exactly one constant, COROUTINE_SUSPENDED, and no other members.
 */
package suspension;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
