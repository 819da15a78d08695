/*
 * Runs the notice area of a group chat. On create it builds a block banner controller wired with
 * callbacks, asks the common notice view model to run its local tasks, then opens three
 * subscriptions. Notice responses from the common notice view model become a list passed to
 * showNoticeDataItems. Conversation changes from GroupChatVM go to the banner, and
 * group-chat-valid changes go to the group notice view model. Banner callbacks come back through
 * small adapters and static helpers to hide or show the message list, delete the conversation,
 * open the appeal or report pages, and leave the chat through handleBackPress.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;

import app.ui.collapse.SessionController;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct;
import com.ss.android.ugc.aweme.im.common.model.DataWrapperResponse;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.viewmodel.QuickChatViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common.CommonChatNoticeAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common.CommonChatNoticeViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatVM;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import kotlin.jvm.functions.Function1;

import im.chat.groupblock.GroupBlockBannerAssem;

import chat.hierarchy.GroupChatHierarchyData;

import app.im.session.ImSessionBasic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import kotlinx.coroutines.Job;


import app.resources.ResourceIds2;

import router.Router;

import chat.session.SessionState;

import app.im.config3.CommunityGuidelinesSettings;
import settings.ConversationLinkSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.subscribe.Subscription;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

public final class GroupChatNoticeAssem extends CommonChatNoticeAssem {
    /**
     * Built in registerNoticeHandlers and null before that, which is why the conversation
     * subscription checks it.
     */
    private GroupBlockBannerAssem noticeController;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Group chat hierarchy data, resolved on first access in the mode that isVmLazySync picks;
     * chatNoticeState reads its group session info.
     */
    private final HierarchyDataLazy noticeVm = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, GroupChatHierarchyData.class, null));

    /**
     * Session state from the same kind of hierarchy lookup; bannedFlag reads its isEnabled value.
     */
    private final HierarchyDataLazy imChatNoticeVm = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));

    /**
     * Computed once on first use and then kept, so handleBackPress never sees later changes to the
     * enabled flag.
     */
    private final Lazy bannedFlag$delegate = LazyKt.lazy(()-> peekImChatNoticeVm(GroupChatNoticeAssem.this).isEnabled());

    /**
     * Also computed once and kept; handleBackPress reads isEmbedded from this cached session info.
     */
    private final Lazy chatNoticeState$delegate = LazyKt.lazy(()-> peekNoticeVm(GroupChatNoticeAssem.this).getGroupSessionInfo());

    private final AssemVMLazy groupNoticeVm$delegate = GroupChatNoticeViewModel.Companion.lazyViewModel(this);

    /**
     * GroupChatVM is requested with a provider of the string "assem_" plus its class name and an
     * identity state mapping. QuickChatViewModel below is requested the same way.
     */
    private final AssemVMLazy groupChatVm$delegate = VMLazyKt.assemViewModels(this, Reflection
            .getOrCreateKotlinClass(GroupChatVM.class), VMScope.AssemVmPermissionScope.INSTANCE,
            new GroupChatVmKeyProvider(Reflection.getOrCreateKotlinClass(GroupChatVM.class)), IdentityGroupChatVm.INSTANCE, null);


    private final AssemVMLazy quickChatVm$delegate = VMLazyKt.assemViewModels(this, Reflection
            .getOrCreateKotlinClass(QuickChatViewModel.class), VMScope.AssemVmPermissionScope.INSTANCE,
            new QuickChatVmKeyProvider(Reflection.getOrCreateKotlinClass(QuickChatViewModel.class)), IdentityQuickChatVm.INSTANCE, null);

    private final AssemVMLazy commonNoticeVm$delegate = CommonChatNoticeViewModel.Companion.lazyViewModel(this);

    /**
     * Looked up in the container view on first use, so the view must exist by the time
     * registerNoticeHandlers hands it to the banner.
     */
    private final Lazy bottomContainer$delegate = LazyKt.lazy(()-> (ViewGroup)getContainerView().findViewById(ResourceIds2.bottomContainer));


    /**
     * One listener per assem, created lazily and given to the banner so that session open and
     * error events toggle banner visibility.
     */
    private final Lazy chatNoticeListener$delegate = LazyKt.lazy(()-> new VisibilityListener(this));

    /**
     * The message list that the permanent ban callbacks hide and show.
     */
    private final Lazy messageListView$delegate = LazyKt.lazy(()-> getContainerView().findViewById(ResourceIds2.messageList));

    /**
     * Static helpers that let the adapters, the listener and the lambdas reach this class's
     * private methods, fields and view models.
     */
    public static final void callOpenAppealPage(GroupChatNoticeAssem assem) {
        assem.openAppealPage();
    }

    public static final void callShowPermanentBanUi(GroupChatNoticeAssem assem) {
        assem.showPermanentBanUi();
    }

    public static final void callHandleBackPress(GroupChatNoticeAssem assem) {
        assem.handleBackPress();
    }

    public static final SessionState peekImChatNoticeVm(GroupChatNoticeAssem assem) {
        return assem.getImChatNoticeVm();
    }

    public static final CommonChatNoticeViewModel peekCommonNoticeVm(GroupChatNoticeAssem assem) {
        return assem.getCommonNoticeVm();
    }

    public static final GroupBlockBannerAssem peekNoticeController(GroupChatNoticeAssem assem) {
        return assem.noticeController;
    }

    public static final GroupChatHierarchyData peekNoticeVm(GroupChatNoticeAssem assem) {
        return assem.getNoticeVm();
    }

    public static final GroupChatNoticeViewModel peekGroupNoticeVm(GroupChatNoticeAssem assem) {
        return assem.getGroupNoticeVm();
    }

    public static final GroupChatVM peekGroupChatVm(GroupChatNoticeAssem assem) {
        return assem.getGroupChatVm();
    }

    public static final void callHidePermanentBanUi(GroupChatNoticeAssem assem) {
        assem.hidePermanentBanUi();
    }

    public static final void callOnDeleteConversationClick(GroupChatNoticeAssem assem) {
        assem.onDeleteConversationClick();
    }

    /**
     * Unboxes the cached Boolean.
     */
    private boolean getBannedFlag() {
        return ((Boolean) bannedFlag$delegate.getValue()).booleanValue();
    }

    private ImSessionBasic getChatNoticeState() {
        return (ImSessionBasic) chatNoticeState$delegate.getValue();
    }

    private GroupChatHierarchyData getNoticeVm() {
        return (GroupChatHierarchyData) noticeVm.getValue();
    }
    private SessionState getImChatNoticeVm() {
        return (SessionState) imChatNoticeVm.getValue();
    }

    private GroupChatNoticeViewModel getGroupNoticeVm() {
        return (GroupChatNoticeViewModel) groupNoticeVm$delegate.getValue();
    }

    private GroupChatVM getGroupChatVm() {
        return (GroupChatVM) groupChatVm$delegate.getValue();
    }

    private QuickChatViewModel getQuickChatVm() {
        return (QuickChatViewModel) quickChatVm$delegate.getValue();
    }

    private CommonChatNoticeViewModel getCommonNoticeVm() {
        return (CommonChatNoticeViewModel) commonNoticeVm$delegate.getValue();
    }

    private ViewGroup getBottomContainerView() {
        return (ViewGroup) bottomContainer$delegate.getValue();
    }

    private SessionController.SessionListener getChatNoticeListener() {
        return (SessionController.SessionListener) chatNoticeListener$delegate.getValue();
    }

    private View getMessageListView() {
        return (View) messageListView$delegate.getValue();
    }

    /**
     * Order matters here. registerNoticeHandlers creates the banner before
     * subscribeConversationEvents starts; otherwise the null check there would drop conversation
     * values.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerNoticeHandlers();
        getCommonNoticeVm().triggerLocalTasks();
        subscribeNoticeList();
        subscribeConversationEvents();
    }

    //订阅bannerList,显示通知bannner
    private Subscription subscribeNoticeList(){
        // Turns each notice response into a list, and a single data item wins. For example, data X
        // together with dataArr [A, B] gives [X]. Without data the list is dataArr, and a null
        // response or a null dataArr gives an empty list. The items are then shown, and the
        // returned job goes to the same view model's waitForJobs.
        return ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults
                (this, getCommonNoticeVm(), ImChatNoticeProperty.INSTANCE, null,null, (o1, o2) -> {
                    DataWrapperResponse response = (DataWrapperResponse)o2;
                    IMNoticeMsgStruct noticeMsg = (response!=null)?response.getData():null;
                    List list = null;
                    list = (noticeMsg!=null)?CollectionsKt.listOf(noticeMsg):null;
                    if (list==null){
                        list = (response!=null)?response.getDataArr():null;
                        if (list==null){
                            list = CollectionsKt.emptyList();
                        }

                    }

                    Job job = peekCommonNoticeVm(this).showNoticeDataItems(list);
                    peekCommonNoticeVm(this).waitForJobs(job);
                    return Unit.INSTANCE;}, 6, null);
    }


    private void subscribeConversationEvents() {
        // Pushes each new conversation to the banner, skipping null conversations and skipping the
        // call while no banner exists.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getGroupChatVm(), ConversationInfoProperty.INSTANCE, null, null, (o1, o2) -> {
            Conversation conversation = (Conversation)o2;
            if (conversation != null) {
                GroupBlockBannerAssem banner = peekNoticeController(this);
                if (banner != null) {
                    banner.refreshConversation(conversation);
                }
            }

            return Unit.INSTANCE;
        }, 6, null);
        // Sends each change of the group-chat-valid flag to the group notice view model's block
        // banner refresh.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getGroupChatVm(), GroupChatValidProperty.INSTANCE, null, null, (o1, o2) -> {
            boolean blocked = ((Boolean)o2).booleanValue();
            peekGroupNoticeVm(this).refreshGroupBlockBanner(blocked);
            return Unit.INSTANCE;
        }, 6, null);
    }

    /**
     * Calls the parent registration first, then builds the banner. It gets the bottom container,
     * the show and hide ban callbacks, the session listener, the delete, ban and report callbacks,
     * and a supplier that reads the current conversation from GroupChatVM at each call rather than
     * capturing it now.
     */
    @Override
    public void registerNoticeHandlers() {
        super.registerNoticeHandlers();
        GroupBlockBannerAssem banner= new GroupBlockBannerAssem(getBottomContainerView(),
                new ShowPermanentBanAdapter(this),
                new HidePermanentBanAdapter(this),
                getChatNoticeListener(), new DeleteConversationClickAdapter(this), createOnBanCallback(),
                createOpenReportCallback(), ()->peekGroupChatVm(this).currentState().getConversation());

        // The banner is sent to the group notice view model as an event before it is stored
        // locally.
        getGroupNoticeVm().sendEvent(banner);

        this.noticeController = banner;

    }

    /**
     * Deletes first, then leaves the page under the same rules as handleBackPress.
     */
    private void onDeleteConversationClick() {
        getGroupNoticeVm().deleteConversation();
        handleBackPress();
    }

    /**
     * Ignores the conversation argument: the callback opens the community guidelines page and then
     * leaves the chat.
     */
    private Function1<Conversation, Unit> createOnBanCallback() {
        return new Function1<Conversation, Unit>() {
            @Override
            public Unit invoke(Conversation conversation) {
                callOpenAppealPage(GroupChatNoticeAssem.this);
                callHandleBackPress(GroupChatNoticeAssem.this);
                return Unit.INSTANCE;
            }
        };
    }

    private Function1<Conversation, Unit> createOpenReportCallback() {
        return new Function1<Conversation, Unit>() {
            @Override
            public Unit invoke(Conversation conversation) {
                // Builds the URL from the settings URL, a '?', and the query for the given
                // conversation. For example, URL u and query a=1 give "u?a=1", while a null query
                // gives "u?". It then leaves the chat.
                Router route = Router.build(GroupChatNoticeAssem.this.getContext(), "aweme://webview");
                StringBuilder builder = (new StringBuilder()).append(ConversationLinkSettings.INSTANCE.getUrl()).append('?');
                String query = GroupUtilCenter.INSTANCE.getConversationHelper().buildQuery(conversation);
                route.setUri(Uri.parse(builder.append(query != null?query:"").toString())).open();
                callHandleBackPress(GroupChatNoticeAssem.this);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Does nothing for an embedded session. Otherwise a true cached banned flag shows quick chat
     * instead of leaving. A false flag presses back on the activity, which is skipped when no
     * activity is attached.
     */
    private void handleBackPress() {
        if(!this.getChatNoticeState().isEmbedded()) {
            if(this.getBannedFlag()) {
                this.getQuickChatVm().showQuickChat();
            }else{
                ComponentActivity activity = LogicAssemExtKt.getActivity(this);

                if(activity != null) {
                    activity.onBackPressed();
                }
            }
        }

    }

    private void openAppealPage() {
        Router.build(getContext()
                , "aweme://webview").setUri(Uri.parse(CommunityGuidelinesSettings.INSTANCE.getUrl())).open();
    }

    /**
     * Hides the message list only while it is visible; hidePermanentBanUi undoes this by making
     * the list visible again when it is not.
     */
    private void showPermanentBanUi() {
        boolean needHide = this.getMessageListView().getVisibility() == View.VISIBLE;

        if(needHide) {
            this.getMessageListView().setVisibility(View.GONE);
        }

    }

    private void hidePermanentBanUi() {
        boolean needShow = this.getMessageListView().getVisibility() != View.VISIBLE;
        if(needShow) {
            this.getMessageListView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String noticeSource(){
        return "";
    }

    @Override
    public String noticeScene(){
        return "";
    }


}
