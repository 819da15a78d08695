/*
 * Collects the string resource ids for the sticker creation screens as constants, so callers
 * choose a text by field rather than by resource name.
 */
package app.im.biz;

import com.bytedance.snail.R;

/**
 * Strings of the sticker creation (SelviRio) texts: each plain one, and its selviRio* form used
 * while the sticker panel's avatar page is on.
 */
public final class ImBizStrings {
    /**
     * Fields come in pairs: the plain id, then its selviRio twin, whose resource name adds the
     * _avatar suffix. A caller takes one field of a pair, so a new text needs both fields added
     * together.
     */
    public static final int nicknameLink = R.string.selvirio_nickname_link;
    public static final int selviRioNicknameLink = R.string.selvirio_nickname_link_avatar;
    public static final int nicknameFormat = R.string.selvirio_nickname_format;
    public static final int selviRioNicknameFormat = R.string.selvirio_nickname_format_avatar;
    public static final int shareText = R.string.selvirio_share_text;
    public static final int selviRioShareText = R.string.selvirio_share_text_avatar;
    public static final int title = R.string.selvirio_title;
    public static final int selviRioTitle = R.string.selvirio_title_avatar;
    public static final int subtitle = R.string.selvirio_subtitle;
    public static final int selviRioSubtitle = R.string.selvirio_subtitle_avatar;
    public static final int create = R.string.selvirio_create;
    public static final int selviRioCreate = R.string.selvirio_create_avatar;
    public static final int story = R.string.selvirio_story;
    public static final int selviRioStory = R.string.selvirio_story_avatar;
    public static final int share = R.string.selvirio_share;
    public static final int selviRioShare = R.string.selvirio_share_avatar;
    public static final int shareHint = R.string.selvirio_share_hint;
    public static final int selviRioShareHint = R.string.selvirio_share_hint_avatar;
    public static final int saveHint = R.string.selvirio_save_hint;
    public static final int selviRioSaveHint = R.string.selvirio_save_hint_avatar;

    /**
     * The class only holds static ids, so it is never instantiated.
     */
    private ImBizStrings() {
    }
}
