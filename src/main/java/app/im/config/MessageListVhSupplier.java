/*
 * Builds the set of enabled message-list type names. It reads the im_messagelist_vh_enabled string
 * setting, whose fallback is a JSON array of six names, and parses it with Gson.
 */
package app.im.config;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

final class MessageListVhSupplier extends Lambda<Set<? extends String>> implements Function0<Set<? extends String>> {

    public static final MessageListVhSupplier INSTANCE = new MessageListVhSupplier();

    MessageListVhSupplier() {
        super(0);
    }

    @Override
    public final Set<String> invoke() {
        Set set;
        // The leading and trailing newlines and spaces are JSON whitespace, so Gson reads this
        // text as a plain six-element array.
        String DEFAULT_JSON = "\n        [\n            \"DATE_SEPARATOR_PROTOCOL\",\n            \"INLINE_SERVER_AND_FAKE_CLIENT_PROTOCOL\",\n            \"AI_MOJI_CARD_PROTOCOL\",\n            \"NEW_CREATE_GROUP_MSG\",\n            \"GROUP_GREETING_MESSAGE\",\n            \"INTERACTIVE_NOTICE\"\n        ]\n    ";
        String str = "im_messagelist_vh_enabled";
        // Any exception is caught here and yields an empty set: malformed JSON, or a null setting
        // or null parse result failing the not-null checks.
        try {
            String json = SettingsManager.getInstance().getStringValue(str, DEFAULT_JSON);
            Intrinsics.checkNotNullExpressionValue(json, "getInstance().getStringV\u2026istVHEnabled::class.java)");
            // The type token carries the generic Set type, so Gson builds a set and any repeated
            // names collapse into one entry.
            Object parsed = com.bytedance.im.core.internal.utils.JsonUtils.GSON.fromJson(json, new MessageListVhTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val string\u2026ng>>() {}.type)\n        }");
            set = (Set) parsed;
        } catch (Exception e) {
            set = SetsKt.emptySet();
        }
        return set;
    }
}
