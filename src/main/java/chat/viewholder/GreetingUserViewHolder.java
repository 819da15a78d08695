/*
 * Renders a greeting row in a one-to-one chat and opens the peer's profile when the avatar or
 * action button is tapped. The row shows the peer's avatar, display name and @-prefixed unique id,
 * plus an action button. bindMessage binds from the conversation's own user and always asks for a
 * fresh contacts lookup. onUserBound rebinds with a supplied user and no lookup. The lookup result
 * only updates the name views while the resumed flag is true; onResume sets that flag and onPause
 * and onStop clear it.
 */
package chat.viewholder;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.navigation.Navigation;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.model.ProfileMobParam;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.bytedance.snail.profile.api.ProfileApi;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics;
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel;
import com.ss.android.ugc.aweme.profile.model.User;

import app.im.contact.UserCallback;

import im.client2.ConversationApi;

import animation.MainFragmentDirections;

import app.drawable.BackgroundBuilder;

import app.chat.holder.BaseMessageViewHolder;

import app.im.visibility.MessageViewType;

import panel.state.PanelSwitcher;
import panel.state.PanelType;

import app.resources.ColorAttrs;
import resources.StringIds;
import resources.ViewIds;

import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;

import fake.MessageDisplayState;

import userdisplay.UserDisplayHelper;

import util.DimensionUtils;

public final class GreetingUserViewHolder extends BaseMessageViewHolder {
    private final TuxButton actionButton;
    private final SuxAvatarView avatarView;
    /**
     * True from onResume until the next onPause or onStop. The contacts lookup callback checks it
     * before touching the name views.
     */
    private boolean resumed;
    private final TuxTextView nameView;
    private final TuxTextView uniqueIdView;

    /**
     * Static accessors through which the anonymous callback in fetchUserInfo reads this holder's
     * views and resumed flag and calls its private formatting and binding methods.
     */
    public static final TuxTextView getNameViewOf(GreetingUserViewHolder holder) {
        return holder.nameView;
    }

    public static final String uniqueIdOf(GreetingUserViewHolder holder, IMUser user) {
        return holder.formatUniqueId(user);
    }

    public static final TuxTextView getUniqueIdViewOf(GreetingUserViewHolder holder) {
        return holder.uniqueIdView;
    }

    public static final boolean isResumedOf(GreetingUserViewHolder holder) {
        return holder.resumed;
    }

    public static final void bindNamesOf(GreetingUserViewHolder holder, String str, String str2, TuxTextView tuxTextView, TuxTextView tuxTextView2) {
        holder.bindNames(str, str2, tuxTextView, tuxTextView2);
    }

    public GreetingUserViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
        TuxButton tuxButton;

        // Each lookup may return null if the layout lacks that id. The avatar and action button
        // are null-checked wherever they are used.
        this.avatarView = (SuxAvatarView) itemView.findViewById(ViewIds.greetingAvatar);
        this.nameView = (TuxTextView) itemView.findViewById(ViewIds.greetingName);
        this.uniqueIdView = (TuxTextView) itemView.findViewById(ViewIds.greetingUniqueId);
        // The action button is optional. When present, it gets a rounded background with a 16dp
        // corner radius and the action-button background colour attribute, built with the button's
        // own context.
        View viewFindViewById = itemView.findViewById(ViewIds.greetingActionButton);
        if (viewFindViewById != null) {
            TuxButton tuxButton2 = (TuxButton) viewFindViewById;
            BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
            backgroundBuilder.setColor(ColorAttrs.actionButtonBackground);
            backgroundBuilder.setCornerRadius(DimensionUtils.dp(16));

            Context context = tuxButton2.getContext();

            tuxButton2.setBackground(backgroundBuilder.build(context));
            tuxButton = (TuxButton) viewFindViewById;
        } else {
            tuxButton = null;
        }
        // Null when the layout has no action button. bindUser and bindActionButton then skip the
        // button.
        this.actionButton = tuxButton;
    }

    @Override
    protected void bindMessage(Message2 message, MessageDisplayState state, Message2 previousMessage, Message2 nextMessage) {
        super.bindMessage(message, state, previousMessage, nextMessage);
        // Only conversations with a single peer user are bound here. Other session types keep
        // whatever the base class bound.
        if (getSessionInfo() instanceof ImConversationWithUser) {
            // Passes no user, so bindUser takes the conversation's user. Mask 4 forces
            // refreshUser: 4 & 4 = 4, which is nonzero, so the false argument is overridden and a
            // contacts lookup follows.
            bindUserWithDefaults(this, null, (ImConversationWithUser) getSessionInfo(), false, 4, null);
        }
    }

    @Override
    public void onResume() {
        // Set before super.onResume so anything the base class triggers already sees the holder as
        // resumed.
        this.resumed = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared only after the base class has finished pausing; onStop does the same below.
        this.resumed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.resumed = false;
    }

    @Override
    public void onUserBound(IMUser user) {
        ImConversationWithUser conversationWithUser;
        super.onUserBound(user);
        ImConversation sessionInfo = getSessionInfo();
        if (sessionInfo instanceof ImConversationWithUser) {
            conversationWithUser = (ImConversationWithUser) sessionInfo;
        } else {
            conversationWithUser = null;
        }
        if (conversationWithUser != null) {
            // Uses the supplied user with refreshUser false, so a user delivered here does not
            // start another contacts lookup.
            bindUser(user, conversationWithUser, false);
        }
    }

    // refreshUser falls back to true when bit 4 of mask is set.
    public static void bindUserWithDefaults(GreetingUserViewHolder holder, IMUser user, ImConversationWithUser sessionInfo, boolean refreshUser, int mask, Object obj) {
        // With mask 0 the caller's refreshUser passes through unchanged. For example, mask 0 with
        // refreshUser false gives false, and mask 4 gives true whatever was passed. obj is not
        // read.
        holder.bindUser(user, sessionInfo, (mask & 4) != 0 ? true : refreshUser);
    }

    public final void bindUser(IMUser user, ImConversationWithUser sessionInfo, boolean refreshUser) {
        // A null user falls back to the conversation's stored user. If that is also null, nothing
        // is bound: no listeners are set and the views keep their previous content.
        if (user == null) {
            user = sessionInfo.getImUser2();
        }
        if (user != null) {
            // user is reassigned above, so it is not effectively final. This copy is what the
            // anonymous click listeners can capture.
            final IMUser boundUser = user;
            SuxAvatarView suxAvatarView = this.avatarView;
            if (suxAvatarView != null) {
                suxAvatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        GreetingUserViewHolder.onAvatarClick(GreetingUserViewHolder.this, boundUser, view);
                    }
                });
            }
            TuxButton tuxButton = this.actionButton;
            if (tuxButton != null) {
                tuxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        GreetingUserViewHolder.onActionClick(GreetingUserViewHolder.this, boundUser, view);
                    }
                });
            }
            // Installed on the whole item view, not just the button, so accessibility services
            // describe the entire row as a button.
            ViewCompat.setAccessibilityDelegate(this.itemView, new ButtonAccessibilityDelegate());
            String strUniqueIdOf = formatUniqueId(user);
            // Prefers the medium avatar and falls back to the display avatar. With neither, the
            // avatar view is left as it was.
            if (user.getAvatarMedium() != null) {
                bindAvatar(user.getAvatarMedium(), user.getDisplayAvatar(), this.avatarView);
            } else if (user.getDisplayAvatar() != null) {
                bindAvatar(user.getDisplayAvatar(), user.getDisplayAvatar(), this.avatarView);
            }
            String displayName = user.getDisplayName();
            // Names are bound only when a display name exists. Without one, both text views keep
            // what they showed before, including the unique id.
            if (displayName != null) {
                bindNames(displayName, strUniqueIdOf, this.nameView, this.uniqueIdView);
            }
            // Runs even when no display name was found, so the button is still shown and the
            // optional lookup still starts.
            bindActionButton(IMUser.toUser(user), refreshUser);
        }
    }

    /**
     * Both the avatar and the action button lead to the same profile navigation.
     */
    private static final void onAvatarClick(GreetingUserViewHolder this$0, IMUser user, View view) {
        this$0.openProfile(user);
    }

    private static final void onActionClick(GreetingUserViewHolder this$0, IMUser user, View view) {
        this$0.openProfile(user);
    }

    private final void bindNames(String str, String str2, TuxTextView tuxTextView, TuxTextView tuxTextView2) {
        UserDisplayHelper.instance.bindUserInfo(str, str2, tuxTextView, tuxTextView2);
    }

    /**
     * Returns without touching the view when the primary model is null. Otherwise the shared
     * display helper loads that model into the view.
     */
    private final void bindAvatar(UrlModel urlModel, UrlModel urlModel2, SuxAvatarView suxAvatarView) {
        if (urlModel == null) {
            return;
        }
        UserDisplayHelper.instance.bindAvatar(urlModel, suxAvatarView);
    }

    private final void fetchUserInfo(User user) {
        // Requests the user by uid from the contacts repository for this conversation's business
        // id. The answer may arrive after the holder was paused or rebound. onSuccess refreshes
        // only the name and unique-id views, and only while resumed and when the result has a
        // display name; otherwise the result is dropped. Errors go to the callback interface's
        // default handling.
        ContactsApi.INSTANCE.getInstance().getRepositoryFor(getSessionInfo().getBusinessId()).getUser(user.getUid(), true, new UserCallback() {
            @Override
            public void onError(Throwable th) {
                UserCallback.DefaultImpls.onError(this, th);
            }

            @Override
            public void onSuccess(IMUser result) {
                String strUniqueIdOf = GreetingUserViewHolder.uniqueIdOf(GreetingUserViewHolder.this, result);
                if (GreetingUserViewHolder.isResumedOf(GreetingUserViewHolder.this)) {
                    if (result.getDisplayName() != null) {
                        GreetingUserViewHolder greetingUserViewHolder = GreetingUserViewHolder.this;
                        String displayName = result.getDisplayName();
                        GreetingUserViewHolder.bindNamesOf(greetingUserViewHolder, displayName == null ? "" : displayName, strUniqueIdOf, GreetingUserViewHolder.getNameViewOf(GreetingUserViewHolder.this), GreetingUserViewHolder.getUniqueIdViewOf(GreetingUserViewHolder.this));
                    }
                }
            }
        });
    }

    private final void openProfile(IMUser iMUser) {
        // Stores the user in the profile service's user cache before navigating.
        ProfileApi.Companion.get().profileService().userCache().cacheUser(IMUser.toUser(iMUser));
        View itemView = this.itemView;
        // The destination uid is derived from the conversation id through getPeerUid, not taken
        // from the tapped user. The entry source is the home-page message entry, and the page
        // source depends on the conversation's business id.
        Navigation.findNavController(itemView).navigate(MainFragmentDirections.Companion.actionToProfile(ConversationApi.Companion.getPeerUid$default(ConversationApi.companion, getSessionInfo().getConversationId(), null, 2, null), false, new ProfileMobParam(SnailEnterFrom.homepage_message.toString(), null, null, ConversationAnalytics.INSTANCE.getPageSource(getSessionInfo().getBusinessId()), null, null, null, null, null, null, null, null)));
        PanelStateViewModel lazyGetModel = getPanelStateViewModel();
        // The panel state model may be absent. When present, the panel is switched back to the
        // default panel after navigation.
        if (lazyGetModel != null) {
            PanelSwitcher.PanelSwitcherDefaults.switchPanel$default(lazyGetModel, PanelType.DefaultPanel.INSTANCE, 0, 2, null);
        }
    }

    private final String formatUniqueId(IMUser iMUser) {
        // Prefixes the unique id with "@": "abc" becomes "@abc". Java string concatenation turns a
        // null id into the text "@null".
        return "@" + iMUser.getUniqueId();
    }

    private final void bindActionButton(User user, boolean refreshUser) {
        // The lookup runs even when the layout has no button, because its callback refreshes the
        // names, not the button.
        if (refreshUser) {
            fetchUserInfo(user);
        }
        TuxButton tuxButton = this.actionButton;
        if (tuxButton == null) {
            return;
        }
        // 0 is View.VISIBLE. The button is shown and its label set again on every bind.
        tuxButton.setVisibility(0);
        tuxButton.setText(StringIds.greetingAction);
    }
}
