package app.utils;

import static org.junit.Assert.*;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUriMatcherTest {
    @Test
    public void matchesUriInsidePattern() {
        UriPattern pattern = new StringUriMatcher("see https://a.example/x?y=1 here");
        assertTrue(pattern.matches(Uri.parse("https://a.example/x?y=1")));
        assertFalse(pattern.matches(Uri.parse("https://a.example/z")));
        assertTrue(pattern.matches(Uri.EMPTY));
    }
}
