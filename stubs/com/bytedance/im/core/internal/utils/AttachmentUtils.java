// Stand-in for the IM SDK's attachment utilities (an outside SDK): a sent message's attachments as the
// media list of its send request. No media is uploaded here (no media server), so each attachment's
// local path stands as its media id, with no type, key or urls.
package com.bytedance.im.core.internal.utils;

import com.bytedance.im.core.model.Attachment;
import com.bytedance.im.core.proto.MediaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    public static List<MediaInfo> toMediaList(List<Attachment> attachments) {
        List<MediaInfo> result = new ArrayList<>();
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                result.add(new MediaInfo(attachment.getLocalPath(), null, null, Collections.emptyList()));
            }
        }
        return result;
    }
}
