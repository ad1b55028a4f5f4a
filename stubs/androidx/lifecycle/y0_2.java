// Stand-in for androidx.lifecycle: a view model.
package androidx.lifecycle;

public abstract class y0_2 extends ViewModel {
}
