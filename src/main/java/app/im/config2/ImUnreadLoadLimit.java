/*
 * Exposes im_unread_message_load_limit as a long, resolved once through ImUnreadLoadLimitDefault
 * and then cached; the default path yields 50.
 */
package app.im.config2;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class ImUnreadLoadLimit {

    public static final ImUnreadLoadLimit instance = new ImUnreadLoadLimit();

    private static final Lazy limitLazy = LazyKt.lazy(ImUnreadLoadLimitDefault.instance);

    public final long getLimit() {
        Object value = limitLazy.getValue();
        return ((Number) value).longValue();
    }

    private ImUnreadLoadLimit() {
    }
}
