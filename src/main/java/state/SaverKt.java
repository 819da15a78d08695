/*
 * Builds Saver objects from a pair of save and restore functions and defines an identity saver
 * from them. saverOf wraps the two functions in an anonymous Saver that forwards each call,
 * requiring a non-null scope when saving and a non-null value when restoring. defaultSaver passes
 * values through unchanged in both directions.
 */
package state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaverKt {
    private static final Saver<Object, Object> defaultSaver;

    public static final <Original, Saveable> Saver<Original, Saveable> saverOf(Function2<? super SaverScope, ? super Original, ? extends Saveable> save, Function1<? super Saveable, ? extends Original> restore) {
        Intrinsics.checkNotNullParameter(save, "save");
        Intrinsics.checkNotNullParameter(restore, "restore");
        return (Saver)(new Saver<Original, Saveable>() {
            @Override
            public Saveable save(SaverScope $this$save, Original value) {
                // The scope becomes the first argument of the save function, matching Kotlin's
                // compiled form of a lambda with a receiver.
                Intrinsics.checkNotNullParameter($this$save, "<this>");
                return save.invoke($this$save, value);
            }

            @Override
            public Original restore(Saveable value) {
                Intrinsics.checkNotNullParameter(value, "value");
                return restore.invoke(value);
            }
        });
    }

    static {
        // Saving 5 yields 5 and restoring 5 yields 5; the restore side still rejects null.
        defaultSaver = saverOf(IdentitySaver.INSTANCE, IdentityRestore.INSTANCE);
    }

    static final class IdentitySaver extends Lambda<Object> implements Function2<SaverScope, Object, Object> {
        public static final IdentitySaver INSTANCE = new IdentitySaver();

        IdentitySaver() {
            super(2);
        }

        @Override
        public final Object invoke(SaverScope $this$Saver, Object it) {
            // The scope is checked but unused; only the value is returned.
            Intrinsics.checkNotNullParameter($this$Saver, "$this$Saver");
            return it;
        }
    }


    static final class IdentityRestore extends Lambda<Object> implements Function1<Object, Object> {
         public static final IdentityRestore INSTANCE = new IdentityRestore();

        IdentityRestore() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it;
        }
    }
}
