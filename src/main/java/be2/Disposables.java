package be2;

import ee2.EmptyDisposable;
import app.util.objects.Functions;
import app.util.objects.ObjectHelper;

public final class Disposables {

    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    /**
     * Creates a new wrapper on each call; disposed() instead returns one shared instance.
     */
    public static Disposable empty() {
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    public static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }
}
