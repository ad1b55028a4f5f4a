/*
 * A TextPaint subclass with no overrides, so it behaves just like TextPaint.
 */
package paint;

import android.text.TextPaint;

public class TextPaint2 extends TextPaint {
}
