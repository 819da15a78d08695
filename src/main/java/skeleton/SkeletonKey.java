package skeleton;

import java.util.Locale;

/**
 * The slots of a skeleton message row, each filled by its own cell (avatar, user name, status,
 * quoted area...). A slot is registered and found under its key value.
 */
public enum SkeletonKey {
    AI_MOJI,
    AVATAR,
    MESSAGE_STATUS,
    NOTICE,
    QUOTED_AREA,
    REACTION,
    SHARE_ICON,
    SUGGESTED_REPLY,
    SWIPE_REPLY_ICON,
    USER_NAME;

    private final String keyValue = name().toLowerCase(Locale.ROOT);

    public String getKeyValue() {
        return keyValue;
    }
}
