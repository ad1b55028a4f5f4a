// Stand-in for androidx.emoji2: a helper object picked by kind.
package androidx.emoji2.text;

public class p_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }
}
