/*
 * Base class of every serialized model. writeTo finds the runtime subclass's builder by
 * reflection, creates it with its no-argument constructor, and passes it this object and the
 * target stream.
 */
package com.bytedance.sdui.serializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

public class AbsSerializedData {
    // Each subclass has a generated "<ClassName>$$Builder" that is looked up by name and writes its fields.
    public final void writeTo(OutputStream outputStream) {
        // getCanonicalName is null for anonymous and local classes, so such objects write nothing
        // at all.
        String canonicalName = getClass().getCanonicalName();
        if (canonicalName != null) {
            Class<?> builderClazz;
            try {
                builderClazz = Class.forName(canonicalName + "$$Builder");
            } catch (Throwable e) {
                // Any lookup or construction failure returns quietly with nothing written, so a
                // parent builder then gets an empty byte array for this child.
                return;
            }
            Serializer builder;
            try {
                builder = (Serializer) builderClazz.newInstance();
            } catch (Throwable e) {
                return;
            }
            if (builder == null) {
                return;
            }
            try {
                builder.write(this, outputStream);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets the caller write "throw sneakyThrow(e)", so the
        // compiler sees the branch end there; the call itself never returns.
        throw (T) thrown;
    }
}
