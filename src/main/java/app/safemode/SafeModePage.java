/*
 * Builds the safe-mode privacy settings page around its view model. The constructor adds one
 * option item with range 1 to 2, a title and subtitle, and a click interceptor that routes
 * selections to interceptSelect. It then observes the view model's selected-index and enabled
 * LiveData under the given lifecycle owner, and each emitted value makes the page call
 * notifyChanged. interceptSelect reports the choice to the settings service and then returns the
 * base class's answer.
 */
package app.safemode;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.privacy.PrivacySettingAdapter;

import com.bytedance.snail.compliance.privacy.sdk.item.safemode.SnailSafeModeViewModel;
import com.bytedance.snail.settings.api.SettingsApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import page.config.ConfigBuilder;


import resources.SafeModeStrings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import page.helper.ToastHolder;

/**
 * 隐私合规安全模式设置页。
 */
public final class SafeModePage extends PrivacySettingAdapter<SnailSafeModeViewModel> {
    public SafeModePage(@NonNull SnailSafeModeViewModel viewModel, @NonNull Context context, @NonNull LifecycleOwner lifecycleOwner, @NonNull ToastHolder toastHolder) {
        super(viewModel, context, toastHolder);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(toastHolder, "toastHolder");
        // The interceptor wraps this page, so a click on the option runs interceptSelect, and its
        // boolean result is handed back to the item.
        addItem(autoConfigOptionContext$default(this, new ConfigBuilder.RangeBuilder().setRange(1, 2), 1, false, 2, null).setTitleRes(SafeModeStrings.title).setSubtitleRes(SafeModeStrings.subtitle).setOnInterceptClickListener(new SafeModeSelectInterceptor(this)).build());
        LiveData toggleData = viewModel.getSelectedIndexLiveData();
        final class IntegerHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // Casts the raw value to Integer, so a value of another type throws
                // ClassCastException. The value is then discarded and only triggers a refresh.
                invoke((Integer) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer value) {
                SafeModePage.this.notifyChanged();
            }

            IntegerHandler() {
                super(1);
            }
        }
        Function1 onToggleChanged = new IntegerHandler();
        // Bound to lifecycleOwner, so LiveData delivers changes only while the owner is active and
        // removes the observer once the owner is destroyed. A value it already holds is delivered
        // on activation, which refreshes the page at start.
        toggleData.observe(lifecycleOwner, value -> dispatchToggle(onToggleChanged, value));
        LiveData switchData = viewModel.getEnabledLiveData();
        final class BooleanHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean value) {
                SafeModePage.this.notifyChanged();
            }

            BooleanHandler() {
                super(1);
            }
        }
        Function1 onSwitchChanged = new BooleanHandler();
        switchData.observe(lifecycleOwner, value -> dispatchSwitch(onSwitchChanged, value));
    }

    private static void dispatchToggle(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static void dispatchSwitch(Function1 handler, Object value) {
        handler.invoke(value);
    }

    @Override
    public String getPrivacyTitle() {
        // Fixed key returned as this page's privacy title.
        return "dm_safe_mode";
    }

    @Override
    public boolean interceptSelect(int i2) {
        // Index 1 is tracked as 1 and any other index, such as 2, as 0. Tracking runs before super
        // decides, so it is recorded whatever the base class returns.
        int i3 = 0;
        if (i2 == 1) {
            i3 = 1;
        }
        SettingsApi.locator.getService().trackPrivacySettings("safe_mode", i3);
        return super.interceptSelect(i2);
    }

    @Override
    public String getTopHint() {
        // Passes the base hint through unchanged, null included.
        String hint = super.getTopHint();
        return hint == null ? null : hint;
    }
}
