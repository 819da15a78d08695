package app.valnevo;

import app.json.JsonHelper;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default dispatcher serializer that turns any non-null object into a JSON string through
 * JsonHelper.
 */
final class DefaultJsonProvider extends Lambda<String> implements l_2<Object, String> {
    public static final DefaultJsonProvider INSTANCE = new DefaultJsonProvider();

    @Override
    public final String f(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return JsonHelper.toJsonString(it, false, 2, null);
    }

    DefaultJsonProvider() {
        super(1);
    }
}
