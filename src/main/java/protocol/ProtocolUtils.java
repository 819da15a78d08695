package protocol;

import android.content.Context;

import java.util.Locale;

/** What the settings language row shows: the name of the language the app runs in. */
public final class ProtocolUtils {
    private ProtocolUtils() {
    }

    /** The context's language, named in itself (for example "English", "français"); null without a context. */
    public static String getCommonProtocol(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getDisplayLanguage(locale);
    }
}
