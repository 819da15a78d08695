/*
 * Bundles the three coroutine dispatchers the app uses, one each for IO, computation and the main
 * thread, into an immutable value object. The constructor rejects null, and equality, hashing and
 * the text form all cover the three fields together.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {
    private final CoroutineDispatcher io;
    private final CoroutineDispatcher computation;
    private final CoroutineDispatcher main;

    public AppDispatchers(
            CoroutineDispatcher io,
            CoroutineDispatcher computation,
            CoroutineDispatcher main
    ) {
        // Each check throws on null, so all three fields are non-null afterwards and hashCode can
        // call them without guards.
        Intrinsics.checkNotNullParameter(io, "io");
        Intrinsics.checkNotNullParameter(computation, "computation");
        Intrinsics.checkNotNullParameter(main, "main");
        this.io = io;
        this.computation = computation;
        this.main = main;
    }

    public final CoroutineDispatcher getMain() {
        return this.main;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppDispatchers)) {
            return false;
        } else {
            AppDispatchers that = (AppDispatchers) other;
            if (!Intrinsics.areEqual(this.io, that.io)) {
                return false;
            } else if (!Intrinsics.areEqual(this.computation, that.computation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.main, that.main);
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix in field order io, computation, main, consistent with equals
        // comparing the same three fields.
        int result = this.io.hashCode();
        result = result * 31 + this.computation.hashCode();
        result = result * 31 + this.main.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TTDispatchers(io=" + this.io + ", computation=" + this.computation + ", main=" + this.main + ")";
    }
}
