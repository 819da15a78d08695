/*
 * Returns the friend-state flow from the friend API, from which recommendation data is read.
 */
package app.feed;

import kotlin.jvm.functions.Function0;

import app.flow2.FlowSource;

import friendapi.FriendApiProvider;

import kotlin.jvm.internal.Lambda;

final class SettingsProvider extends Lambda<FlowSource> implements Function0<FlowSource> {
    /**
     * Serves as the initializer of a lazy delegate, so the flow is fetched from the API only on
     * first access.
     */
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    SettingsProvider() {
        super(0);
    }

    @Override
    public final FlowSource invoke() {
        return FriendApiProvider.api.getFriendState();
    }
}
