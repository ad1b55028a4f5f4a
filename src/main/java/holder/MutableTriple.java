package holder;

/** Three values that can each be replaced. */
public class MutableTriple {
    public Object a;
    public Object b;
    public Object c;

    public MutableTriple(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
