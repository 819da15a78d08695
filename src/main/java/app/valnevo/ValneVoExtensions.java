/*
 * Reads fake message markers from a message's local extension map. A null message, a null map or a
 * missing key gives the negative answer instead of an exception.
 */
package app.valnevo;

import kotlin.text.StringsKt;

import com.bytedance.im.core.model.Message2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ValneVoExtensions {
    public static final boolean isValneVo(Message2 isValneVo) {
        String str;
        Map<String, String> localExt;
        if (isValneVo == null || (localExt = isValneVo.getLocalExt()) == null || (str = localExt.get("is_fake_msg")) == null) {
            str = null;
        }
        // Only the exact string 1 counts as set, so values such as true or 0 give false.
        return Intrinsics.areEqual(str, "1");
    }

    public static final boolean isFakeInlineMsg(Message2 isFakeInlineMsg) {
        Map<String, String> localExt;
        String str = null;
        if (isFakeInlineMsg != null && (localExt = isFakeInlineMsg.getLocalExt()) != null) {
            str = localExt.get("is_fake_inline_msg");
        }
        return Intrinsics.areEqual(str, "1");
    }

    public static final int getValneVoProtocolType(Message2 getValneVoProtocolType) {
        Map<String, String> localExt;
        if (getValneVoProtocolType != null && (localExt = getValneVoProtocolType.getLocalExt()) != null) {
            String str = localExt.get("fake_msg_protocol_type");
            if (str != null) {
                // A value that does not parse as an int, such as abc, falls through to -1, the
                // same as a missing key; the value 7 gives 7.
                Integer value = StringsKt.toIntOrNull(str);
                if (value != null) {
                    return value.intValue();
                }
            }
        }
        return -1;
    }
}
