// Stand-in for the Compose runtime's provided value: value b given for composition local a.
package c0;

public final class u1_2 {
    public final Object a;
    public final Object b;

    public u1_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
