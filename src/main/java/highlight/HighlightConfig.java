package highlight;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import im.util.AppContextHolder;

/** The colour of the chat's highlighted (tappable) words: the app's link colour. */
public final class HighlightConfig {
    private HighlightConfig() {
    }

    public static int getDefaultColor() {
        return ContextCompat.getColor(AppContextHolder.getContext(), ColorResources.link_text);
    }
}
