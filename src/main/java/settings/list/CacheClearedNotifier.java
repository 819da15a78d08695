/*
 * Shows the "cache cleared" toast on the settings fragment's container view when invoked with no
 * arguments, then returns Unit. SettingsFragment passes one of these to the cache view model's
 * clearCache. The toast is built inside UiThreadUtils.runOnUiThread, so it is created on the UI
 * thread whichever thread invokes this.
 */
package settings.list;

import kotlin.jvm.functions.Function0;

import com.ss.android.ugc.aweme.utils.UiThreadUtils;

import kotlin.Unit;

import res.ids.StringRes;

import kotlin.jvm.internal.Lambda;

import ui.toast.ToastBuilder2;

final class CacheClearedNotifier extends Lambda implements Function0 {
    final SettingsFragment fragment;

    @Override
    public Object invoke() {
        showClearedToast();
        return Unit.INSTANCE;
    }

    public final void showClearedToast() {
        UiThreadUtils.runOnUiThread(() -> {
            new ToastBuilder2(fragment.getContainerView())
                    .setMessageRes(StringRes.cacheCleared)
                    .show();
        });
    }

    CacheClearedNotifier(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }
}
