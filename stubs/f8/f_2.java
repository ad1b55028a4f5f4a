// Stand-in for Fresco's encoded image: its rotation d in degrees, width o and height p.
package f8;

public class f_2 {
    public final int d;
    public final int o;
    public final int p;

    public f_2(int o, int p, int d) {
        this.o = o;
        this.p = p;
        this.d = d;
    }

    /** Parses the metadata before it is read; here it is given to the constructor, so none is left. */
    public void C() {
    }
}
