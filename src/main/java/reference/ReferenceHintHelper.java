package reference;

import com.google.gson.Gson;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;

/** The hint text a reply's reference info carries: its ReferenceHint as JSON. */
public final class ReferenceHintHelper {
    private static final Gson GSON = new Gson();

    private ReferenceHintHelper() {
    }

    public static String buildHint(ReferenceHint hint) {
        return GSON.toJson(hint);
    }
}
