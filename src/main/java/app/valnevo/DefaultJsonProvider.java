package app.valnevo;

import app.json.JsonHelper;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Default dispatcher serializer that turns any non-null object into a JSON string through
 * JsonHelper.
 */
final class DefaultJsonProvider extends q_2<String> implements l_2<Object, String> {
    public static final DefaultJsonProvider INSTANCE = new DefaultJsonProvider();

    @Override
    public final String f(Object it) {
        o_2.i(it, "it");
        return JsonHelper.toJsonString(it, false, 2, null);
    }

    DefaultJsonProvider() {
        super(1);
    }
}
