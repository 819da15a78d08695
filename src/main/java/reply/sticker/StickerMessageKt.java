/*
 * Tells whether a message's sticker came from a GIF source, judged by the "a:src" entry of the
 * message's ext map.
 */
package reply.sticker;

import com.bytedance.im.core.model.Message2;

import kotlin.jvm.internal.Intrinsics;

public final class StickerMessageKt {
    public static final boolean isGifSticker(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "<this>");
        // A missing entry counts as a GIF. A present value must match one of the three literals
        // below exactly, including case; the hash switch only picks which literal to compare.
        String str = (String) message2.getExt().get("a:src");
        boolean z = true;
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode != 0) {
                if (hashCode != 98361695) {
                    if (hashCode != 110246592 || !str.equals("tenor")) {
                        z = false;
                    }
                } else if (!str.equals("giphy")) {
                    z = false;
                }
            } else if (!str.equals("")) {
                z = false;
            }
        }
        return z;
    }
}
