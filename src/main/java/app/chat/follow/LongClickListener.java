/*
 * Handles one accepted long press on one message, binding that message, its content and the
 * pressed view. onLongClick checks that the conversation is not banned, the message is not
 * recalled and the RecyclerView is set. It then works out which actions are allowed, fills a
 * PriviDorManager with this press's click listeners, and shows it with the message's reactions.
 * Most item handlers do their work and then close the menu through handleMenuAction with their
 * action id. The "more" item can open a delete sheet whose items call recallForSelf or
 * recallForEveryone. When the menu creates its popup, the popup is stored on the handler.
 */
package app.chat.follow;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import actionsheet.ReactionPopup;
import app.actionsheet.ItemSelectionListener;
import app.actionsheet.PriviDorManager;
import activityutil.ActivityFragments;
import app.component.ComponentSpec;
import app.component.ComponentType;
import app.component.ComponentUtils;
import app.story.model.StoryInfo;
import app.component.TextComponent;
import app.im.config.ConfigFlags;
import app.im.config.StickerReverse;
import app.im.config2.LongPressPopupEnhancement;
import app.im.config2.RecallEntranceStrategy;
import app.im.group.SessionChecker;
import app.im.helper.MessageHelper;
import app.im.highlight.MessageActionHelper;
import app.im.highlight.TextCopyHelper;
import app.im.message.ComponentMessageContent;
import template.MessageContent;
import app.im.message.StoryShareContent;
import app.im.prefs.ReactionPrefs;
import app.im.reaction.ReactionHelper;
import app.im.report.MessageChecker;
import app.im.sayhi.ChatTypeChecker;
import app.im.session.ImConversation;
import app.im.visibility.ChatVisibilityLevel;
import app.resources.R;
import im.client2.ConversationApi;
import im.core.client.ConversationTypes;
import im.util.IMLog;
import msg.action.MessageAction;
import replyaction.ReplyMessage;
import app.network2.NetworkChecker;
import ui.toast.ToastBuilder2;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.bytedance.snail.debug.api.DebugApi;
import com.bytedance.tux.sheet.actionsheet.TuxActionSheet;
import com.ss.android.ugc.aweme.base.utils.ViewUtils;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.MessageAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.recallmessage.BrateRelViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatRoomViewModel;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;
import com.ss.android.ugc.aweme.im.service.service.IReportUtils;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LongClickListener implements View.OnLongClickListener {
    final Message2 message;
    final LongClickHandler handler;
    final BaseContent content;
    /**
     * Holds the message type from the view tag, after 211 is mapped to 1, not a list index; it
     * feeds isDisplayableMessage and canReact.
     */
    final int position;
    /**
     * The item listeners are built once per press and capture this press's message, content and
     * view, so each menu item acts on the message that was pressed.
     */
    private final View.OnClickListener copyListener;
    private final View.OnClickListener replyListener;
    private final View.OnClickListener forwardListener;
    private final View.OnClickListener moreListener;
    private final View.OnClickListener userInfoListener;
    private final View.OnClickListener debugListener;
    private final View.OnClickListener dismissListener;
    private final View.OnClickListener saveListener;
    private final View.OnClickListener forwardAwemeListener;
    private final View.OnClickListener reportListener;
    /**
     * Shared by the menu for every reaction picked during this press; its own flag lets only the
     * first pick take effect.
     */
    private final ReactionSelectListener reactionListener;
    /**
     * Called when the menu creates its popup; stores that popup on the handler so isPopupShowing
     * and handleMenuAction can reach it.
     */
    private final ItemSelectionListener actionListStringCallback;

    /**
     * messageContent, view and holder are not kept as fields; they live only inside the listeners
     * that capture them.
     */
    LongClickListener(Message2 message, LongClickHandler handler, BaseContent content, int position, MessageContent messageContent, View view, Lazy<? extends RecyclerView.ViewHolder> holder) {
        this.message = message;
        this.handler = handler;
        this.content = content;
        this.position = position;
        this.copyListener = clickView -> onCopyClick(content, messageContent, view, message, handler, clickView);
        this.replyListener = clickView -> onReplyClick(handler, message, clickView);
        this.forwardListener = clickView -> onForwardClick(handler, content, messageContent, message, clickView);
        // self lets the lambdas below hand this instance to static handlers that call its private
        // report and recall methods.
        LongClickListener self = this;
        this.moreListener = clickView -> onMoreClick(self, message, handler, clickView);
        this.userInfoListener = clickView -> onUserInfoClick(handler, message, self, clickView);
        this.debugListener = clickView -> onDebugClick(message, handler, clickView);
        this.dismissListener = clickView -> onDismissClick(handler, clickView);
        this.saveListener = clickView -> onSaveClick(handler, clickView);
        this.forwardAwemeListener = clickView -> onForwardAwemeClick(handler, message, clickView);
        this.reportListener = clickView -> onReportClick(handler, message, content, clickView);
        this.reactionListener = new ReactionSelectListener(handler, message, view, holder);
        this.actionListStringCallback = (popup, actionListString) -> onPopupCreated(handler, message, popup, actionListString);
    }

    /**
     * Entry points used by the delete sheet's item listeners, which sit outside this class.
     */
    public static final void access$recallForSelf(LongClickListener listener, Message2 message, ImConversation sessionInfo) {
        listener.recallForSelf(message, sessionInfo);
    }

    public static final void access$recallForEveryone(LongClickListener listener, Message2 message, View view, FragmentManager fragmentManager) {
        listener.recallForEveryone(message, view, fragmentManager);
    }

    @Override
    public boolean onLongClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // A banned conversation, a recalled message or a missing RecyclerView each refuse the
        // press before any menu work starts.
        if (!GroupUtilCenter.INSTANCE.getConversationHelper().isBanned(this.message.getConversationId()) && this.message.getMessageStatus() != MessageStatus.RECALLED
                && LongClickHandler.access$getRecyclerView(this.handler) != null) {
            // A message that is neither shareable nor has BaseContent is refused; either one is
            // enough to continue.
            if (!MessageHelper.isShareable(this.message) && this.content == null) {
                return false;
            }
            boolean selfMsg = MessageHelper.isSelfSent(this.message);
            boolean isDisplay = LongClickHandlerExtKt.isDisplayableMessage(this.position, this.message);
            boolean longPressAllowed = MessageChecker.isLongPressAllowed(this.message);
            boolean copyable;
            // copyable needs both MessageChecker's long-press check and FULL chat visibility; a
            // null view model counts as not FULL.
            if (longPressAllowed) {
                ChatRoomViewModel chatRoomViewModel = LongClickHandler.access$getChatRoomViewModel(this.handler);
                if ((chatRoomViewModel != null ? chatRoomViewModel.getChatVisibility() : null) == ChatVisibilityLevel.FULL) {
                    copyable = true;
                } else {
                    copyable = false;
                }
            } else {
                copyable = false;
            }
            ChatRoomViewModel chatRoomViewModel2 = LongClickHandler.access$getChatRoomViewModel(this.handler);
            // Without a view model, canReact receives null as the visibility.
            boolean canReact = LongClickHandlerExtKt.canReact(this.message, this.position, chatRoomViewModel2 != null ? chatRoomViewModel2.getChatVisibility() : null);
            ReactionPrefs.INSTANCE.setPopupShown(true);
            PriviDorManager menu;
            // With the enhancement on, every press reuses the handler's one menu, the same one
            // handleMenuAction calls selectPosition on. Otherwise each press gets a new menu, and
            // item clicks close it through the stored popup instead.
            if (LongPressPopupEnhancement.instance.isEnabled()) {
                menu = LongClickHandler.access$getMenu(this.handler);
            } else {
                menu = new PriviDorManager();
            }
            // The wrapper installed by setPopupListener, or null if that was never called.
            menu.setListener(LongClickHandler.access$getPopupListener(this.handler));
            App.Companion companion = App.Companion;
            // Flags and listeners are passed positionally in the order setupActions takes them.
            // The first flag is true only on local-test or isBoe builds, so the debug entry
            // depends on the build.
            PriviDorManager.setupActions$default(menu, companion.getInstance().isLocalTest() || companion.getInstance().isBoe(), this.debugListener, false, this.dismissListener, isDisplay, this.copyListener, copyable, this.replyListener, false, this.forwardListener, false, this.moreListener, canReact, this.userInfoListener, false, this.saveListener,
                    false, this.forwardAwemeListener, false, this.reportListener, null, 1048576, null);
            // The RecyclerView's visible on-screen rectangle becomes the menu's bounds; it stays
            // empty if no RecyclerView is set at this point.
            Rect rect = new Rect();
            ViewGroup viewGroup = LongClickHandler.access$getRecyclerView(this.handler);
            if (viewGroup != null) {
                viewGroup.getGlobalVisibleRect(rect);
            }
            // Plays haptic feedback on the pressed view before the menu appears.
            v.performHapticFeedback(0);
            // Message types 5 and 1805 count as stickers here; they matter only when
            // StickerReverse mode two is on.
            boolean isStickerMessage = this.message.getMsgType() == 5 || this.message.getMsgType() == 1805;
            boolean isStickerReverseModeTwo = StickerReverse.instance.isStickerReverseModeTwo() && isStickerMessage;
            boolean canInterceptTouchEvent;
            // Touch interception needs a supported session, FULL visibility, a chat that is not a
            // bulletin board, and no sticker under reverse mode two. For example, a plain text
            // message in a FULL supported chat gets true, while a component message in the same
            // chat gets true only if its spec has a REACTION component.
            if (SessionChecker.isSupported(LongClickHandler.access$getSessionInfo(this.handler))) {
                ChatRoomViewModel chatRoomViewModel3 = LongClickHandler.access$getChatRoomViewModel(this.handler);
                if ((chatRoomViewModel3 != null ? chatRoomViewModel3.getChatVisibility() : null) == ChatVisibilityLevel.FULL && !ChatTypeChecker.INSTANCE.isBulletinBoard(this.message.getConversationId())
                        && !isStickerReverseModeTwo) {
                    if (ComponentUtils.isComponentMessage(this.message)) {
                        // Component messages only allow reactions when their spec declares it.
                        MessageContent messageContent = MessageHelper.getContent(this.message);
                        ComponentSpec componentSpec;
                        if (messageContent != null && (componentSpec = messageContent.getComponentSpec()) != null && ComponentUtils.hasComponentType(componentSpec, ComponentType.REACTION)) {
                            canInterceptTouchEvent = true;
                        } else {
                            canInterceptTouchEvent = false;
                        }
                    } else {
                        canInterceptTouchEvent = true;
                    }
                } else {
                    canInterceptTouchEvent = false;
                }
            } else {
                canInterceptTouchEvent = false;
            }
            // The holder comes from the caller's viewHolderProvider. The flag is true only for
            // message type 7, and the current user's emoji and AI reactions are passed so the menu
            // can mark existing ones.
            PriviDorManager.show$default(menu, (RecyclerView.ViewHolder) LongClickHandler.access$getViewHolderProvider(this.handler).invoke(this.message), v, this.message.getMsgType() == 7, rect, this.handler.getTouchHandler().getTouchSlop(),
                    LongClickHandlerExtKt.getEmojiReactions(this.message, LongClickHandler.access$getCurUid(this.handler)), LongClickHandlerExtKt.getAiReactions(this.message, LongClickHandler.access$getCurUid(this.handler)), canInterceptTouchEvent, selfMsg, this.reactionListener, this.actionListStringCallback, 0, LongClickHandler.access$getRecyclerView(this.handler), 2048, null);
            // The long-press event is logged only after the menu has been shown.
            MessageAnalytics.INSTANCE.reportMessageAction(MessageAnalytics.ActionType.LONG_PRESS,
                    this.message, LongClickHandler.access$getSessionInfo(this.handler).getBusinessId(), LongClickHandler.access$getSessionInfo(this.handler).getUid());
            return true;
        }
        return false;
    }

    /**
     * Tries three text sources in order: TextContent, the text component of a
     * ComponentMessageContent, then a String tag on the pressed view. The first branch whose type
     * matches decides, even if it yields no text.
     */
    private static final void onCopyClick(BaseContent content, MessageContent messageContent, View view, Message2 currentMsg, LongClickHandler this$0,
            View clickView) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(clickView, "clickView");
        if (content instanceof TextContent) {
            Context context = clickView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "clickView.context");
            TextCopyHelper.copyTextContent(context, (TextContent) content);
            // The toast is built on the top activity rather than on the clicked view's context.
            Activity topActivity = ActivityStack.getTopActivity();
            Intrinsics.checkNotNullExpressionValue(topActivity, "this");
            new ToastBuilder2(topActivity).setMessageRes(R.string.im_copied).show();
        } else if (messageContent instanceof ComponentMessageContent) {
            TextComponent textComponent = ((ComponentMessageContent) messageContent).getTextComponent();
            if (textComponent != null) {
                String text = textComponent.getText();
                if (text != null) {
                    Context context = clickView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "clickView.context");
                    TextCopyHelper.copyText(context, text);
                    Activity topActivity = ActivityStack.getTopActivity();
                    Intrinsics.checkNotNullExpressionValue(topActivity, "this");
                    new ToastBuilder2(topActivity).setMessageRes(R.string.im_copied).show();
                }
            }
        } else {
            // The last source is a String tag on the pressed view; an empty string is treated like
            // no tag, and nothing is copied.
            Object tag = view.getTag(150994946);
            String text = null;
            String taggedText;
            if (tag instanceof String) {
                taggedText = (String) tag;
            } else {
                taggedText = null;
            }
            if (taggedText != null) {
                if (taggedText.length() > 0) {
                    text = taggedText;
                }
                if (text != null) {
                    Context context = clickView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "clickView.context");
                    TextCopyHelper.copyText(context, text);
                    Activity topActivity = ActivityStack.getTopActivity();
                    Intrinsics.checkNotNullExpressionValue(topActivity, "this");
                    new ToastBuilder2(topActivity).setMessageRes(R.string.im_copied).show();
                }
            }
        }
        // Copy analytics and action id 2 are sent whichever branch ran, even when nothing was
        // copied.
        MessageAnalytics.INSTANCE.reportMessageAction(MessageAnalytics.ActionType.COPY_MESSAGE,
                currentMsg, LongClickHandler.access$getSessionInfo(this$0).getBusinessId(), LongClickHandler.access$getSessionInfo(this$0).getUid());
        LongClickHandler.access$handleMenuAction(this$0, 2);
    }

    /**
     * Hands the chat screen a ReplyMessage marked as coming from a long click, logs and reports
     * it, then closes the menu with action id 0.
     */
    private static final void onReplyClick(LongClickHandler this$0, Message2 currentMsg, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        LongClickHandler.access$getSetReplyMsgData(this$0).invoke(new ReplyMessage(currentMsg, MessageAction.LONG_CLICK));
        IMLog.info("LongClickHandler", "Reply option clicked " + ReactionHelper.INSTANCE.describeMessage(currentMsg));
        MessageAnalytics.INSTANCE.reportMessageAction(MessageAnalytics.ActionType.REPLY_MESSAGE,
                currentMsg, LongClickHandler.access$getSessionInfo(this$0).getBusinessId(), LongClickHandler.access$getSessionInfo(this$0).getUid());
        LongClickHandler.access$handleMenuAction(this$0, 0);
    }

    /**
     * Forwarding gets both content forms and the session; the menu closes with action id 1 right
     * after the forward call returns.
     */
    private static final void onForwardClick(LongClickHandler this$0, BaseContent content, MessageContent messageContent, Message2 currentMsg, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        Intrinsics.checkNotNullParameter(view, "view");
        ImConversation imConversation = LongClickHandler.access$getSessionInfo(this$0);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        MessageActionHelper.forward$default(imConversation, context, content, messageContent, currentMsg, null, null, 96, null);
        LongClickHandler.access$handleMenuAction(this$0, 1);
    }

    /**
     * Without strategy one, "more" deletes the message for this user at once and closes with
     * action id 3. With strategy one, it opens a delete sheet and closes the menu with -3.
     */
    private static final void onMoreClick(LongClickListener this$0, Message2 currentMsg, LongClickHandler this$1, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        Intrinsics.checkNotNullParameter(view, "view");
        if (!RecallEntranceStrategy.instance.isStrategyOne()) {
            this$0.recallForSelf(currentMsg, LongClickHandler.access$getSessionInfo(this$1));
            LongClickHandler.access$handleMenuAction(this$1, 3);
            return;
        }
        ReactionHelper.INSTANCE.describeMessage(currentMsg);
        FragmentManager manager = LongClickHandler.access$getFragmentManager(this$1);
        if (manager != null) {
            TuxActionSheet.ItemBuilder deleteForMeItem = new TuxActionSheet.ItemBuilder().setText(R.string.im_delete_for_me).setStyle(1)
                    .setOnClick(new RecallSelfClickListener(this$0, currentMsg, this$1));
            // The absolute difference counts clock skew in either direction as elapsed time. For
            // example, a message created 90000 ms ago stays eligible only while
            // getRecallWindowMillis() returns more than 90000.
            long timeUsed = Math.abs(System.currentTimeMillis() - currentMsg.getCreatedAt());
            // Unsending for everyone is offered only for own sent messages still inside the recall window.
            (MessageHelper.isSelfSent(currentMsg) && currentMsg.getMsgId() > 0L && currentMsg.isSuccessOrNormal()
                    && BrateRelViewModel.Companion.getRecallWindowMillis() > timeUsed
                    ? new TuxActionSheet.Builder()
                    .addItems(new TuxActionSheet.ItemBuilder().setText(R.string.im_unsend_for_everyone).setStyle(1)
                    .setOnClick(new RecallEveryoneClickListener(this$0, currentMsg, view, manager)), deleteForMeItem) : new TuxActionSheet.Builder().addItems(deleteForMeItem))
                    .setTitle(R.string.im_unsend_sheet_title).setOnDismissListener(dialogInterface -> onSheetDismissed(dialogInterface)).build().show(manager, "LongClickHandler");
        }
        // Reached whether or not a sheet was shown, so the menu closes even without a
        // FragmentManager.
        LongClickHandler.access$handleMenuAction(this$1, -3);
    }

    /**
     * When ConfigFlags is on and there is no network, the view shakes and the menu closes with -3,
     * and no report is made. Otherwise the message is reported, the user click is logged, and the
     * menu closes with action id 4.
     */
    private static final void onUserInfoClick(LongClickHandler this$0, Message2 currentMsg, LongClickListener this$1, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        Intrinsics.checkNotNullParameter(view, "view");
        if (ConfigFlags.isEnabled() && !NetworkChecker.INSTANCE.isConnected(view.getContext())) {
            ViewUtils.shake(view);
            LongClickHandler.access$handleMenuAction(this$0, -3);
        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            Activity activity = ActivityFragments.findActivity(context);
            if (activity != null) {
                this$1.reportMessage(activity);
            }
            // The session's IMUser is used when present. Otherwise the sender is fetched by uid,
            // and the click is logged later in UserInfoFetchCallback.
            IMUser user = LongClickHandler.access$getSessionInfo(this$0).getImUser();
            if (user == null) {
                String uid = String.valueOf(currentMsg.getSender());
                ContactsApi.INSTANCE.getInstance().getRepositoryFor(LongClickHandler.access$getSessionInfo(this$0).getBusinessId()).getUser(uid, true, new UserInfoFetchCallback(this$0, currentMsg));
            } else {
                MessageAnalytics.INSTANCE.reportUserClick(MessageAnalytics.SourceType.CONVERSATION,
                        LongClickHandler.access$getSessionInfo(this$0).getBusinessId(), user, currentMsg);
            }
            LongClickHandler.access$handleMenuAction(this$0, 4);
        }
    }

    /**
     * Opens the debug chat screen for this message. It makes no handleMenuAction call, so the menu
     * is not closed here.
     */
    private static final void onDebugClick(Message2 currentMsg, LongClickHandler this$0, View view) {
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        DebugApi instance = DebugApi.INSTANCE.getInstance();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        instance.openChat(context, currentMsg, LongClickHandler.access$getSessionInfo(this$0).getBusinessId());
    }

    /**
     * Closes the menu with action id -1 and does nothing else.
     */
    private static final void onDismissClick(LongClickHandler this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LongClickHandler.access$getFragmentManager(this$0);
        LongClickHandler.access$handleMenuAction(this$0, -1);
    }

    /**
     * Only closes the menu, with action id 5.
     */
    private static final void onSaveClick(LongClickHandler this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LongClickHandler.access$handleMenuAction(this$0, 5);
    }

    /**
     * Opens the sticker store for this message and conversation when a FragmentActivity is found;
     * the menu closes with action id 6 either way.
     */
    private static final void onForwardAwemeClick(LongClickHandler this$0, Message2 currentMsg, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        FragmentActivity fragmentActivity = ActivityFragments.findFragmentActivity(context);
        if (fragmentActivity != null) {
            LongClickHandlerExtKt.openStickerStoreFromReaction(fragmentActivity, currentMsg, LongClickHandler.access$getSessionInfo(this$0).getConversationId());
        }
        LongClickHandler.access$handleMenuAction(this$0, 6);
    }

    /**
     * The item id comes from ShareAwemeContent for type 8, or from the story info for type 1809.
     * Other types, or missing content, pass a null id to openCreationFlowPage.
     */
    private static final void onReportClick(LongClickHandler this$0, Message2 currentMsg, BaseContent content, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        FragmentActivity fragmentActivity = ActivityFragments.findFragmentActivity(context);
        if (fragmentActivity != null) {
            int msgType = currentMsg.getMsgType();
            String itemId = null;
            if (msgType == 8) {
                ShareAwemeContent shareAwemeContent;
                if (content instanceof ShareAwemeContent) {
                    shareAwemeContent = (ShareAwemeContent) content;
                } else {
                    shareAwemeContent = null;
                }
                if (shareAwemeContent != null) {
                    itemId = shareAwemeContent.getItemId();
                }
            } else if (currentMsg.getMsgType() == 1809) {
                StoryShareContent storyShareContent = (StoryShareContent) MessageHelper.getContent(currentMsg);
                if (storyShareContent != null) {
                    StoryInfo storyInfo = storyShareContent.getStoryInfo();
                    if (storyInfo != null) {
                        itemId = storyInfo.getItemId();
                    }
                }
            }
            LongClickHandlerExtKt.openCreationFlowPage(fragmentActivity, itemId);
        }
        // The menu closes with action id 7 even when no FragmentActivity was found.
        LongClickHandler.access$handleMenuAction(this$0, 7);
    }

    /**
     * Stores the created popup on the handler; actionListString is only null-checked.
     */
    private static final void onPopupCreated(LongClickHandler this$0, Message2 currentMsg, ReactionPopup popup, String actionListString) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentMsg, "$currentMsg");
        Intrinsics.checkNotNullParameter(actionListString, "actionListString");
        LongClickHandler.access$setPopup(this$0, popup);
        ReactionHelper.INSTANCE.describeMessage(currentMsg);
    }

    /**
     * Picks the report group: bulletin board first, then group conversation, otherwise "chat".
     * That same value is passed on to the non-group analytics call.
     */
    private final void reportMessage(Activity activity) {
        String groupId;
        if (ChatTypeChecker.INSTANCE.isBulletinBoard(this.message.getConversationId())) {
            groupId = "bulletin_board_chat_long_press";
        } else if (this.message.getConversationType() == ConversationTypes.GROUP_TYPE) {
            groupId = "group_chat_long_press";
        } else {
            groupId = "chat";
        }
        ReportUtils reportUtils = ReportUtils.INSTANCE;
        BusinessID businessId = LongClickHandler.access$getSessionInfo(this.handler).getBusinessId();
        IReportUtils.ReportDefaults.report(reportUtils, new IReportUtils.ReportSource.FromMessage(this.message, "button", groupId, businessId, null, 16, null), activity, "2", this.message,
                false, 16, null);
        // The sender id as a string, used as the target uid in both analytics calls.
        String uidTo = "" + this.message.getSender();
        // Group chats log a chat-detail event; every other conversation logs a long-press event.
        if (this.message.getConversationType() == ConversationTypes.GROUP_TYPE) {
            IMChatDetailAnalytics.logChatDetail$default(IMChatDetailAnalytics.INSTANCE, "chat", uidTo, "im", "button", this.message, null, 32, null);
        } else {
            ChatAnalytics.reportLongPress$default(uidTo, "button", groupId, null, this.message, null, 40, null);
        }
    }

    /**
     * The manager's first fragment, or null if it has none, is what RecallEveryoneCallback uses
     * for its failure toast. onRecallStarted here pairs with onRecallFinished in that callback.
     */
    private final void recallForEveryone(Message2 message, View view, FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "fragmentMgr.fragments");
        Fragment fragment = CollectionsKt.firstOrNull(fragments);
        BrateRelViewModel brateRelViewModel = LongClickHandler.access$getBrateRelViewModel(this.handler);
        if (brateRelViewModel != null) {
            brateRelViewModel.onRecallStarted();
        }
        IMLog.debug("BrateRelFeature", "recall message for everyone");
        ReactionHelper.INSTANCE.recallMessageForEveryone(message, new RecallEveryoneCallback(this.handler, fragment), LongClickHandler.access$getSessionInfo(this.handler).getBusinessId());
    }

    /**
     * Recall for this user only. On success, RecallSelfCallback notifies the media service and
     * runs the handler's onDeleteMessageSuccess.
     */
    private final void recallForSelf(Message2 message, ImConversation sessionInfo) {
        ReactionHelper.INSTANCE.recallMessage(message, false, new RecallSelfCallback(this.handler), sessionInfo.getBusinessId());
    }

    private static final void onSheetDismissed(DialogInterface dialogInterface) {}
}
