/*
 * Builds and shows a three-option action sheet for a flagged chat message: report it, block the
 * user, or open the chat-control settings. showMenu resolves the hosting FragmentActivity, its
 * fragment manager and the Activity from the context. It then takes the session's user and
 * refreshes it from the contact user service, and only after that shows the sheet. Any missing
 * piece makes it return silently with nothing shown. Each option is a separate Function1 handler
 * that captures what it needs, and the settings handler calls back into this singleton through
 * openSettings to reach the private navigation.
 */
package app.chat.ui2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.sheet.actionsheet.TuxActionSheet;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.im.chat.SensitiveContentPromptApi;
import app.im.media.IMMediaServiceProxy;
import app.im.session.ImConversation;
import app.resources.ChatStrings;
import activityutil.ActivityFragments;
import im.chat.ui.ChatSettingsUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import router.Router;
import settings.privacy.PrivacySettings;

public final class NudeFilterMenu {
    /**
     * Stateless singleton; each showMenu call creates its own handlers, and all per-menu state
     * lives in them.
     */
    public static final NudeFilterMenu INSTANCE = new NudeFilterMenu();
    private NudeFilterMenu() {
    }

    // Lets the option handlers reach the private settings navigation
    public static final void openSettings(NudeFilterMenu menu, Context context) {
        menu.openChatSettings(context);
    }

    // Bit 8 of the mask selects the default privacy settings
    public static void showMenuWithDefaults(NudeFilterMenu menu, Context context, Message2 msg, ImConversation sessionInfo, ChatSettingsUpdater privacySettings, int mask, Object marker) {
        ChatSettingsUpdater chatSettingsUpdater;
        // With mask 8, or any mask that has that bit such as 9, the caller's privacySettings is
        // ignored and a fresh PrivacySettings is used; with mask 0 the caller's value goes through
        // unchanged.
        if ((mask & 8) != 0) {
            chatSettingsUpdater = new PrivacySettings();
        } else {
            chatSettingsUpdater = privacySettings;
        }
        menu.showMenu(context, msg, sessionInfo, chatSettingsUpdater);
    }

    public final void showMenu(final Context context, final Message2 msg, final ImConversation sessionInfo, final ChatSettingsUpdater privacySettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        FragmentActivity fragment = ActivityFragments.findFragmentActivity(context);
        if (fragment != null) {
            FragmentManager manager = fragment.getSupportFragmentManager();
            if (manager != null) {
                Activity activity = ActivityFragments.findActivity(context);
                if (activity == null) {
                    return;
                }
                // The block handler keeps this Ref and reads element when tapped; by then it holds
                // the user returned by the contact service.
                Ref.ObjectRef<IMUser> user = new Ref.ObjectRef<>();
                IMUser initialUser = sessionInfo.getImUser();
                if (initialUser == null) {
                    return;
                }
                user.element = initialUser;
                // Looks the user up again by uid and secUid; a null result aborts the menu even
                // though the session already had a user.
                IMUser updatedUser = IMContactApi.IMContactApiCompanion.getInstance().getUserService().getUser(user.element.getUid(), user.element.getSecUid());
                if (updatedUser == null) {
                    return;
                }
                user.element = updatedUser;
                // Report and block are built with type(1) and the settings entry without a type;
                // the settings label depends on privacySettings.isSoundEnabled().
                TuxActionSheet.Builder sheet = new TuxActionSheet.Builder().actions(
                        new TuxActionSheet.Action().text(ChatStrings.reportOption).type(1).onClick(new ReportClickHandler(msg, activity, sessionInfo)),
                        new TuxActionSheet.Action().text(ChatStrings.blockOption).type(1).onClick(new BlockClickHandler(activity, user, sessionInfo)),
                        new TuxActionSheet.Action().text(privacySettings.isSoundEnabled() ? ChatStrings.settingsOptionEnabled : ChatStrings.settingsOptionDisabled).onClick(new SettingsClickHandler(context))
                );
                // The tag string names the sheet inside the fragment manager.
                sheet.build().show(manager, "DMMediaNudeFilterHelper#showMenuSheet");
            }
        }
    }

    private final void openChatSettings(Context context) {
        Router.build(context, "//chatcontrol/setting").withParam("enter_from", "chat").open();
        // After routing to the chat-control settings with enter_from set to chat, it also calls
        // enterMessagePermission on the sensitive-content prompt provider.
        SensitiveContentPromptApi api = IMMediaServiceProxy.INSTANCE.getEffectProviderHolder().getEffectProvider();
        SensitiveContentPromptApi.Defaults.enterMessagePermission(api, null, 1, null);
    }
}
