/*
 * Checks that StringUriMatcher matches a URI whose text contains the pattern, here host and path
 * followed by a query, and rejects another path and the empty URI.
 */
package app.utils;

import static org.junit.Assert.*;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUriMatcherTest {
    @Test
    public void matchesUriContainingPattern() {
        UriPattern pattern = new StringUriMatcher("a.example/x");
        assertTrue(pattern.matches(Uri.parse("https://a.example/x?y=1")));
        assertFalse(pattern.matches(Uri.parse("https://a.example/z")));
        assertFalse(pattern.matches(Uri.EMPTY));
    }
}
