// Stand-in for react-native-svg: keeps the autolink config handed to it.
package com.horcrux.svg;

public class f1_2 {
    public static Object config;

    public static void n(Object value) {
        config = value;
    }
}
