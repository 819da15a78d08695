package sharechannel;

import java.util.List;

/**
 * The share channels that a share sheet offers, in order, and what is shared through them (the
 * text that a channel sends or copies).
 */
public final class ShareChannelConfig {
    public static final String CHANNEL_COPY_LINK = "copy_link";
    public static final String CHANNEL_SYSTEM = "system";

    private final List<String> channels;
    private final String shareText;

    public ShareChannelConfig(List<String> channels, String shareText) {
        this.channels = channels;
        this.shareText = shareText;
    }

    public final List<String> getChannels() {
        return channels;
    }

    public final String getShareText() {
        return shareText;
    }
}
