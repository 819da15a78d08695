package imutils;

import app.meta.AppContext;
import resource.ResourceUtils;

/** Reads resources through the app's context. */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    /** The colour of a colour resource or theme attribute; transparent when it stands for none. */
    public static int getColor(int id) {
        Integer color = ResourceUtils.resolveColor(AppContext.getContext(), id);
        return color == null ? 0 : color;
    }
}
