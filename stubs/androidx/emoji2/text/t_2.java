// Stand-in for a Kotlin runtime symbol: a named marker object, compared by identity.
package androidx.emoji2.text;

public class t_2 {
    public final String name;
    public final int kind;

    public t_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
