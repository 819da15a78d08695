package privacy;

import io.reactivex.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The message layer's view of the user's privacy settings (settings.privacy.PrivacySettings): the
 * privacy level, message requests, hidden read receipts and online status, and setting updates.
 */
public interface PrivacySettingsProvider {
    int getPrivacyLevel();

    boolean isPrivacyLevelSet();

    boolean isPrivacyLevelDefault();

    boolean isMessageRequestOn();

    void updateSetting(String settingKey, int value, Scheduler subscribeScheduler, Scheduler observeScheduler, Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError, boolean force);

    void clearSetting(String settingKey);

    boolean isReadReceiptHidden();

    boolean isOnlineStatusHidden();

    boolean isPrivateAccount();
}
