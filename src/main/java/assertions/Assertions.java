/*
 * Throws AssertionError with the given message when a value is null or a condition is false.
 * assertNotNull returns the value, so the check can be used inline.
 */
package assertions;

public class Assertions {
    public static Object assertNotNull(Object value, String message) {
        if (value == null) {
            throw new AssertionError(message);
        }
        return value;
    }

    public static void assertCondition(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
