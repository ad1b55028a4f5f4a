/*
 * Turns a StaticLayoutParams into a StaticLayout by passing each field to StaticLayout.Builder in
 * one chained call. On API 33 and later it also adds a LineBreakConfig. The class keeps no state
 * between calls.
 */
package textlayout;

import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.text.StaticLayout;

public class TextLayoutState {
    /** Builds the layout (API 28 and later); line break style and word style apply from API 33 on. */
    public StaticLayout createLayout(StaticLayoutParams params) {
        // obtain gets the text range, paint and width; every other field goes to its own setter,
        // with line spacing passed as extra first and multiplier second.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(params.text, params.start, params.end, params.paint, params.width)
                .setTextDirection(params.textDir)
                .setAlignment(params.alignment)
                .setMaxLines(params.maxLines)
                .setEllipsize(params.ellipsize)
                .setEllipsizedWidth(params.ellipsizedWidth)
                .setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
                .setJustificationMode(params.justificationMode)
                .setIncludePad(params.includePadding)
                .setUseLineSpacingFromFallbacks(params.useFallbackLineSpacing)
                .setBreakStrategy(params.breakStrategy)
                .setHyphenationFrequency(params.hyphenationFrequency)
                .setIndents(params.leftIndents, params.rightIndents);
        // LineBreakConfig exists only from API 33, so older devices ignore lineBreakStyle and
        // lineBreakWordStyle.
        if (Build.VERSION.SDK_INT >= 33) {
            builder.setLineBreakConfig(new LineBreakConfig.Builder()
                    .setLineBreakStyle(params.lineBreakStyle)
                    .setLineBreakWordStyle(params.lineBreakWordStyle)
                    .build());
        }
        // Each call builds a new layout from the builder.
        return builder.build();
    }
}
