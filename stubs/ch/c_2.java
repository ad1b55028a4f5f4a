// Stand-in for a Kotlin suspend block: takes its receiver and continuation, returns a value or COROUTINE_SUSPENDED.
package ch;

public interface c_2 {
    Object invoke(Object receiver, Object continuation);
}
