/*
 * Gathers every input that TextLayoutState.createLayout feeds to StaticLayout.Builder into one
 * object of public final fields. The constructor stores each argument in the field of the same
 * name, with no checks, defaults or copies, so callers must pass values the builder already
 * accepts. createLayout reads the fields directly and maps each one onto a builder setter.
 */
package textlayout;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/** Everything a StaticLayout is built from; see StaticLayout.Builder for each value. */
public final class StaticLayoutParams {
    public final CharSequence text;
    /**
     * Together with end, this marks the part of text that is laid out, handed unchanged to
     * StaticLayout.Builder.obtain.
     */
    public final int start;
    public final int end;
    public final TextPaint paint;
    public final int width;
    public final TextDirectionHeuristic textDir;
    public final Layout.Alignment alignment;
    /**
     * Caps the line count; ellipsize and ellipsizedWidth decide how text past the cap is cut.
     */
    public final int maxLines;
    public final TextUtils.TruncateAt ellipsize;
    public final int ellipsizedWidth;
    /**
     * createLayout passes lineSpacingExtra first and this multiplier second, because
     * Builder.setLineSpacing takes (add, mult) in that order.
     */
    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;
    public final int justificationMode;
    public final boolean includePadding;
    public final boolean useFallbackLineSpacing;
    public final int breakStrategy;
    /**
     * This field and lineBreakWordStyle take effect only on API 33 and later, where createLayout
     * wraps them in a LineBreakConfig.
     */
    public final int lineBreakStyle;
    public final int lineBreakWordStyle;
    public final int hyphenationFrequency;
    /**
     * The indent arrays keep the caller's references, not copies, so changing an array later also
     * changes what a later build sees.
     */
    public final int[] leftIndents;
    public final int[] rightIndents;

    /**
     * Every argument is stored in its matching field, so callers must keep this long parameter
     * order exactly.
     */
    public StaticLayoutParams(CharSequence text, int start, int end, TextPaint paint, int width, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float lineSpacingMultiplier, float lineSpacingExtra, int justificationMode, boolean includePadding, boolean useFallbackLineSpacing, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency, int[] leftIndents, int[] rightIndents) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.paint = paint;
        this.width = width;
        this.textDir = textDir;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.ellipsize = ellipsize;
        this.ellipsizedWidth = ellipsizedWidth;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.lineSpacingExtra = lineSpacingExtra;
        this.justificationMode = justificationMode;
        this.includePadding = includePadding;
        this.useFallbackLineSpacing = useFallbackLineSpacing;
        this.breakStrategy = breakStrategy;
        this.lineBreakStyle = lineBreakStyle;
        this.lineBreakWordStyle = lineBreakWordStyle;
        this.hyphenationFrequency = hyphenationFrequency;
        this.leftIndents = leftIndents;
        this.rightIndents = rightIndents;
    }
}
