package config;

import com.bytedance.snail.R;

/** Subtitles of the post-visibility options. */
public final class ChatroomAlbumBtnSlotAssem {
    public static final int primarySubtitle = R.string.post_visibility_friends_desc;
    public static final int secondarySubtitle = R.string.post_visibility_only_me_desc;

    private ChatroomAlbumBtnSlotAssem() {
    }
}
