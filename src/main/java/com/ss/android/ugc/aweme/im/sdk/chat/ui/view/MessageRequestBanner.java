/*
 * Shows a rounded banner for a message-request conversation that lets the user accept, delete or
 * report it. Its layout is inflated lazily by initViews the first time the view is constructed or
 * made visible while not GONE. bind supplies the conversation and the MessageRequestBannerAction
 * whose callbacks run after an accept or a delete succeeds. Accepting sets the conversation's
 * category through the category client, then dismiss hides the banner, resets the session type and
 * notifies the Observable listeners held in abilityDelegate. Delete goes through a confirm dialog,
 * and accept, delete and report are all logged through logAction.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;

import androidx.fragment.app.FragmentActivity;

import text.bidi.BidiText;

import im.callback.Listener;

import im.chatlog.ChatLogReporter;

import app.storage3.ClickThrottle;

import client.ConversationCategoryClient;
import im.client2.ImClient;

import app.color.ColorUtils;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.UserSetConversationCategory;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatCardAndReportAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils;
import com.ss.android.ugc.aweme.im.sdk.iescore.depend.WsDependImpl;
import com.ss.android.ugc.aweme.im.service.service.IReportUtils;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import app.compat.CompatHelper;

import config.ErrorPromptConfig;
import im.lighten.ImErrorToast;
import app.im.config.StrangerPaginationConfigs;

import dialog.DialogBuilder;

import app.drawable.BackgroundBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import activityutil.ActivityFragments;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.math.MathKt;

import app.chat.notice.core.ListenerSet;
import app.chat.notice.core.Observable;


import app.resources.ColorAttrs;
import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.text.StringsKt;

import ui.toast.ToastBuilder2;

import ui.ActivityUtils;
import util.DimensionUtils;

import im.util.AppContextHolder;
import com.ss.android.ugc.aweme.utils.TaskRunner;
import im.util.IMLog;
import im.util.SyncTriggerReporter;

/**
 * 过滤消息的提醒的View
 */
public final class MessageRequestBanner extends LinearLayout implements Observable {
    /**
     * Holds the listeners registered through the Observable methods at the end of the class;
     * dismiss notifies them.
     */
    private final ListenerSet abilityDelegate;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public static final Companion Companion = new Companion(null);

    /**
     * Set before inflating, so initViews inflates and wires the banner at most once per instance.
     */
    private boolean inflated;
    private MessageRequestBannerAction action;
    private ImConversationWithUser sessionInfo;
    private boolean fromFilter;

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        IMLog.info("MessageRequestBanner", "setVisibility visibility = " + visibility);

        // Lets a banner created hidden inflate its layout the first time it is shown; the call
        // does nothing once inflated or while GONE.
        initViews();
    }

    private final void initViews() {
        // Inflation is deferred while the view is GONE, so a banner that is never shown never
        // inflates its children.
        if (!inflated && getVisibility() != GONE){
            inflated = true;
            setOrientation(LinearLayout.VERTICAL);

            LayoutInflater inflater = CompatHelper.getSafeLayoutInflater(getContext());
            inflater.inflate(LayoutIds.messageRequestBanner, this);

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) layoutParams;
            }
            // instanceof is false for null params, as before the view has a parent, so margins are
            // only set once margin-type params exist: 12dp left, right and bottom, 0 top.
            if (marginLayoutParams != null) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                marginLayoutParams.setMargins(MathKt.roundToInt(DimensionUtils.dp(12)), 0,
                        MathKt.roundToInt(DimensionUtils.dp(12)), MathKt.roundToInt(DimensionUtils.dp(12)));
                setLayoutParams(marginLayoutParams);
            }
            // Rounded 20dp background in the theme's banner background color, built for the
            // current context.
            BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
            backgroundBuilder.setColorAttr(ColorAttrs.bannerBackground);
            backgroundBuilder.setCornerRadius(DimensionUtils.dp(20));
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            setBackground(backgroundBuilder.build(context));

            // The hidden view in the layout is forced GONE when it is present.
            View fakeTitle = getCachedView(ViewIds.hiddenView);
            if (fakeTitle != null) {
                fakeTitle.setVisibility(GONE);
            }
            // Read once here: the title uses whatever sessionInfo holds at inflation, and when the
            // constructor triggers inflation bind has not run yet, so the name falls back to
            // empty.
            final ImConversationWithUser info = sessionInfo;

            ((TuxTextView) getCachedView(ViewIds.deleteButton)).setOnClickListener(view -> onMenuClicked(this, view));
            ((TuxTextView) getCachedView(ViewIds.reportButton)).setOnClickListener(view -> onReportClicked(this, view));

            TuxTextView view = (TuxTextView) getCachedView(ViewIds.deleteButton);
            view.setTuxFont(42);
            Context context1 = getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "context");
            // The delete text color comes from the theme attribute, with 0 as the fallback color.
            view.setTextColor(ColorUtils.getThemeColor(context1, ColorAttrs.deleteTextColor, 0));

            TuxTextView tuxTextView = (TuxTextView) getCachedView(ViewIds.reportButton);
            tuxTextView.setVisibility(VISIBLE);

            IMUser user;
            String displayName;
            // Any missing link (no session, no user or no display name) leaves the title formatted
            // with an empty name.
            if (info == null || (user = info.getImUser()) == null || (displayName = user.getDisplayName()) == null) {
                displayName = "";
            }

            int UserName = StringIds.messageRequestTitle;
            TextView title = (TuxTextView) getCachedView(ViewIds.titleText);
            BidiText.BidiStringBuilder bidiBuilder = new BidiText.BidiStringBuilder();
            Resources resources = getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // The display name is substituted into the title string through a bidi-aware builder.
            title.setText(bidiBuilder.format(resources, UserName, displayName).build());

            ((TuxTextView) getCachedView(ViewIds.acceptButton)).setOnClickListener(view1 -> onAcceptClicked(this, view1));
            ((TuxTextView) getCachedView(ViewIds.descriptionText)).setText(getContext().getString(StringIds.messageRequestDescription));
        }
    }

    /**
     * Only stores the conversation and action used by later clicks and never touches views, so the
     * title shows the name only if this runs before the first inflation.
     */
    public final void bind(ImConversationWithUser sessionInfo, MessageRequestBannerAction action, boolean fromFilter) {
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.sessionInfo = sessionInfo;
        this.fromFilter = fromFilter;
    }

    private static final void onMenuClicked(MessageRequestBanner banner, View view) {
        Intrinsics.checkNotNullParameter(banner, "this$0");
        banner.showDeleteMenu();
    }

    private static final void onReportClicked(MessageRequestBanner banner, View view) {
        Intrinsics.checkNotNullParameter(banner, "this$0");
        banner.reportSession();
    }

    private static final void onAcceptClicked(MessageRequestBanner banner, View view) {
        Intrinsics.checkNotNullParameter(banner, "this$0");
        // A tap that ClickThrottle counts as a fast repeat is ignored.
        if (ClickThrottle.isFastClick(view)) {
            return;
        }
        // Accept from the button sends no explicit category and no completion callback.
        UserSetConversationCategory category = null;
        final ImConversationWithUser conversationWithUser = banner.sessionInfo;
        if (conversationWithUser != null) {
            banner.acceptRequest(conversationWithUser, category, null);
        }
    }

    /**
     * Sends the accept as a category change for the conversation and logs it; a null conversation
     * does nothing, and callback, when given, runs before dismiss.
     */
    private final void acceptRequest(
            final ImConversationWithUser conversation, UserSetConversationCategory category,
            Function0<Unit> callback) {

        if (conversation == null) {
            return;
        }

        BaseContact contact = conversation.getImUser();
        String uid;
        Long parsedUid;
        // The contact's uid string is parsed to a Long; a missing contact, a missing uid or a
        // non-numeric uid yields 0, e.g. "1024" gives 1024L and "abc" gives 0L.
        final Long uidKey = contact != null && (uid = contact.getUid()) != null &&
                (parsedUid = StringsKt.toLongOrNull(uid)) != null ? parsedUid : 0L;
        final String conversationId = conversation.getConversationId();
        // The category request identifies the conversation by this (uid, conversation id) pair.
        Pair cid = new Pair<>(uidKey, conversationId);

        ConversationCategoryClient.get$default(null, 1, null).setCategory(cid, category, new Listener<List<String>>() {
            @Override
            public void onItem(List<String> result) {
                // When the config asks to pull messages on accept and WsDependImpl reports no
                // connection, a sync trigger tagged stranger_accepted is reported.
                if (StrangerPaginationConfigs.instance.isPullMsgWhenAccept() &&
                        !WsDependImpl.Companion.isConnected()) {
                    SyncTriggerReporter.reportTrigger$default(SyncTriggerReporter.INSTANCE,
                            "stranger_accepted", false, 0, null, 10, null);
                }
                // The refresh is handed to TaskRunner.post instead of running inside the result
                // callback.
                TaskRunner.post(() -> refreshAfterAccept(callback, MessageRequestBanner.this));
            }

            // Order matters: the caller's callback runs first, then dismiss hides the banner,
            // resets the session type and notifies listeners, and only then does the action's
            // onAccept run.
            private void refreshAfterAccept(Function0<Unit> callback, MessageRequestBanner banner) {
                Intrinsics.checkNotNullParameter(banner, "this$0");

                if (callback != null) {
                    callback.invoke();
                }
                banner.dismiss();

                MessageRequestBannerAction action = banner.action;
                if (action != null) {
                    Function0<Unit> onAccept = action.getOnAccept();
                    if (onAccept != null) {
                        onAccept.invoke();
                    }
                }
            }

            @Override
            public void onStatus(IMError status) {
                // A failure shows an error toast only when the error-prompt config is on;
                // otherwise the banner stays as it is.
                if (ErrorPromptConfig.isEnabled()) {
                    Context context = MessageRequestBanner.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ImErrorToast.showError(context, status, null);
                }
            }
        });
        // Logged right after the request is sent, before its result arrives, so an accept is
        // recorded even if setCategory later reports a failure.
        logAction(conversation, "accept", category);
    }

    /**
     * Hides the banner, sets the conversation's session type to 0, then tells the Observable
     * listeners; the log line carries the session's hash code, or 0 with no session.
     */
    public final void dismiss() {
        StringBuilder stringBuilder = new StringBuilder().append("dismiss singleSessionInfo = ");
        ImConversationWithUser conversation1 = this.sessionInfo;
        int i = 0;
        if (conversation1 != null) {
            i = conversation1.hashCode();
        }
        IMLog.info("MessageRequestBanner", stringBuilder.append(i).toString());
        // setVisibility re-enters initViews, which does nothing for GONE.
        setVisibility(GONE);
        ImConversation conversation = this.sessionInfo;
        if (conversation != null) {
            conversation.setSessionType(0);
        }
        this.notifyListeners();
    }

    /**
     * Reports the conversation's user through the report flow and analytics; nothing happens
     * without a bound session.
     */
    private final void reportSession() {
        ImConversationWithUser conversationWithUser = this.sessionInfo;

        if (conversationWithUser != null) {
            String sourceTag;
            // isReady picks the source tag: true gives filtered_message_request and false gives
            // non_filtered_message_request, and logAction passes the same flag.
            if (conversationWithUser.isReady()) {
                sourceTag = "filtered_message_request";
            } else {
                sourceTag = "non_filtered_message_request";
            }

            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            FragmentActivity host = ActivityFragments.findFragmentActivity(context);

            // The report call only runs when a FragmentActivity is found for this view's context;
            // the analytics below are sent either way.
            if (host != null) {
                IReportUtils.ReportDefaults.report(ReportUtils.INSTANCE,
                        new IReportUtils.ReportSource.FromSingleSessionInfo(conversationWithUser, "button", sourceTag, conversationWithUser.getBusinessId(), null, 16, null),
                        host, "4", null, false, 24, null);
            }

            ChatCardAndReportAnalytics.reportUser$default(conversationWithUser.getImUser(), "button", sourceTag, conversationWithUser.getConversationId(), null, 16, null);

            logAction(conversationWithUser, "report", null);

            IMUser user = conversationWithUser.getImUser();
            if (user == null) {
                // Without a user on the session, the cached contact for the session's uid is
                // looked up in the SNAIL_IM repository; if that is also absent, the conversation
                // analytics event is skipped.
                user = ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM)
                        .findCachedUser(conversationWithUser.getUid());
            }

            if (user != null) {
                ConversationAnalytics.INSTANCE.report(ConversationAnalytics.Target.USER, BusinessID.SNAIL_IM, user);
            }
        }
    }

    private final void showDeleteMenu() {
        Activity activity = ActivityStack.getTopActivity();
        // The dialog is built on the top activity of the stack; with none, no menu is shown.
        if (activity == null) {
            return;
        }

        // Lambda subclass that fills the dialog's action group with a highlighted delete item and
        // a plain cancel item.
        final class ActionGroupBuilder extends Lambda implements Function1 {

            @Override
            public Object invoke(Object receiver) {
                buildActionGroup((TextActionGroup) receiver);
                return Unit.INSTANCE;
            }

            public final void buildActionGroup(TextActionGroup group) {
                Intrinsics.checkNotNullParameter(group, "$this$actionGroup");

                String deleteText = MessageRequestBanner.this.getContext().getString(StringIds.deleteCta);
                Intrinsics.checkNotNullExpressionValue(deleteText, "context.getString(R.stri\u2026lteredMessage_delete_cta)");

                group.addEmphasisItem(deleteText, it -> {
                    Intrinsics.checkNotNullParameter(it, "it");

                    // sessionInfo is read when the delete item is tapped, not when the dialog is
                    // built.
                    final ImConversationWithUser conversation = sessionInfo;
                    if (conversation != null) {
                        // The delete goes to the client for the conversation's own business id.
                        ImClient.companion.forBusiness(conversation.getBusinessId()).deleteConversation(conversation.getConversationId(),
                                new Listener<String>() {
                                    @Override
                                    public void onItem(String result) {
                                        // On success a toast is shown on the captured activity,
                                        // then the action's onDelete runs and the delete is
                                        // logged; unlike accept, delete is logged only after it
                                        // succeeds.
                                        new ToastBuilder2(activity)
                                                .setMessage(AppContextHolder.getString(StringIds.deletedToast)).show();

                                        MessageRequestBannerAction requestParam = MessageRequestBanner.this.action;
                                        if (requestParam != null) {
                                            Function0<Unit> onDelete = requestParam.getOnDelete();

                                            if (onDelete != null) {
                                                onDelete.invoke();
                                            }
                                        }
                                        MessageRequestBanner.this.logAction(conversation, "delete",
                                                null);
                                    }

                                    @Override
                                    public void onStatus(IMError status) {
                                        if (ErrorPromptConfig.isEnabled()) {
                                            Context context = MessageRequestBanner.this.getContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "context");
                                            ImErrorToast.showError(context, status, null);
                                        }
                                    }
                                });
                    }
                    return Unit.INSTANCE;
                });

                String cancelText = MessageRequestBanner.this.getContext().getString(StringIds.cancelText);
                Intrinsics.checkNotNullExpressionValue(cancelText, "context.getString(R.string.cancel_text)");
                // Cancel is added with the default handler.
                TextActionGroup.addPlainItem$default(group, cancelText, null, 2, null);
            }

            ActionGroupBuilder() {super(1);}
        }

        // The dialog is built as not cancelable, with a title and message, and is filled by
        // ActionGroupBuilder.
        TextActionGroupKt.textActionGroup(
                new DialogBuilder(activity)
                        .setCancelable(false)
                        .setTitle(this.getContext().getString(StringIds.deleteDialogTitle))
                        .setMessage(this.getContext().getString(StringIds.deleteDialogMessage)),
                new ActionGroupBuilder())
                .build()
                .show();
    }

    /**
     * Logs a message-request response: the source is tcm when isTcm is true and stranger
     * otherwise, isReady is passed as the first flag, and category is passed as given (null for
     * report and delete).
     */
    final void logAction(
            final ImConversationWithUser sessionInfo, String actionName, UserSetConversationCategory category) {

        String sourceTag = sessionInfo.isTcm() ? "tcm" : "stranger";

        ChatLogReporter.DefaultImpls.logReceiveMessageRequestResponse$default(
                IMChatListApi.instance.getChatListService().getSearchHelper(),
                sessionInfo.isReady(),
                actionName,
                sourceTag,
                category,
                null,
                null,
                48, null);
    }

    public MessageRequestBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.abilityDelegate = new ListenerSet();
        // Created before initViews below, which looks up views through this cache.
        this.viewCache = new LinkedHashMap<>();

        // Inflates at once unless the view starts out GONE.
        this.initViews();
    }

    public Map<Integer, View> viewCache;

    /**
     * Two-argument constructor; defStyle is 0.
     */
    public MessageRequestBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the child with this id and caches it when found; a miss is not cached, so the next
     * call searches again, and null is returned when the id is absent.
     */
    public View getCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);

        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * The Observable methods are forwarded to abilityDelegate.
     */
    @Override
    public void addListener(app.chat.notice.core.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "l");
        this.abilityDelegate.addListener(listener);
    }

    @Override
    public void removeListener(app.chat.notice.core.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "l");
        this.abilityDelegate.removeListener(listener);

    }

    @Override
    public void clearListeners() {
        this.abilityDelegate.clearListeners();
    }

    @Override
    public void notifyListeners() {
        this.abilityDelegate.notifyListeners();
    }
}
