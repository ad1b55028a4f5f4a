// Stand-in for Compose's measure scope: j lays out at the given size.
package v;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class q_2 {
    public int width;
    public int height;

    /** Takes width by height as the laid-out size, then runs placement with this scope. */
    public Object j(int width, int height, Map<Object, Integer> alignmentLines,
            Object placement) {
        this.width = width;
        this.height = height;
        return ((Function1<Object, Object>) placement).invoke(this);
    }
}
