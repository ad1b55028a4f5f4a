package values;

/** A pair of scale factors. */
public class ScaleValue {
    public final float x;
    public final float y;

    public ScaleValue(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
