/*
 * Receives callbacks from the popup service for popups that GeoBlockPopupTask requests. Type
 * updates and actions reach GeoBlockState only when the extra map's business value contains a
 * known geo-block type; other values are ignored. Close, custom-action and link events do not
 * consult that value. A reload_settings custom action schedules a privacy settings fetch on the
 * main looper half a second later.
 */
package geoblock.popup;

import android.os.Handler;
import android.os.Looper;

import service.locator.ServiceLocator;

import com.bytedance.poplayer.core.PopupManager;
import com.bytedance.snail.compliance.api.PrivacyApi;

import java.util.Map;

import popuplayer.PopupShowRequest;

import router.LinkRouter;

import universalpopup.PopupCallbacks;

import popupaction.PopupAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * [PopupCallbacks] 的实现，由 [GeoBlockPopupTask.dispatch] 注入。
 *
 * 把弹窗上报的业务类型、关闭、动作、自定义动作和链接事件分别交给
 * [GeoBlockState]、[PopupManager]、[ServiceLocator] 和 [LinkRouter] 处理。
 */
public final class PopupActionListener implements PopupCallbacks {

    @Override
    public void onUpdatePopupType(Map<String, String> extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        GeoBlockState state = GeoBlockState.instance;
        String str = (String)extra.get("business");
        // A missing business key is treated as an empty string, which matches no type, so no shown
        // event is logged.
        if (state.matchPopupType(str == null ? "" : str) != null) {
            String business = (String)extra.get("business");
            state.updatePopupType(business != null ? business : "");
        }
    }

    @Override
    public void onClose(Map<String, String> extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        // Dismissal is by request class, so the extra map plays no part.
        PopupManager.dismiss(PopupShowRequest.class);
    }

    @Override
    public void onAction(PopupAction action, Map<String, String> extra) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(extra, "extra");
        GeoBlockState state = GeoBlockState.instance;
        String business = (String)extra.get("business");
        // The action target is passed as the link, and GeoBlockEventLogger turns it into an action
        // label such as "logout" or "ok".
        if (state.matchPopupType(business == null ? "" : business) != null) {
            String currentBusiness = (String)extra.get("business");
            state.reportClick(currentBusiness != null ? currentBusiness : "", action.getTarget());
        }
    }

    @Override
    public void onCustomAction(String customizedAction, Map<String, String> extra) {
        Intrinsics.checkNotNullParameter(customizedAction, "customizedAction");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // Only an exact "reload_settings" match schedules work; every other custom action is
        // ignored.
        if (Intrinsics.areEqual(customizedAction, "reload_settings")) {
            (new Handler(Looper.getMainLooper()))
                    .postDelayed(PopupActionListener::reloadPrivacySettings, 500L);
        }
    }

    private static final void reloadPrivacySettings() {
        // The returned settings are not used here; the call only triggers the fetch.
        ServiceLocator.instance().get(PrivacyApi.class).getPrivacyUserSettings();
    }

    @Override
    public void onLink(String link, Boolean startSaas) {
        Intrinsics.checkNotNullParameter(link, "link");
        // startSaas is ignored; every link goes through the same router call.
        LinkRouter.OpenLinkHandler.open(link);
    }

    PopupActionListener() {
    }
}
