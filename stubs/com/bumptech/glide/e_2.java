// Stand-in for obfuscated vendor helpers (com.bumptech.glide.e_2).
package com.bumptech.glide;

public class e_2 {
    /** value coerced into min..max. */
    public static long s(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
