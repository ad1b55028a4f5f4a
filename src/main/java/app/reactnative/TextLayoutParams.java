/*
 * Creates PrecomputedText parameters from a TextPaint, in two steps: make a builder, then build
 * it. These classes need API 28 or later.
 */
package app.reactnative;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextLayoutParams {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
