// Stand-in for androidx.lifecycle: Factory makes view models of a requested class.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
