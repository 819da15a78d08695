/*
 * Shares a link to the signed-in user's profile through the system share chooser and logs the
 * share afterwards. shareProfileLink stores the entry source, position and event time in static
 * fields, builds the link from the current user's unique id and starts the chooser. reportShare
 * later reads those same fields, so it reports the most recent shareProfileLink call, or empty
 * strings and 0 if no call has been made yet.
 */
package im.share;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.compat.CompatHelper;

import com.bytedance.snail.account.api.AccountApi;

import report.ShareEventReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 系统分享工具类，分享主页链接
 */

public final class SystemShare {
    private static long eventTime;

    public static final SystemShare INSTANCE = new SystemShare();
    private static String enterFrom = "";
    private static String position = "";

    private SystemShare() {
    }

    public final void reportShare(final String platform) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        ShareEventReporter.INSTANCE.logShare(
                enterFrom,
                platform,
                position,
                eventTime
        );
    }

    public final boolean shareProfileLink(
            final Context context,
            final String enterFrom,
            final String position,
            final long eventTime
    ) {
        Intent createShareIntent;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(position, "position");
        SystemShare.enterFrom = enterFrom;
        SystemShare.position = position;
        SystemShare.eventTime = eventTime;

        StringBuilder sb = new StringBuilder();
        sb.append("https://share.example/@");
        // The current user is read at share time, so the link reflects whoever is signed in when
        // the method runs.
        sb.append(AccountApi.ACCOUNT_API.getApi().getCurUser().getUniqueId());

        createShareIntent = createShareIntent(context, sb.toString());
        // Returns false without starting anything when no activity resolves the chooser intent.
        if (context.getPackageManager().resolveActivity(createShareIntent, 0) == null) {
            return false;
        }

        CompatHelper.startContextActivity(context, createShareIntent);
        return true;
    }

    private final Intent createShareIntent(final Context context, final String text) {
        Intent chooser;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        // From API 22 the chooser gets an IntentSender, so the app receives a broadcast when the
        // user picks a target; older versions use a plain chooser with no such callback.
        if (isSystemChooserSupported()) {
            chooser = Intent.createChooser(intent, "", createChooserReceiver(context).getIntentSender());
            Intrinsics.checkNotNullExpressionValue(chooser, "{\n            Intent.cre\u2026).intentSender)\n        }");
        } else {
            chooser = Intent.createChooser(intent, "");
            Intrinsics.checkNotNullExpressionValue(chooser, "{\n            Intent.cre\u2026ser(intent, \"\")\n        }");
        }

        return chooser;
    }

    private final PendingIntent createChooserReceiver(final Context context) {
        Intent intent = new Intent();
        // The action is prefixed with the app's package name, and setPackage limits delivery to
        // this app's own package.
        intent.setAction(context.getPackageName() + ".systemshare.targetchosen.action");
        intent.setPackage(context.getPackageName());
        // A different flag set is passed from API 31 onward.
        int flags = Build.VERSION.SDK_INT >= 31 ? 1375731712 : 1342177280;
        PendingIntent broadcast = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, flags);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(context.app\u2026ontext, 0, intent, flags)");
        return broadcast;
    }

    private final boolean isSystemChooserSupported() {
        return Build.VERSION.SDK_INT >= 22;
    }
}
