// Stand-in for androidx.core: a callback taking two int events.
package androidx.core.view;

public interface s1_2 {
    void b(int i);

    void e(int i);
}
