/*
 * Intercept predicate that ignores its integer argument and returns the settings service's
 * privacy-allowed flag, read again on each call.
 */
package snail.contacts;

import com.bytedance.snail.settings.api.SettingsApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SyncEnabledPredicate extends Lambda<Boolean> implements Function1<Integer, Boolean> {
    public static final SyncEnabledPredicate INSTANCE = new SyncEnabledPredicate();

    @Override
    public final Boolean invoke(Integer it) {
        return SettingsApi.locator.getService().isPrivacyAllowed();
    }

    SyncEnabledPredicate() {
        super(1);
    }
}
