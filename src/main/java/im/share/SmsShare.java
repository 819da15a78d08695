/*
 * Opens the default SMS app with a recipient and prefilled text, and returns whether an activity
 * was started.
 */
package im.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SmsShare {
    public static final SmsShare INSTANCE = new SmsShare();

    private SmsShare() {
    }

    public final boolean sendSms(final Context context, final String phoneNumber, final String content) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(content, "content");
        // An empty phone number or empty content returns false before any intent is built.
        if (!(phoneNumber.length() > 0) || !(content.length() > 0)) {
            return false;
        }

        Intent intent = buildSmsIntent(context, phoneNumber, content);
        // Checked first so the app does not try to start an intent with no handler; false is
        // returned instead.
        if (!IntentResolver.canResolve(context, intent)) {
            return false;
        }

        CompatHelper.startContextActivity(context, intent);
        return true;
    }

    private final Intent buildSmsIntent(final Context context, final String phoneNumber, final String content) {
        // SENDTO with an smsto: URI, such as smsto:12345, carries the recipient, and the sms_body
        // extra carries the message.
        Intent sendtoIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        sendtoIntent.putExtra("sms_body", content);

        sendtoIntent.setPackage(Telephony.Sms.getDefaultSmsPackage(context));
        return sendtoIntent;
    }
}
