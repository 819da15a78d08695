// Stand-in for the Lighten image loader SDK's URL helpers (an outside image SDK): a URL model's first URL.
package imageconfig;

import java.util.List;

import image.model.ImageUrlModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageUrls {
    private ImageUrls() {
    }

    /** The model's first URL; "" when the model is null or holds none. */
    public static String firstUrl(ImageUrlModel model) {
        List<String> urls = model == null ? null : model.getUrls();
        if (urls == null || urls.isEmpty() || urls.get(0) == null) {
            return "";
        }
        return urls.get(0);
    }

    /** Runs block with the model's first URL ("" when it has none). */
    public static void withUrl(ImageUrlModel model, Function1<? super String, Unit> block) {
        block.invoke(firstUrl(model));
    }
}
