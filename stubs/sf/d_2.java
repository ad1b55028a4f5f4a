// Stand-in for obfuscated vendor helpers (sf).
package sf;

public class d_2 {
    /** value converted from one duration unit to another, saturating at the Long range. */
    public static long i(long value, mh.c_2 from, mh.c_2 to) {
        return to.a.convert(value, from.a);
    }
}
