// Stand-in for androidx.lifecycle: the base class of view models.
package androidx.lifecycle;

public abstract class ViewModel {
}
