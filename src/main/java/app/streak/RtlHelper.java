package app.streak;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Whether the app lays out right to left (from the current locale). */
public final class RtlHelper {
    public static final Config config = new Config();

    private RtlHelper() {
    }

    public static final class Config {
        Config() {
        }

        public boolean isRtl() {
            return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        }
    }
}
