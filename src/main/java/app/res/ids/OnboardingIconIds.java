package app.res.ids;

import com.bytedance.snail.R;

/** Icons of the onboarding's edit-profile page. */
public final class OnboardingIconIds {
    /** The "import from TikTok" button's icon. */
    public static final int import_icon = R.drawable.import_icon;

    private OnboardingIconIds() {
    }
}
