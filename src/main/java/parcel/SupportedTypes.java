/*
 * Lists the types that resolvers built here accept: Parcelable, Serializable, all eight primitive
 * types and String. It also builds a lazily initialised registry that checks types against this
 * list.
 */
package parcel;

import android.os.Parcelable;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class SupportedTypes {
    @NotNull
    private static final Class<? extends Object> supportedTypes[] = new Class[]{(Class)Parcelable.class, (Class)Serializable.class, byte.class, char.class, boolean.class, int.class, short.class, long.class, float.class, double.class, (Class)String.class};

    @NotNull
    public static final Class[] getSupportedTypes() {
        // Returns the shared array itself, not a copy.
        return supportedTypes;
    }

    @NotNull
    public static final LazyClassRegistry createResolver() {
        return new LazyClassRegistry(SupportedTypeCheck.INSTANCE);
    }
}
