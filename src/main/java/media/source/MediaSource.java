/*
 * Describes a media item by id, title, a LoadMode kind and a stream of its data.
 */
package media.source;

import java.io.InputStream;

public interface MediaSource {
    String getId();

    String getTitle();

    LoadMode getKind();

    InputStream getData();
}
