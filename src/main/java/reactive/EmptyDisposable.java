package reactive;

import io.reactivex.disposables.Disposable;

/** A disposable with nothing to release: it is always disposed. */
public final class EmptyDisposable implements Disposable {
    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
