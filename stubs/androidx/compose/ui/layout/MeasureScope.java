// Stand-in for Compose UI's MeasureScope: layout takes the measured size.
package androidx.compose.ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class MeasureScope {
    public int width;
    public int height;

    /** Takes width by height as the laid-out size, then runs placementBlock with this scope. */
    public Object layout(int width, int height, Map<Object, Integer> alignmentLines,
            Object placementBlock) {
        this.width = width;
        this.height = height;
        return ((Function1<Object, Object>) placementBlock).invoke(this);
    }
}
