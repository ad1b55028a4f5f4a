// Stand-in for React Native: records the performance markers logged, in order.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReactMarker {
    public static final List<ReactMarkerConstants> logged = new ArrayList<>();

    public static void logMarker(ReactMarkerConstants marker) {
        logged.add(marker);
    }
}
