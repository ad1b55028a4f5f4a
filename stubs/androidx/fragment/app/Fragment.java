// Stand-in for androidx.fragment: the base class of fragments.
package androidx.fragment.app;

public class Fragment {
}
