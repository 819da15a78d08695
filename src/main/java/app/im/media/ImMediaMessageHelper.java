/*
 * Declares queries that pull media details from a chat message, such as its locations, identity,
 * readiness and metadata; two of them are narrowed by a type string.
 */
package app.im.media;

import app.component.ImageSize;

import com.bytedance.im.core.model.MediaInfo;
import com.bytedance.im.core.model.Message2;

import java.util.List;

public interface ImMediaMessageHelper {

    ImageSize getMediaItem(Message2 message, String type);

    String getMediaUrl(Message2 message);

    String getMediaPath(Message2 message);

    boolean isMediaReady(Message2 message);

    String getMediaId(Message2 message);

    String getMediaType(Message2 message);

    List<String> getMediaUrls(Message2 message, String type);

    MediaInfo getMediaInfo(Message2 message);
}
