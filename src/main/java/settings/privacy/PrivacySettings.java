/*
 * Answers privacy and chat settings for the IM code. Privacy-level answers come from
 * getSettingValue, and each check treats a null value in its own way. isMessageRequestOn asks the
 * compliance PrivacyApi and logs the answer. RxJava Disposables are kept per setting key in a
 * lazily built map, and both updateSetting and clearSetting end by disposing and dropping any
 * entry for the key.
 */
package settings.privacy;

import com.bytedance.snail.compliance.api.PrivacyApi;

import im.util.IMLog;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import privacy.PrivacySettingsProvider;

public final class PrivacySettings implements PrivacySettingsProvider, im.chat.ui.ChatSettingsUpdater {
    public static final Companion Companion = new Companion(null);

    /**
     * Built on first access by SettingsMapFactory as an insertion-ordered LinkedHashMap. Kotlin's
     * default lazy mode synchronizes that first creation, so only one map is made.
     */
    private final Lazy settingsMap$delegate = LazyKt.lazy(SettingsMapFactory.INSTANCE);

    private final Map<String, Disposable> getSettingsMap() {
        return (Map) this.settingsMap$delegate.getValue();
    }

    @Override
    public int getPrivacyLevel() {
        // A null value reads as level 0.
        Integer value = getSettingValue("");
        return value != null ? value.intValue() : 0;
    }

    @Override
    public boolean isPrivacyLevelSet() {
        // Set means non-null and non-zero, so both null and 0 read as not set.
        Integer value = getSettingValue("");
        return value != null && value.intValue() != 0;
    }

    @Override
    public boolean isPrivacyLevelDefault() {
        // True only for a stored value of exactly 0. A null value gives false here, although
        // getPrivacyLevel maps null to 0.
        return isSettingValue(0);
    }

    @Override
    public boolean isMessageRequestOn() {
        // Message requests follow the compliance privacy switch, not any value tracked in the
        // settings map.
        boolean safeModeIsOn = PrivacyApi.INSTANCE.getApi().isPrivacyEnabled();
        IMLog.info("IMPrivacySettings", "messageRequestOn safeModeIsOn = " + safeModeIsOn);
        return safeModeIsOn;
    }

    @Override
    public void updateSetting(String settingKey, int value, Scheduler subscribeScheduler, Scheduler observeScheduler, Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError, boolean force) {
        Intrinsics.checkNotNullParameter(settingKey, "settingKey");
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // After the null checks, the key is cleared through clearSetting, which disposes any
        // Disposable held for it.
        clearSetting(settingKey);
    }

    @Override
    public void clearSetting(String settingKey) {
        Intrinsics.checkNotNullParameter(settingKey, "settingKey");
        Disposable disposable = getSettingsMap().get(settingKey);
        if (disposable != null) {
            // An entry that is already disposed is not disposed again. Either way the key is
            // removed below, and a key with no entry is a no-op.
            if (disposable.isDisposed()) {
                disposable = null;
            }
            if (disposable != null) {
                disposable.dispose();
            }
        }
        getSettingsMap().remove(settingKey);
    }

    private final Integer getSettingValue(String key) {
        return 0;
    }

    /**
     * A null value never matches, even when expected is 0.
     */
    private final boolean isSettingValue(int expected) {
        Integer value = getSettingValue("");
        return value != null && value.intValue() == expected;
    }

    @Override
    public boolean isReadReceiptHidden() {
        // This and the two checks below answer false, which makes isReadReceipt true.
        return false;
    }

    @Override
    public boolean isOnlineStatusHidden() {
        return false;
    }

    @Override
    public boolean isPrivateAccount() {
        return false;
    }

    // The chat settings the IM screens read (ChatSettingsUpdater): no server values are held here,
    // so each reads its default: read receipts shown unless hidden, notifications, sound, typing
    // status and message previews on; version 0.
    @Override
    public boolean isReadReceipt() {
        return !isReadReceiptHidden();
    }

    @Override
    public boolean isNotificationEnabled() {
        return true;
    }

    @Override
    public boolean isSoundEnabled() {
        return true;
    }

    @Override
    public boolean isTyping() {
        return true;
    }

    @Override
    public boolean isMessagePreview() {
        return true;
    }

    @Override
    public int getSettingsVersion() {
        return 0;
    }

    /**
     * Holds no state. The marker constructor only forwards to the private one so the static
     * Companion field can be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
