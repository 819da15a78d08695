/*
 * Builds an Android notification from a push message. createNotification first tries to launch the
 * intent directly, then picks a channel and chooses an expanded style or custom RemoteViews from
 * the message's imageType. It then applies direction marks, sound, vibration and action buttons,
 * and finally wraps the caller's intent in the content PendingIntent. The caller's intent gets
 * extras and a rewritten scheme along the way, so those steps must stay ahead of that wrapping.
 * One media session is shared across all calls, and the remaining static helpers cover platform
 * names, JSON flags, threading and error classification.
 */
package push.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import com.bytedance.common.utility.Logger;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.AwemeUtils;
import com.ss.android.ugc.awemepushapi.IPushApi;
import com.ss.android.ugc.awemepushlib.model.PushMessage;

import app.util3.StringUtils;
import app.util3.UiUtils;
import app.util4.AppLogger;
import app.threading.ThreadHelper;
import app.compat.CompatHelper;
import app.meta.AppContext;
import app.meta.ActivityStack2;
import app.notification.MediaStyleBuilder;
import app.resources6.ResourceIds;
import app.resources6.ViewIds;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.push.init.PushChannels;
import app.push.init.PushEventReporter;
import app.unread.EventReporter;
import app.unread.PushManager;
import app.push.style.StyleConfig;
import app.push.style.StyleFlags;
import app.report.ErrorReporter;
import app.params.JsonParamsBuilder;
import service.locator.ServiceLocator;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationHelper {

    private static MediaSessionCompat sMediaSession;

    /**
     * Creates the session on first use from the application context, so no activity is held, and
     * returns that same instance afterwards. It is synchronized so two threads cannot each create
     * a session.
     */
    private static synchronized MediaSessionCompat getMediaSession(Context context) {
        if (sMediaSession == null) {
            sMediaSession = new MediaSessionCompat(context.getApplicationContext(), "notification");
        }
        return sMediaSession;
    }

    /**
     * Returns null in three cases: the intent was started directly, the push API intercepted the
     * builder, or an exception was thrown inside the final try block. bitmap is the main picture;
     * bitmap2 is the preferred large icon or avatar, and largeIcon falls back to bitmap when it is
     * null.
     */
    public static Notification createNotification(Context context, PushMessage pushMsg, Bitmap bitmap, Bitmap bitmap2, Intent intent, boolean z) {
        NotificationCompat.Style style;
        Bitmap largeIcon = bitmap2;
        // A showType of 0 starts the intent at once, and if that launch succeeds no notification
        // is built.
        if (tryDispatchIntent(pushMsg.showType, context, intent)) {
            return null;
        }
        if (bitmap2 == null) {
            largeIcon = bitmap;
        }

        // Channels are registered before any builder is created, so the chosen id exists. The
        // message's own channel id is used only when that channel is registered; otherwise the
        // other_channel id for the current sound type is used.
        PushChannels.init(AppContext.INSTANCE.getContext());
        int channelSoundType = PushSound.INSTANCE.getSoundType();
        PushChannels.createChannels(context);
        NotificationCompat.Builder notificationBuilder;
        if (!TextUtils.isEmpty(pushMsg.extra.channelId) && PushChannels.hasChannel(context, pushMsg.extra.channelId)) {
            NotificationLog.logDebug("MessageShowHandlerchannel id:" + pushMsg.extra.channelId);
            notificationBuilder = new NotificationCompat.Builder(context, pushMsg.extra.channelId);
        } else {
            String channelId = PushChannels.getChannelId("other_channel", channelSoundType);
            NotificationLog.logDebug("MessageShowHandlerchannel id:" + channelId);
            notificationBuilder = new NotificationCompat.Builder(context, channelId);
        }
        // Writes the default title into the message object itself, so the ticker, styles and
        // direction checks below all see it.
        if (StringUtils.isEmpty(pushMsg.title)) {
            pushMsg.title = context.getString(StringIds.defaultTitle);
        }
        notificationBuilder.setTicker(pushMsg.title).setAutoCancel(true);
        int smallIconRes = ResourceIds.idFirst;
        notificationBuilder.setSmallIcon(smallIconRes);
        if (pushMsg.useLight) {
            notificationBuilder.setLights(-16711936, 1000, 2500);
        }
        // The group id is put into the caller's intent before that intent is wrapped into the
        // content PendingIntent near the end, so the opened screen receives it.
        String groupsId = EventReporter.attachGroupsId(notificationBuilder, pushMsg);
        AppLogger.debug("push_clear_logic", "createNotificationFromPushMsg() - groupsId: " + groupsId);
        if (!TextUtils.isEmpty(groupsId)) {
            intent.putExtra("push_groups_id", groupsId);
        }
        // Wraps an empty intent. At this point it serves only as the full-screen intent; it is
        // reassigned to the real content intent further down.
        Intent emptyIntent = new Intent();
        PendingIntent notifyIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            notifyIntent = PendingIntent.getActivity(context, 0, emptyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            notifyIntent = PendingIntent.getActivity(context, 0, emptyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Types 1 and 4 get the big picture style only when a picture exists; with a null bitmap
        // they fall through to the other type checks, none of which match them.
        if (isBigPictureType(pushMsg.imageType) && bitmap != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setBigContentTitle(pushMsg.title).setSummaryText(pushMsg.text);
            style = bigPictureStyle;
            if (bitmap2 != null) {
                bigPictureStyle.bigLargeIcon(bitmap2);
            } else {
                // Without an avatar, the small icon resource is used. A drawable that is not a
                // BitmapDrawable, such as a vector, gives a null expanded large icon.
                Drawable drawable = context.getResources().getDrawable(smallIconRes);
                bigPictureStyle.bigLargeIcon(drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null);
            }
        } else {
            if (pushMsg.imageType == 5) {
                // Every media-style notification points at the one shared session token.
                style = new MediaStyleBuilder().setMediaSession(getMediaSession(context).getSessionToken());
            } else if (pushMsg.imageType == 6) {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().setBigContentTitle(pushMsg.title).setSummaryText(pushMsg.text);
                if (!TextUtils.isEmpty(pushMsg.extra.expandedText)) {
                    bigTextStyle.bigText(pushMsg.extra.expandedText);
                    style = bigTextStyle;
                } else {
                    style = bigTextStyle;
                }
            } else if (pushMsg.imageType == 7) {
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle().setBigContentTitle(pushMsg.title).setSummaryText(pushMsg.text);
                if (!TextUtils.isEmpty(pushMsg.extra.expandedText)) {
                    // Each non-empty line becomes one inbox row, so "a\n\nb" adds two rows.
                    for (String line : pushMsg.extra.expandedText.split("\n")) {
                        if (!TextUtils.isEmpty(line)) {
                            inboxStyle.addLine(line);
                        }
                    }
                    style = inboxStyle;
                } else {
                    style = inboxStyle;
                }
            } else if (pushMsg.imageType == 8) {
                // Shows the text as a single message stamped with the current time from a fixed
                // sender. It also adds a Reply action whose RemoteInput key is key_text_reply and
                // whose intent opens a fixed notification URI.
                style = new NotificationCompat.MessagingStyle("").setConversationTitle(pushMsg.title)
                        .addMessage(pushMsg.text, System.currentTimeMillis(), new Person.Builder().setName("Peter").setIcon(IconCompat.createWithResource(context, ResourceIds.idFourth)).build());
                RemoteInput reply = new RemoteInput.Builder("key_text_reply").setLabel("Reply").build();
                Intent resultIntent = new Intent();
                resultIntent.setAction("android.intent.action.VIEW");
                resultIntent.setData(Uri.parse("snssdk1180://notification"));
                PendingIntent replyIntent = PendingIntent.getActivity(context, 0, resultIntent,
                        Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Action actionReplyFact = new NotificationCompat.Action.Builder(ResourceIds.idThird, (CharSequence) "Reply", replyIntent).addRemoteInput(reply).build();
                notificationBuilder.addAction(actionReplyFact);
                notificationBuilder.setLargeIcon(bitmap);
            } else if (pushMsg.imageType == 9) {
                // The circle layout installs its own custom views and decorated style. style stays
                // null so the setStyle call below does not replace them.
                setupCircleLayout(context, pushMsg, bitmap, bitmap2, notificationBuilder);
                style = null;
            } else {
                // Other types get the custom recommend views only for a recommend detail link that
                // has a cover; otherwise no style is set and only the plain title and text show.
                if (isRecommendWithCover(pushMsg, bitmap)) {
                    setupCustomView(context, notificationBuilder, pushMsg, bitmap, bitmap2);
                }
                style = null;
            }
        }
        // Uses the placeholder intent built above, since the content PendingIntent is not created
        // yet.
        if (pushMsg.extra.fullScreen) {
            notificationBuilder.setFullScreenIntent(notifyIntent, true);
        }
        // Uses bitmap2 when present, else bitmap. The large icon copy further down may still
        // replace it.
        if (isBigPictureType(pushMsg.imageType) && largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon);
        }
        notificationBuilder.setPriority(pushMsg.extra.getPriority());
        if (pushMsg.extra.noVibrate) {
            // An empty pattern turns vibration off for this notification.
            notificationBuilder.setVibrate(new long[0]);
        }
        if (!TextUtils.isEmpty(pushMsg.extra.color)) {
            // An unparsable color string makes parseColor throw here, outside the try block, so
            // the exception reaches the caller.
            notificationBuilder.setColor(Color.parseColor(pushMsg.extra.color));
        }
        // Direction marks force the text to render in the requested direction
        String textPrefix = "";
        String titlePrefix = "";
        // With rtlMode 1, a mark is chosen when the text's direction differs from the app's layout
        // direction. An RTL layout with LTR text gets a right-to-left mark (U+200F); an LTR layout
        // with RTL text gets a left-to-right mark (U+200E).
        if (pushMsg.extra.rtlMode == 1) {
            if (AwemeUtils.isRtl()) {
                NotificationLog.logDebug("isRTL");
                if (!androidx.core.text.BidiFormatter.getInstance().isRtl(pushMsg.text)) {
                    NotificationLog.logDebug("text not RTL");
                    textPrefix = "\u200f";
                }
            } else {
                NotificationLog.logDebug("not RTL");
                if (androidx.core.text.BidiFormatter.getInstance().isRtl(pushMsg.text)) {
                    NotificationLog.logDebug("text is RTL");
                    textPrefix = "\u200e";
                }
            }
        }

        AppLogger.debug("notify_rtl", "Title(" + pushMsg.extra.titleDirection + ", " + androidx.core.text.BidiFormatter.getInstance().isRtl(pushMsg.title) + "); Content(" + pushMsg.extra.textDirection + ", " + androidx.core.text.BidiFormatter.getInstance().isRtl(pushMsg.text) + ")");

        // textDirection 0 forces LTR and 1 forces RTL, adding the matching mark only when the
        // text's detected direction differs. For example, Arabic text with textDirection 0 gets
        // U+200E. Any other value sets the text without a prefix, which drops a mark chosen by
        // rtlMode.
        switch (pushMsg.extra.textDirection) {
            case 0:
                if (androidx.core.text.BidiFormatter.getInstance().isRtl(pushMsg.text)) {
                    AppLogger.debug("notify_rtl", "Set text LTR");
                    textPrefix = "\u200e";
                }
                notificationBuilder.setContentText(textPrefix + pushMsg.text);
                break;
            case 1:
                if (!androidx.core.text.BidiFormatter.getInstance().isRtl(pushMsg.text)) {
                    AppLogger.debug("notify_rtl", "Set text RTL");
                    textPrefix = "\u200f";
                }
                notificationBuilder.setContentText(textPrefix + pushMsg.text);
                break;
            default:
                notificationBuilder.setContentText(pushMsg.text);
                break;
        }

        // Same rule for the title, but there is no rtlMode step for titles, so titlePrefix can
        // only come from this switch.
        switch (pushMsg.extra.titleDirection) {
            case 0:
                if (androidx.core.text.BidiFormatter.getInstance().isRtl(pushMsg.title)) {
                    AppLogger.debug("notify_rtl", "Set title LTR");
                    titlePrefix = "\u200e";
                }
                notificationBuilder.setContentTitle(titlePrefix + pushMsg.title);
                break;
            case 1:
                if (!androidx.core.text.BidiFormatter.getInstance().isRtl(pushMsg.title)) {
                    AppLogger.debug("notify_rtl", "Set title RTL");
                    titlePrefix = "\u200f";
                }
                notificationBuilder.setContentTitle(titlePrefix + pushMsg.title);
                break;
            default:
                notificationBuilder.setContentTitle(pushMsg.title);
                break;
        }
        // Must run before the content PendingIntent is created below, or the extras would not
        // reach the opened screen.
        putReadingOrderExtras(pushMsg, intent);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setVisibility(pushMsg.extra.visibility);
        // Copies the picture into a new ARGB_8888 bitmap and makes it the large icon; if the copy
        // fails, the original bitmap is used. This runs after the earlier setLargeIcon calls, so
        // it replaces them. It is skipped for the custom layouts, which clear or draw their own
        // images.
        if (bitmap != null && pushMsg.imageType != 0 && !needsCustomLayout(pushMsg, bitmap, bitmap2)) {
            try {
                Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                new Canvas(createBitmap).drawBitmap(bitmap, new Matrix(), null);
                bitmap = createBitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationBuilder.setLargeIcon(bitmap);
        }
        // Circle and recommend layouts left style null because they already set a decorated custom
        // view style.
        if (style != null) {
            notificationBuilder.setStyle(style);
        }
        try {
            if (!TextUtils.isEmpty(pushMsg.logInfo)) {
                Logger.e("MessageShowHandler", pushMsg.logInfo);
            }
            int i = 0;
            // Sound is applied when the message asks for it, forces it, or custom sounds are
            // enabled. A failed URI lookup is printed and treated as a null URI.
            if (pushMsg.useSound || pushMsg.forceSound || PushSound.INSTANCE.isCustomSoundEnabled()) {
                Uri soundUri = null;
                try {
                    PushSound soundHelper = PushSound.INSTANCE;
                    int soundType = soundHelper.getSoundType();
                    soundUri = soundHelper.getSoundUri(context, soundType);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (soundUri == null) {
                    // Falls back to Notification.DEFAULT_SOUND (1) and records it in i.
                    // setDefaults replaces earlier defaults, so the vibrate step ORs i back in:
                    // with both, it passes 2 | 1 = 3.
                    notificationBuilder.setDefaults(1);
                    i = 1;
                } else {
                    notificationBuilder.setSound(soundUri);
                }
            }
            if (pushMsg.useVibrate) {
                try {
                    AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                    if (Logger.debug()) {
                        Logger.d("MessageShowHandler", "getRingerMode = " + audioManager.getRingerMode());
                    }
                    // Ringer modes 1 (vibrate) and 2 (normal) get DEFAULT_VIBRATE; silent mode (0)
                    // leaves vibration unset. Any error here is swallowed, so the notification is
                    // still built.
                    switch (audioManager.getRingerMode()) {
                        case 1:
                        case 2:
                            if (Logger.debug()) {
                                Logger.d("MessageShowHandler", "set DEFAULT_VIBRATE ");
                            }
                            notificationBuilder.setDefaults(2 | i);
                            break;
                    }
                } catch (Throwable th) {
                }
            }
            // When the push API is enabled and claims the builder, no notification is returned
            // here.
            if (PushManager.getInstance().isPushApiEnabled() && ServiceLocator.instance().get(IPushApi.class).interceptNotification(context, intent, notificationBuilder, false)) {
                return null;
            }
            if (!pushMsg.extra.actionButtons.isEmpty()) {
                addActionButtons(context, pushMsg, notificationBuilder);
            }
            Uri uri = intent.getData();
            // A deep link with the aweme scheme is rewritten to "snssdk" plus the app id; an app
            // id of 42 gives snssdk42.
            if (uri != null && "aweme".equals(uri.getScheme())) {
                intent.setData(uri.buildUpon().scheme("snssdk" + App.instance.getAppId()).build());
            }
            // The request code is derived from the message id. FLAG_UPDATE_CURRENT replaces the
            // extras of an existing PendingIntent with the same code and an equal intent instead
            // of keeping stale ones.
            notifyIntent = Build.VERSION.SDK_INT >= 23 ? PendingIntent.getActivity(context, PushMessage.toRequestCode(pushMsg.id), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(context, PushMessage.toRequestCode(pushMsg.id), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(notifyIntent);
            return notificationBuilder.build();
        } catch (Exception e4) {
            NotificationLog.logError("MessageShowHandlercan not get launch intent: " + e4);
            ErrorReporter.report(context, "can not get launch intent: " + e4);
            return null;
        }
    }

    /**
     * Maps known push platform ids to labels; an unknown id returns its decimal string, so 6 gives
     * "6".
     */
    public static String getPlatformName(int platformValue) {
        String platName = String.valueOf(platformValue);
        switch (platformValue) {
            case 10001:
                return "CLIENT_NON_LOGIN";
            case 21:
                return "BYTESYNC";
            case 15:
                return "FRONTIER";
            case 2:
                return "MYSELF";
            case 3:
                return "IXINTUI";
            case 4:
                return "GETUI";
            case 5:
                return "GCM";
            case 7:
                return "HW";
            case 8:
                return "MZ";
            case 9:
                return "ALIYUN";
            case 10:
                return "OPPO";
            case 10000:
                return "CLIENT";
            case 14:
                return "ADM";
            case 1:
                return "MI";
            default:
                return platName;
        }
    }

    /**
     * True when no top activity is currently recorded.
     */
    public static boolean isPushRegistrationMissing() {
        return ActivityStack2.INSTANCE.getTopActivity() == null;
    }

    /**
     * Only a value of 0 attempts the launch. It returns true only if starting the activity did not
     * throw.
     */
    public static boolean tryDispatchIntent(int tryDispatch, Context context, Intent intent) {
        if (tryDispatch != 0) {
            return false;
        }
        try {
            CompatHelper.startContextActivity(context, intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Compares Build.BRAND case-insensitively; if reading it fails, the device is treated as not
     * matching.
     */
    public static boolean isNotHisenseDevice() {
        try {
            return !"Hisense".equalsIgnoreCase(Build.BRAND);
        } catch (Throwable unused) {
            return true;
        }
    }

    /**
     * optString yields an empty string for a missing field, so a missing or different "message"
     * gives false, as does a null object.
     */
    public static boolean isSuccessMessage(JSONObject jSONObject) throws JSONException {
        return jSONObject != null && "success".equals(jSONObject.optString("message"));
    }

    /**
     * Reads a flag stored either as a number or as a boolean. A missing or JSON-null key returns
     * z. A number of 1 or more returns true, and 0 returns false. Anything else, such as -1 or the
     * string "true", falls through to optBoolean with z as the default.
     */
    public static boolean optFlag(JSONObject jSONObject, String str, boolean z) {
        if (jSONObject == null || jSONObject.isNull(str)) {
            return z;
        }
        int optInt = jSONObject.optInt(str, -1);
        if (optInt >= 1) {
            return true;
        }
        if (optInt == 0) {
            return false;
        }
        return jSONObject.optBoolean(str, z);
    }

    /**
     * Treats null the same as a map with no entries.
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.size() == 0;
    }

    /**
     * On the main thread the runnable is posted and runs later; on any other thread it runs at
     * once on the caller's thread.
     */
    public static void postOrRun(Runnable runnable) {
        if (UiUtils.isMainThread()) {
            ThreadHelper.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Matches only when i2 equals i, the SDK is below 28, and obj is a String containing the
     * bad-notification phrase. A match reports the message as an event before returning true.
     */
    public static boolean isBadNotificationError(int i, int i2, Object obj) {
        if (i2 != i || Build.VERSION.SDK_INT >= 28 || !(obj instanceof String)) {
            return false;
        }
        String str = (String) obj;
        if (!str.contains("Bad notification posted from package")) {
            return false;
        }
        PushEventReporter.onEvent("type_badnotification_error", JsonParamsBuilder.create().put("message", str).toJson());
        return true;
    }

    /**
     * These two cases draw their own images in RemoteViews, so createNotification skips the large
     * icon copy for them.
     */
    private static boolean needsCustomLayout(PushMessage pushMsg, Bitmap bitmap, Bitmap bitmap2) {
        return pushMsg.imageType == 9 || isRecommendWithCover(pushMsg, bitmap);
    }

    public static boolean isRecommendDetailLink(PushMessage pushMsg) {
        if (!TextUtils.isEmpty(pushMsg.openUrl) && pushMsg.openUrl.contains("://aweme/detail/")) {
            Uri parse = Uri.parse(pushMsg.openUrl);
            if (!TextUtils.isEmpty(parse.getQueryParameter("gd_label")) && "click_push_recommend".equals(parse.getQueryParameter("gd_label")) && pushMsg.imageType == 2) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The cover layout also needs a picture and the recommend style switch to be on.
     */
    private static boolean isRecommendWithCover(PushMessage pushMsg, Bitmap bitmap) {
        return bitmap != null && isRecommendDetailLink(pushMsg) && StyleConfig.isRecommendStyleEnabled();
    }

    /**
     * Fills the small and expanded recommend layouts with the same title and text, and clears the
     * large icon so only the layouts' cover shows. The cover views are then configured.
     */
    private static void setupCustomView(Context context, NotificationCompat.Builder builder, PushMessage msg, Bitmap icon, Bitmap image) {
        RemoteViews smallViews = new RemoteViews(context.getPackageName(), LayoutIds.recommendSmall);
        RemoteViews bigViews = new RemoteViews(context.getPackageName(), LayoutIds.recommendLarge);
        smallViews.setTextViewText(ViewIds.content, msg.text);
        smallViews.setTextViewText(ViewIds.title, msg.title);
        bigViews.setTextViewText(ViewIds.content, msg.text);
        bigViews.setTextViewText(ViewIds.title, msg.title);
        builder.setCustomBigContentView(bigViews).setCustomContentView(smallViews).setLargeIcon((Bitmap) null);
        applyImageVisibility(icon, image, smallViews, bigViews);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
    }

    /**
     * Cover style 1 shows the plain cover; style 2 shows the alternate cover with its mask; style
     * 3 shows the plain cover with the mask. Other values leave the views as inflated. Visibility
     * 0 is View.VISIBLE and 8 is View.GONE. Only b1 is drawn.
     */
    private static void applyImageVisibility(Bitmap b1, Bitmap b2, RemoteViews... rvs) {
        for (RemoteViews rv : rvs) {
            if (StyleConfig.getCoverStyle() == 1) {
                rv.setInt(ViewIds.cover, "setVisibility", 0);
                rv.setInt(ViewIds.coverAlt, "setVisibility", 8);
                rv.setInt(ViewIds.coverMask, "setVisibility", 8);
                rv.setImageViewBitmap(ViewIds.cover, b1);
            } else if (StyleConfig.getCoverStyle() == 2) {
                rv.setInt(ViewIds.cover, "setVisibility", 8);
                rv.setInt(ViewIds.coverAlt, "setVisibility", 0);
                rv.setInt(ViewIds.coverMask, "setVisibility", 0);
                rv.setImageViewBitmap(ViewIds.coverAlt, b1);
            } else if (StyleConfig.getCoverStyle() == 3) {
                rv.setInt(ViewIds.cover, "setVisibility", 0);
                rv.setInt(ViewIds.coverAlt, "setVisibility", 8);
                rv.setInt(ViewIds.coverMask, "setVisibility", 0);
                rv.setImageViewBitmap(ViewIds.cover, b1);
            }
        }
    }

    /**
     * Called with the main picture as icon and the avatar as image. avatarShape 1 crops the avatar
     * to a circle before layout.
     */
    private static void setupCircleLayout(Context context, PushMessage msg, Bitmap icon, Bitmap image, NotificationCompat.Builder builder) {
        if (msg.extra.avatarShape == 1) {
            image = toCircleBitmap(image);
        }
        setupBigLayout(context, msg, icon, image, builder);
    }

    /**
     * The small layout always shows the avatar. With no picture, the picture container is hidden
     * and no expanded view is set, so the notification has only the collapsed custom view.
     */
    private static void setupBigLayout(Context context, PushMessage msg, Bitmap icon, Bitmap image, NotificationCompat.Builder builder) {
        RemoteViews smallViews = new RemoteViews(context.getPackageName(), LayoutIds.imageSmall);
        smallViews.setTextViewText(ViewIds.title, msg.title);
        smallViews.setTextViewText(ViewIds.smallContent, msg.text);
        smallViews.setImageViewBitmap(ViewIds.smallAvatar, image);
        int scene = msg.extra.badgeMode;
        if (icon != null) {
            smallViews.setInt(ViewIds.smallPicture, "setVisibility", 0);
            // badgeMode 1 or 3 shows the badge on the collapsed view and 2 or 3 on the expanded
            // one, so mode 3 shows it on both. The badge switch must also be on.
            boolean isInfoFlowEnabled = (scene == 3 || scene == 1) & StyleFlags.isBadgeEnabled();
            smallViews.setInt(ViewIds.pictureBadge, "setVisibility", isInfoFlowEnabled ? 0 : 8);
            smallViews.setImageViewBitmap(ViewIds.smallPicture, icon);
        } else {
            smallViews.setInt(ViewIds.smallPictureContainer, "setVisibility", 8);
        }
        builder.setCustomContentView(smallViews);
        if (icon != null) {
            RemoteViews bigViews = new RemoteViews(context.getPackageName(), LayoutIds.imageLarge);
            bigViews.setTextViewText(ViewIds.largeTitle, msg.title);
            bigViews.setTextViewText(ViewIds.largeContent, msg.text);
            bigViews.setImageViewBitmap(ViewIds.largeAvatar, image);
            bigViews.setInt(ViewIds.largePicture, "setVisibility", 0);
            boolean sceneMatches = scene == 2 || scene == 3;
            boolean isInfoFlowEnabled = sceneMatches & StyleFlags.isBadgeEnabled();
            bigViews.setInt(ViewIds.pictureBadge, "setVisibility", isInfoFlowEnabled ? 0 : 8);
            bigViews.setImageViewBitmap(ViewIds.largePicture, icon);
            builder.setCustomBigContentView(bigViews);
        }
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
    }

    /**
     * Each button entry is read by index: [0] id, [1] title, [2] target URI, [3] inline-reply flag
     * "1". All buttons of a message share one request code, so their PendingIntents stay distinct
     * only through differing action or data, because extras are not compared.
     */
    private static void addActionButtons(Context context, PushMessage pushMsg, NotificationCompat.Builder builder) {
        for (int i = 0; i < pushMsg.extra.actionButtons.size(); i++) {
            Uri uri = Uri.parse(pushMsg.extra.actionButtons.get(i)[2]);
            Intent actionIntent = new Intent();
            actionIntent.putExtra("action_id", pushMsg.extra.actionButtons.get(i)[0]);
            actionIntent.putExtra("action_title", pushMsg.extra.actionButtons.get(i)[1]);
            actionIntent.putExtra("from_notification", true);
            actionIntent.putExtra("msg_from", 1);
            actionIntent.putExtra("is_from_button", true);
            actionIntent.putExtra("need_clear_notification_push_id", PushMessage.toRequestCode(pushMsg.id));
            actionIntent.putExtra("cancel_TAG", "app_notify_ame");
            // Dislike buttons are recognized only by an exact match on either of two URIs. They
            // are broadcast to this package with the open URL and author and user ids attached
            // when present.
            boolean isDislikeAction = !"snssdk1180://push/dislike".equals(uri.toString()) && !"snssdk1233://push/dislike".equals(uri.toString()) ? false : true;
            boolean isInlineReply = "1".equals(pushMsg.extra.actionButtons.get(i)[3]);
            PendingIntent actionIntentVal = null;
            if (isDislikeAction) {
                if (!TextUtils.isEmpty(pushMsg.openUrl)) {
                    actionIntent.putExtra("url_string", pushMsg.openUrl);
                }
                if (!TextUtils.isEmpty(pushMsg.extra.authorId)) {
                    actionIntent.putExtra("author_id", pushMsg.extra.authorId);
                }
                if (!TextUtils.isEmpty(pushMsg.extra.userId)) {
                    actionIntent.putExtra("user_id", pushMsg.extra.userId);
                }
                actionIntent.setAction(context.getPackageName() + ".action.PUSH_DISLIKE");
                actionIntent.setPackage(context.getPackageName());
                actionIntentVal = Build.VERSION.SDK_INT >= 23 ? PendingIntent.getBroadcast(context, PushMessage.toRequestCode(pushMsg.id), actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getBroadcast(context, PushMessage.toRequestCode(pushMsg.id), actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else if (isInlineReply) {
                actionIntent.setAction(context.getPackageName() + ".action.PUSH_DIRECT_REPLY");
                actionIntent.setPackage(context.getPackageName());
                String url = pushMsg.extra.actionButtons.get(i)[2];
                if (TextUtils.isEmpty(url)) {
                    url = pushMsg.openUrl;
                }
                actionIntent.putExtra("content_str", url);
                // On SDK 31 and above the reply intent is created mutable, because the system must
                // write the typed RemoteInput text into it; dislike and view intents stay
                // immutable. The button URI, or openUrl when it is empty, travels as content_str.
                actionIntentVal = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(context, PushMessage.toRequestCode(pushMsg.id), actionIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getBroadcast(context, PushMessage.toRequestCode(pushMsg.id), actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                actionIntent.setAction("android.intent.action.VIEW");
                actionIntent.setData(uri);
                actionIntentVal = Build.VERSION.SDK_INT >= 23 ? PendingIntent.getActivity(context, PushMessage.toRequestCode(pushMsg.id), actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(context, PushMessage.toRequestCode(pushMsg.id), actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // Inline-reply buttons get a RemoteInput under key_text_reply, the same key the type 8
            // reply action uses.
            NotificationCompat.Action.Builder builderActionFact = new NotificationCompat.Action.Builder(ResourceIds.idSecond, pushMsg.extra.actionButtons.get(i)[1], actionIntentVal);
            if (isInlineReply) {
                builderActionFact.addRemoteInput(new RemoteInput.Builder("key_text_reply").build());
            }
            builder.addAction(builderActionFact.build());
        }
    }

    /**
     * Image types 1 and 4 use the big picture style.
     */
    private static boolean isBigPictureType(int i) {
        return i == 1 || i == 4;
    }

    /**
     * Crops the centered square of the bitmap and masks it to a circle; the corners come out
     * transparent. A null bitmap returns null.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For a 200x100 bitmap, min is 100, so the crop starts at x 50, y 0 and is 100x100.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - min) / 2, (bitmap.getHeight() - min) / 2, min, min);
        Bitmap createBitmap2 = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap2);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(min / 2.0f, min / 2.0f, min / 2.0f, paint);
        // SRC_IN keeps the cropped image only where the circle was drawn, producing the round
        // avatar.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, paint);
        return createBitmap2;
    }

    /**
     * Copies each non-empty reading-order field from the message into the intent under its own
     * key; empty fields add no extra.
     */
    private static void putReadingOrderExtras(PushMessage pushMessage, Intent intent) {
        if (!TextUtils.isEmpty(pushMessage.extra.readingOrderPreTitle)) {
            intent.putExtra("reading_order_pre_title", pushMessage.extra.readingOrderPreTitle);
        }
        if (!TextUtils.isEmpty(pushMessage.extra.readingOrderPostTitle)) {
            intent.putExtra("reading_order_post_title", pushMessage.extra.readingOrderPostTitle);
        }
        if (!TextUtils.isEmpty(pushMessage.extra.readingOrderPreText)) {
            intent.putExtra("reading_order_pre_text", pushMessage.extra.readingOrderPreText);
        }
        if (!TextUtils.isEmpty(pushMessage.extra.readingOrderPostText)) {
            intent.putExtra("reading_order_post_text", pushMessage.extra.readingOrderPostText);
        }
    }
}
