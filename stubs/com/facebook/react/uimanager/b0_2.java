// Stand-in for React Native's colour prop converter: reads a colour from a JSON key.
package com.facebook.react.uimanager;

import android.content.Context;
import android.graphics.Color;

import org.json.JSONObject;

public class b0_2 {
    /** A number is the colour itself, a string is parsed ("#rrggbb", "red"); otherwise null. */
    public static Integer x(Context context, JSONObject json, String key) {
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value instanceof String ? Color.parseColor((String) value) : null;
    }
}
