/*
 * Turns any non-null object into a JSON string through JsonHelper. ValneVoDispatcher uses it as
 * its default JSON source, through the single stateless INSTANCE.
 */
package app.valnevo;

import app.json.JsonHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultJsonProvider extends Lambda<String> implements Function1<Object, String> {
    public static final DefaultJsonProvider INSTANCE = new DefaultJsonProvider();

    @Override
    public final String invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return JsonHelper.toJsonString(it, false);
    }

    DefaultJsonProvider() {
        super(1);
    }
}
