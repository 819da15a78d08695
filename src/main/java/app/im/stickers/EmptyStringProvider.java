/*
 * Zero-argument function that always returns the empty string; SuggestedGiphyViewHolder uses its
 * single instance as the exposure tag provider.
 */
package app.im.stickers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyStringProvider extends Lambda<String> implements Function0<String> {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    @Override
    public final String invoke() {
        return "";
    }

    EmptyStringProvider() {
        super(0);
    }
}
