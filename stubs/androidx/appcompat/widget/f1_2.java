// Stand-in for androidx.appcompat: a callback role with no members used here.
package androidx.appcompat.widget;

public interface f1_2 {
}
