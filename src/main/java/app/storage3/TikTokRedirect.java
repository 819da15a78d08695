/*
 * Sends the user to a profile or chat screen in one of two external apps, identified by package
 * name, after checking through PackageManager that one is installed. When neither app is
 * installed, showDownloadDialog opens a HybridParams route. It uses the process name and
 * RedirectOnSnailActivity when RegionInfo is enabled, and the app release and
 * RedirectOnTiktokActivity otherwise. Launch failures are caught and logged under the
 * RedirectTTUtils tag and are not rethrown, so callers cannot tell whether a launch succeeded.
 */
package app.storage3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.bundle.HybridParams;
import app.compat.CompatHelper;
import regioninfo.RegionInfo;

import com.bytedance.snail.common.base.appinst.App;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TikTokRedirect {
    public static final TikTokRedirect instance = new TikTokRedirect();
    /**
     * The profile path checks these in list order, while openChat checks the second package first,
     * because each chat URI scheme belongs to one package.
     */
    private static final List<String> tiktokPackages = CollectionsKt.listOf(new String[]{"com.zhiliaoapp.musically", "com.ss.android.ugc.trill"});

    private TikTokRedirect() {
    }

    /**
     * Returns true at the first package whose version lookup is not null. A package that is
     * installed but reports a null versionName counts as absent.
     */
    private final boolean hasTikTokInstalled(Context context) {
        for (String packageName : tiktokPackages) {
            if (instance.getInstalledVersion(context, packageName) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * getPackageInfo throws for a package that is not installed. That exception, like any other,
     * is logged and turned into a null return.
     */
    private final String getInstalledVersion(Context context, String packageName) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            LogUtils.log("RedirectTTUtils", packageName + " is not installed on the device");
        }
        return versionName;
    }

    /**
     * userId is appended to the URI as it stands, so a null becomes the text "null" in the path.
     */
    public final void openUserProfile(Context context, String userId) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (hasTikTokInstalled(context)) {
            openProfileInTikTok(context, userId);
        } else {
            showDownloadDialog(context);
        }
    }

    private final void openProfileInTikTok(Context context, String userId) {
        try {
            // Any Exception from building the URI or starting the activity is caught and logged
            // with its stack trace, so the caller gets no failure signal.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("snssdk1180://user/profile/" + userId));
            CompatHelper.startContextActivity(context, intent);
        } catch (Exception e) {
            LogUtils.log("RedirectTTUtils", ExceptionsKt.stackTraceToString(e));
        }
    }

    private final void showDownloadDialog(Context context) {
        if (RegionInfo.INSTANCE.isEnabled()) {
            // Both branches build and open a RouteParams; they differ only in the second
            // constructor argument and the navigation block, and both blocks call configure with
            // nulls.
            new HybridParams.RouteParams(context, App.holder.getInstance().getProcessName()).setNavigationBlock(RedirectOnSnailActivity.instance).open();
        } else {
            new HybridParams.RouteParams(context, App.holder.getInstance().getAppRelease()).setNavigationBlock(RedirectOnTiktokActivity.instance).open();
        }
    }

    public final void openChat(Context context, String conversationId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // The second listed package is tried first, and each branch uses the URI scheme that
        // belongs to the package it found.
        if (getInstalledVersion(context, "com.ss.android.ugc.trill") != null) {
            openChatInTrill(context, conversationId);
        } else if (getInstalledVersion(context, "com.zhiliaoapp.musically") != null) {
            openChatInMusical(context, conversationId);
        } else {
            showDownloadDialog(context);
        }
    }

    private final void openChatInTrill(Context context, String conversationId) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // conversationId goes into the query without encoding, so it must not contain
            // characters such as & or # that would change the query.
            intent.setData(Uri.parse("snssdk1180://chat/center?chat_type=0&conversation_id=" + conversationId
                    + "&message_preview_enabled=1"));
            CompatHelper.startContextActivity(context, intent);
        } catch (Exception e) {
            LogUtils.log("RedirectTTUtils", ExceptionsKt.stackTraceToString(e));
        }
    }

    private final void openChatInMusical(Context context, String conversationId) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("snssdk1233://chat/center?chat_type=0&conversation_id=" + conversationId
                    + "&message_preview_enabled=1"));
            CompatHelper.startContextActivity(context, intent);
        } catch (Exception e) {
            LogUtils.log("RedirectTTUtils", ExceptionsKt.stackTraceToString(e));
        }
    }
}
