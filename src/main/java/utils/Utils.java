package utils;

public class Utils {
    /** Hex digits, lowercase. */
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
