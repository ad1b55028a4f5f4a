package helpers;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class CommonHelpers {
    @SafeVarargs
    public static <T> ArrayList<T> mutableListOf(T... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** The index of key in the sorted list, else -(insertion point) - 1. */
    public static <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T key) {
        return Collections.binarySearch(list, key);
    }

    /**
     * Reads json's "interpolation" object: its "type" is linear, accelerate, decelerate,
     * accelerateDecelerate or overshoot, with an optional "factor" (overshoot: tension). A missing
     * object or another type gives linear.
     */
    public static TimeInterpolator parseInterpolation(JSONObject json) {
        JSONObject interpolation = json.optJSONObject("interpolation");
        if (interpolation == null) {
            return new LinearInterpolator();
        }
        String type = interpolation.optString("type");
        float factor = (float) interpolation.optDouble("factor", type.equals("overshoot") ? 2.0 : 1.0);
        switch (type) {
            case "accelerate":
                return new AccelerateInterpolator(factor);
            case "decelerate":
                return new DecelerateInterpolator(factor);
            case "accelerateDecelerate":
                return new AccelerateDecelerateInterpolator();
            case "overshoot":
                return new OvershootInterpolator(factor);
            default:
                return new LinearInterpolator();
        }
    }
}
