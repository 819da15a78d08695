package config;

/**
 * Holds the friend-card insertion settings (LaunchConfig) that app.feed.FriendCardFrequency reads.
 * The friend limit of 15 is the one FriendCardFrequency's own log message names; the code gives no
 * values for the others, so the card is allowed once a day and three times a week, with at least
 * one recommended friend.
 */
public final class LaunchConfigStore {
    public static final LaunchConfigStore defaultConfig = new LaunchConfigStore(new LaunchConfig(15, 1, 1, 3));

    private final LaunchConfig launchConfig;

    private LaunchConfigStore(LaunchConfig launchConfig) {
        this.launchConfig = launchConfig;
    }

    public LaunchConfig getLaunchConfig() {
        return launchConfig;
    }
}
