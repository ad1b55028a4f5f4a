/*
 * Checks static MiscUtils helpers for map markers that separate stored nulls from missing keys,
 * arity-checked function wrappers, hex digit parsing, pointer focus over a MotionEvent, a
 * StaticLayout builder, proxies and strict unboxing. Each helper takes its input directly, so the
 * tests share no state.
 */
package app.util;

import static org.junit.Assert.*;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.MotionEvent;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import paint.TextPaint2;
import reactive.ConvertedFlowable;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    @Test
    public void markersAndWrappers() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        // A null value is stored as NULL_MARKER, which keeps it apart from a key never put, read
        // back as ABSENT_MARKER.
        MiscUtils.putMapValue("n", map, null);
        assertSame(MiscUtils.NULL_MARKER, MiscUtils.getMapValue(map, "n"));
        assertSame(MiscUtils.ABSENT_MARKER, MiscUtils.getMapValue(map, "b"));
        // The wrapper spreads an Object array over the five parameters; an array of another length
        // is refused with IllegalArgumentException.
        ConvertedFlowable five = MiscUtils.fromFunction5((a, b, c, d, e) -> "" + a + b + c + d + e);
        assertEquals("12345", five.apply(new Object[] {1, 2, 3, 4, 5}));
        assertThrows(IllegalArgumentException.class, () -> five.apply(new Object[] {1, 2, 3, 4}));
        // A null function is rejected when wrapping, not on first use.
        assertThrows(NullPointerException.class, () -> MiscUtils.fromBiFunction(null));
    }

    @Test
    public void hexDigits() {
        for (int value = 0; value < 16; value++) {
            // Each digit maps back to its index in HEX_DIGITS in either letter case.
            assertEquals(value, MiscUtils.hexDigitValue(MiscUtils.HEX_DIGITS[value]));
            assertEquals(value, MiscUtils.hexDigitValue(Character.toUpperCase(MiscUtils.HEX_DIGITS[value])));
        }
        // Each character sits just outside a digit or letter range: '/' and ':' around 0 to 9, '@'
        // and 'G' around A to F, '`' and 'g' around a to f.
        for (char digit : "/:@G`g".toCharArray()) {
            assertThrows(IllegalArgumentException.class, () -> MiscUtils.hexDigitValue(digit));
        }
    }

    @Test
    public void pointerFocusLeavesOutLiftingPointer() {
        // Three pointers with ids 0 to 2 at x 100, 200, 300 and y 10, 20, 30.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[3];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[3];
        for (int i = 0; i < 3; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100 * (i + 1);
            coords[i].y = 10 * (i + 1);
        }
        // Pointer index 2 is going up, so it must not count toward the focus.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                3, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // With true the focus is the mean of the pointers that stay down, (100 + 200) / 2 = 150
        // and (10 + 20) / 2 = 15; with false it matches pointer 1, the last one staying, at (200,
        // 20).
        assertEquals(150f, MiscUtils.getPointerX(event, true), 0.01f);
        assertEquals(200f, MiscUtils.getPointerX(event, false), 0.01f);
        assertEquals(15f, MiscUtils.getPointerY(event, true), 0.01f);
        assertEquals(20f, MiscUtils.getPointerY(event, false), 0.01f);
        // On a move no pointer is lifting, so the mean covers all three, 600 / 3 = 200, and the
        // false case reads pointer 2's y of 30.
        event.setAction(MotionEvent.ACTION_MOVE);
        assertEquals(200f, MiscUtils.getPointerX(event, true), 0.01f);
        assertEquals(30f, MiscUtils.getPointerY(event, false), 0.01f);
    }
    @Test
    public void layoutProxyAndUnboxing() {
        StaticLayout layout = MiscUtils.createStaticLayout("one two three four", 0, 13, new TextPaint2(), 1000,
                TextDirectionHeuristics.LTR, Layout.Alignment.ALIGN_NORMAL, 1, TextUtils.TruncateAt.END, 1000,
                1f, 0f, 0, true, true, 0, 0, 0, 0, null, null);
        // The layout keeps the whole text but lays out only up to the end index: one line ending
        // at 13, after "one two three".
        assertEquals("one two three four", layout.getText().toString());
        assertEquals(1, layout.getLineCount());
        assertEquals(13, layout.getLineEnd(0));
        // A null paint fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> MiscUtils.createStaticLayout("a", 0, 1, null, 10,
                TextDirectionHeuristics.LTR, Layout.Alignment.ALIGN_NORMAL, 1, null, 10, 1f, 0f, 0, true, true, 0, 0, 0, 0, null, null));
        // A null handler gives no proxy at all.
        assertNull(MiscUtils.createProxy(Runnable.class, null));
        // Every call on the proxy goes to the handler, so length returns its 7.
        CharSequence proxy = (CharSequence) MiscUtils.createProxy(CharSequence.class, (target, method, args) -> 7);
        assertEquals(7, proxy.length());
        assertTrue(MiscUtils.asBoolean(true));
        // An Integer is not unboxed as a double; the cast fails instead of widening.
        assertThrows(ClassCastException.class, () -> MiscUtils.asDouble(1));
    }
}
