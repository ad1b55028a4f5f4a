package parsers;

import org.json.JSONObject;

public class ParamParsers {
    /** The number under key as an int, or null when it is missing or not a number. */
    public static Integer readNumber(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }
}
