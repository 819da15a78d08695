/*
 * Shared base for push-setting rows that wraps one PushItem and derives the row's subscribed,
 * permission and badge state from it. Subclasses read these protected helpers when they build
 * their rows.
 */
package app.pushsettings;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushItem;
import com.ss.android.ugc.aweme.utils.NotificationPermissionUtils;

import app.drawable.BadgeBuilder;
import app.unit.DisclosureUnit;
import beauty.callback.EffectListener;

import pushsupport.PushItemFilter;
import pushsupport.PushUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePushUnit extends DisclosureUnit implements EffectListener {
    private final PushItem pushItem;

    @Override
    public void setItemValue(String key, int status) {
        EffectListener.Defaults.defaultSetItemValue(this, key, status);
    }

    public BasePushUnit(PushItem pushItem) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(pushItem, "pushItem");
        this.pushItem = pushItem;
    }

    @Override
    public void setActive(boolean active) {
        // Disabled push items ignore activation, so their enabled state stays as it was.
        if (isPushItemEnabled()) {
            setEnabled(active);
        }
    }

    protected final boolean isNotificationAllowed() {
        // Only enabled items consult the system notification permission; disabled ones always
        // report true.
        return isPushItemEnabled() ?
            NotificationPermissionUtils.areNotificationsEnabled(App.Companion.getContext()) :
            true;
    }

    protected final boolean isSubscribed() {
        return PushItemFilter.INSTANCE.isSubscribed(pushItem);
    }

    protected final boolean isPushItemEnabled() {
        return pushItem.isEnabled();
    }

    protected final BadgeBuilder getImageModel() {
        // Returns null when the cell has no badge, so no badge model is passed on.
        return pushItem.getCell().hasBadge() ?
            PushUtils.buildBadge(pushItem.getCell().getBadgeInfo()) :
            null;
    }
}
