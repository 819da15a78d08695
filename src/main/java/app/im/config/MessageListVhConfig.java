/*
 * Answers whether a message-list view holder type name appears in a set that is parsed once from
 * settings. If the supplier fails and returns an empty set, every type reads as disabled.
 */
package app.im.config;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

@SettingsKey
public final class MessageListVhConfig {

    public static final MessageListVhConfig INSTANCE = new MessageListVhConfig();
    private static final Lazy typesLazy = LazyKt.lazy(MessageListVhSupplier.INSTANCE);

    private MessageListVhConfig() {
    }

    private final Set<String> getTypes() {
        return (Set) typesLazy.getValue();
    }

    public final boolean isTypeEnabled(String type) {
        // A null type is rejected with an exception before the set lookup.
        Intrinsics.checkNotNullParameter(type, "type");
        return getTypes().contains(type);
    }
}
