package config;

import com.bytedance.snail.R;

/** Titles of the post-visibility options. */
public final class LaunchConfig {
    public static final int primaryTitle = R.string.post_visibility_friends;
    public static final int secondaryTitle = R.string.post_visibility_only_me;

    private LaunchConfig() {
    }
}
