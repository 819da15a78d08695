package buildflags;

import com.bytedance.snail.R;

/** Channel settings of this build: the string resource that names the app. */
public final class ChannelConfig {
    public static final int defaultAppId = R.string.app_name;

    private ChannelConfig() {
    }
}
