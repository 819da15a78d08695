/*
 * Zero-argument function object, shared through its single INSTANCE, that returns
 * AppConfig.defaultValue on each invoke; ProviderFactory hands it out as its fallback provider.
 */
package app.feed.lifecycle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.subscribe.AppConfig;

final class DefaultProvider
extends Lambda<AppConfig.AppConfigValue>
implements Function0<AppConfig.AppConfigValue> {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    DefaultProvider() {
        super(0);
    }

    @Override
    public final AppConfig.AppConfigValue invoke() {
        return AppConfig.defaultValue;
    }
}
