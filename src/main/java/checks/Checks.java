package checks;

/**
 * Null checks in the form the compiled Kotlin callers use, and value equality that accepts nulls.
 */
public class Checks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkResult(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** The string under key, or null when the key is missing or holds JSON null. */
    public static String readText(org.json.JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
