/*
 * Displays the sender's name above a message in a reused message-list cell. Each bind looks the
 * sender up synchronously in the contact user service; on a miss it starts an asynchronous sender
 * load for the session that redraws with the loaded contact, while still drawing at once with what
 * it has. showUserName picks between a special-sender label in bulletin-board chats, the contact's
 * display name with a default fallback, or hiding the view. The one pending subscription is
 * disposed at the next bind and on detach, and the session state, skeleton ability and name view
 * are resolved lazily.
 */
package app.im.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;


import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

import bulletinboard.BulletinBoardExtKt;

import cell.ReusedCellAssem;

import app.im.sayhi.ChatTypeChecker;

import chatutil.ConversationSource;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.messagelist.api.model.SkeletonLayoutCellAbility;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

import chat.session.SessionState;

import skeleton.SkeletonKey;

import app.username.model.UsernameData;

public class UserNameCell extends ReusedCellAssem<UserNameCell, UsernameData> {
    /**
     * Holds at most one in-flight sender load; null until the first bind whose lookup misses.
     */
    @Nullable
    private io.reactivex.disposables.Disposable pendingRequest;
    public Map<Integer, View> viewCache;
    private final HierarchyDataLazy<SessionState> chatViewModel$delegate = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    private final Lazy<SkeletonLayoutCellAbility> skeletonAbility$delegate = LazyKt.lazy(new SkeletonProvider(this));
    /**
     * Found in the content view by id on first use; the getter rejects a null result.
     */
    private final Lazy userNameView$delegate = LazyKt.lazy(new UserNameTextProvider(this));

    static final class SkeletonProvider extends Lambda<SkeletonLayoutCellAbility> implements Function0<SkeletonLayoutCellAbility> {
        final UserNameCell this$0;

        @Override
        @Nullable
        public final SkeletonLayoutCellAbility invoke() {
            return LogicAssemExtKt.findAbility(LogicAssemExtKt.logicScopeOf(this.this$0), SkeletonLayoutCellAbility.class, null);
        }

        public SkeletonProvider(UserNameCell userNameCell) {
            super(0);
            this.this$0 = userNameCell;
        }
    }

    static final class UserNameTextProvider extends Lambda<TuxTextView> implements Function0<TuxTextView> {
        final UserNameCell this$0;

        @Override
        @NotNull
        public final TuxTextView invoke() {
            return (TuxTextView) this.this$0.getContentView().findViewById(ViewIds.user_name_text);
        }

        public UserNameTextProvider(UserNameCell userNameCell) {
            super(0);
            this.this$0 = userNameCell;
        }
    }

    public UserNameCell() {
        super(SkeletonKey.USER_NAME);
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Static bridge used by the load callback to call the private showUserName.
     */
    public static final void showUserNameOf(UserNameCell cell, Message2 message, UsernameData item, IMContact contact) {
        cell.showUserName(message, item, contact);
    }

    private final SessionState getChatViewModel() {
        return this.chatViewModel$delegate.getValue();
    }

    private final SkeletonLayoutCellAbility getSkeletonAbility() {
        return this.skeletonAbility$delegate.getValue();
    }

    private final TuxTextView getUserNameView() {
        Object value = this.userNameView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-userNameTv>(...)");
        return (TuxTextView) value;
    }

    @Override
    public void onBind(@NotNull final Message2 message, @NotNull final UsernameData item) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(item, "item");
        // The sender id is converted to a string and paired with the secure sender id; a null
        // result means the user is not available locally.
        IMUser user = IMContactApi.IMContactApiCompanion.get().getUserService().getUser(String.valueOf(message.getSender()), message.getSecSender());
        // Every bind disposes the load of a previous bind, so only one handle is held and an
        // earlier sender's name is never drawn over this one.
        io.reactivex.disposables.Disposable disposable = this.pendingRequest;
        if (disposable != null) {
            disposable.dispose();
        }
        if (user == null) {
            final class UserLoadedCallback extends Lambda<Unit> implements Function1<IMContact, Unit> {
                UserLoadedCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(IMContact iMContact) {
                    onUserLoaded(iMContact);
                    return Unit.INSTANCE;
                }

                public final void onUserLoaded(@NotNull IMContact imUser) {
                    Intrinsics.checkNotNullParameter(imUser, "imUser");
                    UserNameCell.showUserNameOf(UserNameCell.this, message, item, imUser);
                }
            }
            // Load errors are swallowed by returning Unit, so a failed load leaves the name drawn
            // below; a successful load redraws with the loaded contact and this bind's message and
            // item.
            this.pendingRequest = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(ConversationSource.INSTANCE.loadSender(getChatViewModel().getSessionInfo(), message), error -> Unit.INSTANCE, new UserLoadedCallback());
        }
        // Runs even when the lookup missed; for example, a null user with a visible item draws the
        // default name first, and the load replaces it when it completes.
        showUserName(message, item, user);
    }

    private final void showUserName(Message2 message2, UsernameData usernameData, IMContact iMContact) {
        String displayName;
        // In a bulletin-board conversation, a message that is not itself a bulletin-board message
        // shows the special sender label whatever the item's visibility.
        if (ChatTypeChecker.INSTANCE.isBulletinBoard(message2.getConversationId()) && !BulletinBoardExtKt.isBulletinBoardMessage(message2)) {
            TextView userNameView = getUserNameView();
            Context context = getContext();
            // A null context sets null text instead of throwing.
            userNameView.setText(context == null ? null : context.getString(StringIds.special_chat_sender));
            getUserNameView().setVisibility(0);
        } else if (usernameData.getVisible()) {
            TextView userNameView2 = getUserNameView();
            // The contact's display name wins; a null contact or a null display name falls back to
            // the default user name string.
            if (iMContact == null || (displayName = iMContact.getDisplayName()) == null) {
                Context context2 = getContext();
                displayName = context2 == null ? null : context2.getString(StringIds.default_user_name);
            }
            userNameView2.setText(displayName);
            getUserNameView().setVisibility(0);
            SkeletonLayoutCellAbility skeletonAbility = getSkeletonAbility();
            // When the skeleton ability is present, it is given the name view after the text is
            // set.
            if (skeletonAbility != null) {
                skeletonAbility.showSkeleton(getUserNameView());
            }
        } else {
            // GONE (8) when the item is not visible, so a reused cell does not keep a previous
            // name.
            getUserNameView().setVisibility(8);
        }
    }

    @Override
    public void onDetach() {
        // Disposing here stops a pending load from drawing into a detached cell.
        io.reactivex.disposables.Disposable disposable = this.pendingRequest;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cell_user_name;
    }

    @Override
    public void onViewCreated(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
