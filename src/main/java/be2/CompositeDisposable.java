/*
 * Holds a set of Disposable resources that are disposed together, guarded by a volatile disposed
 * flag that is read without locking and then rechecked under the instance lock. Once disposed, the
 * composite stays disposed, and each later add disposes its argument at once. dispose and clear
 * detach the whole set under the lock and dispose the members outside it, so member dispose calls
 * never run while the lock is held.
 */
package be2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

public final class CompositeDisposable implements Disposable {

    /**
     * Created lazily on the first add; null both before that and after dispose or clear.
     */
    OpenHashSet<be2.Disposable> resources;

    volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<be2.Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }

        dispose(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public boolean add(be2.Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        // The unlocked read skips the lock on the common disposed path; the locked recheck catches
        // a dispose that raced in between.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<be2.Disposable> set = resources;
                    if (set == null) {
                        set = new OpenHashSet<be2.Disposable>();
                        resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the caller's resource is disposed so it is not
        // leaked, and false reports that it was not added.
        disposable.dispose();
        return false;
    }

    public boolean remove(be2.Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Unlike remove, this only detaches the item without disposing it; it returns false if the
     * composite is disposed or the item was never added or is already gone.
     */
    public boolean delete(be2.Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<be2.Disposable> set = resources;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    public void clear() {
        if (disposed) {
            return;
        }
        OpenHashSet<be2.Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = resources;
            resources = null;
        }

        dispose(set);
    }

    void dispose(OpenHashSet<be2.Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;

        // The instanceof check also skips null entries, and every member is attempted before any
        // error is thrown.
        for (Object o : set.keys()) {
            if (o instanceof be2.Disposable) {
                try {
                    ((be2.Disposable)o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors escape immediately; others are collected so the remaining
                    // members still get disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
