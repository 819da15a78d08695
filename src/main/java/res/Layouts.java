package res;

import com.bytedance.snail.R;

/**
 * Layouts of the chat input area and title bar.
 */
public final class Layouts {
    /** A row of the language list (language.select.LanguageAdapter). */
    public static final int item_language = R.layout.item_language;
    public static final int input_panel = R.layout.input_panel;
    /** The moments comment input (MomentsInputFragment). */
    public static final int moments_input_fragment = R.layout.moments_input_fragment;
    /** The group chat title bar's right slot (the quick-chat icon). */
    public static final int quickTitleRight = R.layout.quick_title_right;

    /** The quoted area of a message row (QuotedAreaAssem). */
    public static final int quotedArea = R.layout.quoted_area;
    /** The quoted story's reaction (QuotedStoryReactionCell). */
    public static final int quotedStoryReaction = R.layout.quoted_story_reaction;

    /** The friend-finding consent page (relation.consent.SocialConsentFragment). */
    public static final int fragment_social_consent = R.layout.fragment_social_consent;

    private Layouts() {
    }
}
