/*
 * Helpers on `Message2` that resolve a message's parsed `BaseContent`, build a stand-alone
 * `Message2` from a `ReferenceHint`, and read or write boolean markers in the message's local
 * cache. `resolveContent` checks local-cache slot 503 first. On a miss it parses the hint's
 * content, either directly or through `buildMessage`, depending on the compensation switch, and
 * stores any non-null result back in slot 503 so later calls return early. Each flag getter is
 * true only when its slot holds Boolean true, so an unset slot reads as false.
 */
package app.message.ext;

import kotlin.text.StringsKt;

import app.im.config.MessageStateCompensationHolder;

import messaging.MessageHelper;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import android.text.TextUtils;

import app.streak.ConfigStore;

import chat.content.ChatContentParser;

import org.json.JSONObject;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension functions for Message2 handling.
 * Provides content parsing, local caching, and flag management utilities.
 */
public final class MessageExtKt {

    /**
     * Resolves the content for a message. Tries local cache first, then
     * parses from NudgeSource if compensation is enabled, otherwise builds
     * a temporary message to parse.
     *
     * @param message the message to resolve content for
     * @return the resolved content, or null if unavailable
     */
    public static final BaseContent resolveContent(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "<this>");

        // Only successful parses are cached, so a message whose content cannot be parsed is
        // re-parsed on every call.
        BaseContent cached = getLocalContent(message);
        if (cached != null) {
            return cached;
        }

        // When compensation is enabled, the parser sees only the raw content and message type. In
        // the other path, the built message also carries ext entries such as the source and the
        // light-interaction name.
        if (MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()) {
            ReferenceHint nudgeSource = MessageHelper.getNudgeSource(message);
            if (nudgeSource == null) {
                return null;
            }
            BaseContent parsed = ChatContentParser.parseContent(nudgeSource.getContent(), nudgeSource.getMsgType());
            if (parsed != null) {
                setLocalContent(message, parsed);
                return parsed;
            }
            return null;
        }

        // A missing hint, a failed build, or a null parse all return null and leave the cache
        // untouched.
        ReferenceHint nudgeSource = MessageHelper.getNudgeSource(message);
        if (nudgeSource != null) {
            Message2 synthetic = buildMessage(nudgeSource);
            if (synthetic != null) {
                BaseContent parsed = ChatContentParser.parseMessage(synthetic);
                if (parsed != null) {
                    setLocalContent(message, parsed);
                    return parsed;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Builds a synthetic Message2 from a NudgeSource for content parsing.
     */
    public static final Message2 buildMessage(ReferenceHint source) {
        Intrinsics.checkNotNullParameter(source, "<this>");

        // Every built message starts with the recall ext entry set to "0".
        Message2 message2 = new Message2();
        Map<String, String> ext = message2.getExt();
        Intrinsics.checkNotNullExpressionValue(ext, "message.ext");
        ext.put("s:is_recalled", "0");

        // The nudge lookup runs only when the hint has no src of its own; if both are null, no
        // "a:src" key is written.
        String src = source.getSrc();
        if (src == null) {
            src = resolveNudgeSource(source);
        }
        if (src != null) {
            Map<String, String> ext2 = message2.getExt();
            Intrinsics.checkNotNullExpressionValue(ext2, "message.ext");
            ext2.put("a:src", src);
        }
        // `TextUtils.isEmpty` treats both null and "" as empty, so the key is added only for a
        // real name.
        if (!TextUtils.isEmpty(source.getQuavoRiaName())) {
            Map<String, String> ext3 = message2.getExt();
            Intrinsics.checkNotNullExpressionValue(ext3, "message.ext");
            ext3.put("a:light_interaction_name", source.getQuavoRiaName());
        }

        message2.setContent(source.getContent());
        message2.setMsgType(source.getMsgType());

        // A sender string that is not a valid long, such as "abc", becomes sender 0.
        Long parsed = StringsKt.toLongOrNull(source.getSender());
        message2.setSender(parsed != null ? parsed.longValue() : 0L);

        return message2;
    }

    /**
     * Returns the nudge source only for message type 5 whose JSON content has an image_id equal to
     * the configured nudge image id. Any other type, a mismatch, or a JSON parse exception gives
     * null.
     */
    private static final String resolveNudgeSource(ReferenceHint nudgeSource) {
        int msgType = nudgeSource.getMsgType();
        if (msgType != 5) {
            return null;
        }
        try {
            if (new JSONObject(nudgeSource.getContent()).optLong("image_id") == ConfigStore.Companion.getInstance().getNudgeImageId()) {
                return "action_bar:nudge";
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null both when the slot is empty and when it holds something other than a
     * `BaseContent`.
     */
    public static final BaseContent getLocalContent(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        Object value = message2.getLocalCache(503);
        if (value instanceof BaseContent) {
            return (BaseContent) value;
        }
        return null;
    }

    public static final void setLocalContent(Message2 message2, BaseContent content) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        message2.putLocalCache(503, content);
    }

    /**
     * Compared against Boolean true, so false and an absent entry both read as false.
     */
    public static final boolean isFlag505(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        return Intrinsics.areEqual(message2.getLocalCache(505), true);
    }

    /**
     * Returns the same instance so calls can be chained.
     */
    public static final Message2 withFlag505(Message2 message2, boolean z) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        message2.putLocalCache(505, Boolean.valueOf(z));
        return message2;
    }

    public static final boolean isFlag508(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        return Intrinsics.areEqual(message2.getLocalCache(508), true);
    }

    /**
     * Overload that takes a default mask: when bit 1 of `i` is set, the passed `z` is ignored and
     * true is stored. `obj` is not used.
     */
    public static void setFlag508(Message2 message2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        setFlag508(message2, z);
    }

    public static final void setFlag508(Message2 message2, boolean z) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        message2.putLocalCache(508, Boolean.valueOf(z));
    }

    public static final void setFlag509(Message2 message2, boolean z) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        message2.putLocalCache(509, Boolean.valueOf(z));
    }

    public static final boolean isFlag509(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        return Intrinsics.areEqual(message2.getLocalCache(509), true);
    }

    /**
     * Can only set the marker to true; no method in this class clears it.
     */
    public static final void markFlag507(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        message2.putLocalCache(507, true);
    }

    public static final boolean isFlag507(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        return Intrinsics.areEqual(message2.getLocalCache(507), true);
    }

    /**
     * Builds a feed video message summary by concatenating local extension fields.
     */
    public static final String buildFeedVideoSummary(Message2 message) {
        // Appends the four local ext values in a fixed order, with no separators. A missing key
        // appends the text "null", so cover "u1", no nickname, status text "t" and flag "1" give
        // "u1nullt1".
        Intrinsics.checkNotNullParameter(message, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append(message.getLocalExt().get("feed_video_cover_uri"));
        sb.append(message.getLocalExt().get("feed_ad_fake_nickname"));
        sb.append(message.getLocalExt().get("feed_video_status_text"));
        sb.append(message.getLocalExt().get("feed_video_status_flag"));
        String summary = sb.toString();
        Intrinsics.checkNotNullExpressionValue(summary, "StringBuilder()\n        \u2026)\n            .toString()");
        return summary;
    }
}
