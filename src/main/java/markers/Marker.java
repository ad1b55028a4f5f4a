package markers;

/** A distinct marker object; id tells markers apart. */
public class Marker {
    public final int id;

    public Marker(int id) {
        this.id = id;
    }
}
