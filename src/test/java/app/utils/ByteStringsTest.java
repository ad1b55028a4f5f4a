/*
 * Covers ByteStrings: base64 and hex decoding, Options tries built from byte strings, path
 * normalization and class-file checks, and service methods for layout debugging, display lists,
 * scale parsing, bitmaps and resource transforms. The two helpers turn text into UTF-8 byte
 * strings and expose a built trie, so tests can compare it as an int array.
 */
package app.utils;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.View;
import androidx.compose.ui.platform.ViewLayer;

import java.io.File;

import json.JsonInput;
import okio.ByteString;
import okio.Options;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;
import resource.ResourceHandle;
import values.ScaleValue;

@RunWith(RobolectricTestRunner.class)
public class ByteStringsTest {
    private static ByteString utf8(String text) {
        return ByteStrings.encodeUtf8(text);
    }

    private static int[] trie(String... options) {
        ByteString[] bytes = new ByteString[options.length];
        for (int i = 0; i < options.length; i++) {
            bytes[i] = utf8(options[i]);
        }
        return ByteStrings.buildOptions(bytes).trie;
    }

    @Test
    public void b1DecodesAndBuildsOptions() {
        assertEquals(utf8("ABCD"), ByteStrings.decodeBase64("QUJDRA=="));
        // Hex digits are read in either case, two per byte: 0a is 10 and Ff is 0xff.
        assertEquals(ByteStrings.of(new byte[]{10, (byte) 0xff}), ByteStrings.decodeHex("0aFf"));
        // Options keep the byte strings in the caller's order, while the trie lists the bytes
        // sorted, 'a' then 'b', followed by their input indices 1 and 0.
        Options options = ByteStrings.buildOptions(utf8("b"), utf8("a"));
        assertEquals("b", options.byteStrings[0].utf8());
        assertArrayEquals(new int[]{2, -1, 'a', 'b', 1, 0}, options.trie);
    }

    @Test
    public void base64WhitespaceUrlSafeAndMalformed() {
        // Spaces, tabs, CR and LF are skipped anywhere, even after the padding.
        assertEquals(utf8("ABCD"), ByteStrings.decodeBase64("QU JD\r\nRA== \t\n"));
        ByteString bytes = ByteStrings.of(new byte[]{(byte) 0xfb, (byte) 0xff});
        assertEquals(bytes, ByteStrings.decodeBase64("+/8="));
        // The URL-safe symbols - and _ decode like + and /, and the padding may be left off.
        assertEquals(bytes, ByteStrings.decodeBase64("-_8"));
        // Five symbols leave one over after a group of four, and = before a data symbol is
        // refused; both give null rather than an exception.
        assertNull(ByteStrings.decodeBase64("QUJDR"));
        assertNull(ByteStrings.decodeBase64("QU=D"));
        // An odd number of hex digits cannot form whole bytes.
        assertThrows(IllegalArgumentException.class, () -> ByteStrings.decodeHex("abc"));
    }

    @Test
    public void optionsDropShadowedPrefixesAndRefuseEmptyOrDuplicate() {
        // "abc" after "ab" can never match; before it, it stays as a child of the "ab" scan.
        assertArrayEquals(new int[]{-2, -1, 'a', 'b', 0}, trie("ab", "abc"));
        assertArrayEquals(new int[]{-2, -1, 'a', 'b', -5, -1, 1, 'c', 0}, trie("abc", "ab"));
        // No options give a trie of just 0, -1; an empty or a repeated option is refused.
        assertArrayEquals(new int[]{0, -1}, trie());
        assertThrows(IllegalArgumentException.class, () -> trie("a", ""));
        assertThrows(IllegalArgumentException.class, () -> trie("a", "b", "a"));
    }

    @Test
    public void b2Paths() {
        // With normalization, '.' and empty segments drop and each '..' removes the segment before
        // it, so a, b, .., .., a, c becomes a, c; the trailing slash goes too.
        assertEquals("/a/c", ByteStrings.toPathString("/a/./b//../../a/c/", true).toString());
        // A '..' with nothing left to remove is kept, giving ../x, and the final '.' is dropped.
        assertEquals("../x", ByteStrings.toPathString("a/../../x/.", true).toString());
        // Backslash paths normalize with backslash kept as the separator; without normalization
        // the text is left as given.
        assertEquals("a\\c", ByteStrings.toPathString("a\\b\\..\\c", true).toString());
        assertEquals("/a/./b", ByteStrings.toPathString("/a/./b", false).toString());
        // A File keeps its '..' segment unchanged.
        assertEquals("x/../y", ByteStrings.fromFile(new File("x/../y")).toString());
        // The .class check ignores case and works on Windows paths; only the last segment counts,
        // so a .class directory name does not, and a bare drive has no file name.
        assertFalse(ByteStrings.isNotClassFile(ByteStrings.toPathString("/dir/Main.CLASS", false)));
        assertFalse(ByteStrings.isNotClassFile(ByteStrings.toPathString("C:\\dir\\Main.class", false)));
        assertTrue(ByteStrings.isNotClassFile(ByteStrings.toPathString("dir.class/Main.java", false)));
        assertTrue(ByteStrings.isNotClassFile(ByteStrings.toPathString("C:", false)));
    }

    @Test
    public void b3Services() throws Exception {
        // The flag is read from the debug.layout system property.
        ShadowSystemProperties.override("debug.layout", "true");
        assertTrue(ByteStrings.isLayoutDebugEnabled());
        ByteStrings.invalidateDisplayList(new View(RuntimeEnvironment.getApplication()));
        // Invalidating a view's display list leaves ViewLayer.shouldUseDispatchDraw false.
        assertFalse(ViewLayer.shouldUseDispatchDraw);
        ByteStrings strings = new ByteStrings();
        // The values match number × factor / 100: 50 × 2 / 100 = 1 and 200 × 2 / 100 = 4; the
        // trailing object is skipped.
        ScaleValue scale = (ScaleValue) strings.parse(new JsonInput("[50, 200, {\"a\": [1]}]"), 2f);
        assertEquals(1f, scale.x, 0f);
        assertEquals(4f, scale.y, 0f);
        // Bare numbers separated by whitespace parse too: 200 × 1 / 100 = 2.
        scale = (ScaleValue) strings.parse(new JsonInput(" 50 200 "), 1f);
        assertEquals(2f, scale.y, 0f);
        Bitmap bitmap = strings.getBitmap(2, 3, Bitmap.Config.ARGB_8888);
        assertEquals(3, bitmap.getHeight());
        // A released bitmap is recycled.
        strings.releaseBitmap(bitmap);
        assertTrue(bitmap.isRecycled());
        ResourceHandle resource = new ResourceHandle() {
        };
        // With a null second argument the resource comes back unchanged.
        assertSame(resource, strings.transform(resource, null));
    }
}
