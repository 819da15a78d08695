package app.resources;

import com.bytedance.snail.R;

/**
 * The strings of the login page's terms and privacy sentence.
 */
public final class StringResources {
    public static final int il_onboard_continuing_tos = R.string.il_onboard_continuing_tos;
    public static final int il_onboard_continuing_pp = R.string.il_onboard_continuing_pp;
    public static final int il_onboarding_continuing_btn = R.string.il_onboarding_continuing_btn;

    private StringResources() {
    }
}
