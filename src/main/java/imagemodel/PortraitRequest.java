/*
 * Builds the image model's url list: the given url first, then the others, with nulls and repeats
 * dropped.
 */
package imagemodel;

import image.model.ImageUrlModel;

import java.util.ArrayList;
import java.util.List;

/** A portrait card's picture to load: its url first, then the card's other urls. */
public final class PortraitRequest extends ImageUrlModel {
    public PortraitRequest(String url, List<String> urlList) {
        super(urls(url, urlList));
    }

    private static List<String> urls(String url, List<String> urlList) {
        List<String> urls = new ArrayList<>();
        if (url != null) {
            urls.add(url);
        }
        if (urlList != null) {
            for (String other : urlList) {
                // Keeps first occurrences only: url a with list [a, null, b, b] gives [a, b].
                if (other != null && !urls.contains(other)) {
                    urls.add(other);
                }
            }
        }
        return urls;
    }
}
