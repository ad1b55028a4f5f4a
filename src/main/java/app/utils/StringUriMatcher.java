/*
 * A plain-substring UriPattern whose equality, hash and string form all come from the pattern text
 * alone.
 */
package app.utils;

import android.net.Uri;

/**
 * Matches a URI whose full string contains pattern anywhere. An empty pattern matches every URI.
 */
public final class StringUriMatcher implements UriPattern {
	public final String pattern;

	/**
	 * Rejecting null keeps pattern non-null, which matches, equals and hashCode depend on.
	 */
	public StringUriMatcher(String str) {
		if (str == null) {
			throw new NullPointerException();
		}
		this.pattern = str;
	}

	@Override
	public final boolean matches(Uri uri) {
		return uri.toString().contains(pattern);
	}

	@Override
	public final boolean isRegex() {
		return false;
	}

	@Override
	public final String getPattern() {
		return pattern;
	}

	/**
	 * Two matchers are equal exactly when their pattern strings are equal, consistent with
	 * hashCode.
	 */
	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof StringUriMatcher) {
			StringUriMatcher that = (StringUriMatcher) object;
			return this.pattern.equals(that.pattern);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.pattern.hashCode();
	}

	@Override
	public final String toString() {
		return this.pattern;
	}
}
