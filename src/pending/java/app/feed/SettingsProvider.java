package app.feed;

import app.feed.callbacks.NoArgFunction;

import app.flow2.FlowSource;

import friends.FriendService;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the recommendation source. The lazy delegate calls this only once.
 */
final class SettingsProvider extends Lambda<FlowSource> implements NoArgFunction<FlowSource> {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    SettingsProvider() {
        super(0);
    }

    @Override
    public final FlowSource invoke() {
        return FriendService.INSTANCE.getRecommendSource();
    }
}
