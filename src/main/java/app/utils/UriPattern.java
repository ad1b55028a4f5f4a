package app.utils;

import android.net.Uri;

/** A pattern that URIs are matched against, either plain text or a regular expression. */
public interface UriPattern {
    boolean matches(Uri uri);

    boolean isRegex();

    String getPattern();
}
