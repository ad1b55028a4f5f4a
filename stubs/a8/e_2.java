// Stand-in for Fresco's resize options: the width a and height b to resize to.
package a8;

public class e_2 {
    public final int a;
    public final int b;

    public e_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
