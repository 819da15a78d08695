/*
 * Bridges the JsonConverter interface onto a JsonCodec. fromJson turns the string into UTF-8 bytes
 * and lets the codec decode from a byte stream; toJson hands the object to the codec's encode. Any
 * throwable from either path, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.adapter;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import hostservice.JsonCodec;

import jsonapi.JsonConverter;

import kotlin.jvm.internal.Intrinsics;

public final class JsonConverterAdapter implements JsonConverter {
    private final JsonCodec jsonConverter;

    public JsonConverterAdapter(JsonCodec jsonCodec) {
        Intrinsics.checkNotNullParameter(jsonCodec, "jsonConverter");
        this.jsonConverter = jsonCodec;
    }

    @Override
    public <T> T fromJson(String str, Class<T> cls) {
        try {
            T t;
            Intrinsics.checkNotNullParameter(str, "json");
            Intrinsics.checkNotNullParameter(cls, "cls");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // This stream is only closed through closeFinally; the codec reads from a second
            // stream built from the same UTF-8 bytes.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            try {
                JsonCodec jsonCodec = this.jsonConverter;
                byte[] bytes2 = str.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                t = jsonCodec.decode(new ByteArrayInputStream(bytes2), cls);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(byteArrayInputStream, th);
                }
            }
            CloseableKt.closeFinally(byteArrayInputStream, null);
            return t;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public <T> String toJson(T t) {
        try {
            return this.jsonConverter.encode(t);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(th) so the branch visibly ends.
        throw (T) thrown;
    }
}
