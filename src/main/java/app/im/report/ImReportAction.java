/*
 * Report entry in a chat row menu that opens a report for the row's conversation. The constructor
 * fixes the view type, title and icon, then fills a missing rec type on the session's user from
 * the user cache. On click it needs both a conversation and an activity. It reports through
 * IReportUtils with the session's prominence and business id, tracks a report action, and sets
 * ReportUserCallback as the ImSession's report-user handler.
 */
package app.im.report;

import android.app.Activity;

import activityutil.ActivityFragments;
import app.im.session2.ConversationItem;
import app.im.session2.ImSession;
import app.im.strings.ImIcons;
import imres.ImStrings;
import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics;
import com.ss.android.ugc.aweme.im.service.service.IReportUtils;
import com.ss.android.ugc.aweme.utils.StringUtils;
import im.chat.ui.IMUserCache;
import im.client2.ConversationApi;
import im.util.AccountUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import service.locator.ServiceLocator;

public final class ImReportAction extends ChatRowMenuAction {
    public static final Companion COMPANION;
    private final int viewType;
    private final int titleRes;
    private final int iconRes;

    public ImReportAction(Activity activity, ConversationApi conversationModel, ConversationItem session) {
        super(activity, conversationModel, session, null);
        viewType = 1;
        titleRes = ImStrings.REPORT_TITLE;
        iconRes = ImIcons.REPORT_ICON;
        // Runs last in the constructor, after the super call has stored the session that
        // getSession reads.
        syncRecType();
    }

    @Override
    protected int getViewType() {
        return viewType;
    }

    @Override
    protected int getTitleRes() {
        return titleRes;
    }

    @Override
    protected int getIconRes() {
        return iconRes;
    }

    // Fills a missing rec type of the contact from the cached user.
    private void syncRecType() {
        IMUser targetContact = null;
        if (getSession() instanceof ImSession) {
            IMUser contact = ((ImSession) getSession()).getImUser();
            // Only a null or empty rec type is replaced. An existing one is kept even if the
            // cached value differs.
            if (contact != null && (contact.getRecType() == null || contact.getRecType().length() == 0)) {
                // cloneContact refers to the same object as contact, so the change below lands on
                // the session's own IMUser.
                IMUser cloneContact = contact;
                IMUser cachedContact = ServiceLocator.instance().get(IMUserCache.class).getUser(contact.getUid());
                // A cached user whose rec type is empty is ignored, which leaves the contact
                // unchanged.
                if (cachedContact != null && StringUtils.isNotEmpty(cachedContact.getRecType())) {
                    targetContact = cachedContact;
                }
                if (targetContact != null) {
                    cloneContact.setRecType(targetContact.getRecType());
                }
            }
        }
    }

    @Override
    public boolean isSelfContact() {
        if (getSession() instanceof ImSession) {
            BaseContact contact = ((ImSession) getSession()).getImUser();
            // With no user, null is compared to the current uid. Intrinsics.areEqual treats two
            // nulls as equal, so in that case this returns true only if the current uid is also
            // null.
            return Intrinsics.areEqual(contact != null ? contact.getUid() : null, AccountUtil.getCurrentUid());
        }
        return false;
    }

    @Override
    protected void reportClick() {
        Conversation conversation = getConversation();
        // Without a conversation, or below without a hosting activity, the click does nothing, not
        // even tracking.
        if (conversation == null) {
            return;
        }
        Activity activity = ActivityFragments.findActivity(getContext());
        if (activity == null) {
            return;
        }
        ServiceLocator serviceLocator = ServiceLocator.instance();
        String prominence = serviceLocator.get(IImDmProminenceAnalytics.class).getProminence(getSession());
        IReportUtils utils = serviceLocator.get(IReportUtils.class);
        // Report source built from the conversation, "button", the prominence read for this
        // session, 5, and the session's business id.
        IReportUtils.ReportSource.FromConversation reportSource = new IReportUtils.ReportSource.FromConversation(conversation, "button", prominence, 5, getSession().getBusinessId());
        IReportUtils.ReportDefaults.report(utils, reportSource, activity, "8", null, false, 24, null);
        // Tracking runs after the report call returns.
        ChatRowMenuAction.trackAction(this, "report", null, 2, null);
        ConversationItem conversationItem = getSession();
        ImSession imSession = conversationItem instanceof ImSession ? (ImSession) conversationItem : null;
        if (imSession != null) {
            // Only an ImSession gets the callback, which logs a report click for the user handed
            // to it.
            imSession.setOnReportUser(ReportUserCallback.INSTANCE);
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        COMPANION = new Companion(null);
    }
}
