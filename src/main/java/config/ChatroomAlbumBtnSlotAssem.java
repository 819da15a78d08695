package config;

import com.bytedance.snail.R;

import app.abtest2.AbTestManager;

/**
 * Subtitles of the post-visibility options; and the moments input's emoji panel experiment
 * (MomentsInputView opens the panel expanded in group 1).
 */
public final class ChatroomAlbumBtnSlotAssem {
    public static final int primarySubtitle = R.string.post_visibility_friends_desc;
    public static final int secondarySubtitle = R.string.post_visibility_only_me_desc;
    public static final ChatroomAlbumBtnSlotAssem INSTANCE = new ChatroomAlbumBtnSlotAssem();

    public Settings getSettings() {
        return Settings.INSTANCE;
    }

    /** The experiment's group, from the A/B settings (0, the control, when none is set). */
    public static final class Settings {
        static final Settings INSTANCE = new Settings();

        public boolean isEnabled(int group) {
            return AbTestManager.getInstance().getInt(false, "moments_input_emoji_panel_expand", 0, 0) == group;
        }
    }

    private ChatroomAlbumBtnSlotAssem() {
    }
}
