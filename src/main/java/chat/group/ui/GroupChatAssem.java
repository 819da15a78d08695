/*
 * Drives the activity-status text and the hint line of a group chat's title bar. The subscriptions
 * set up in subscribeState react to view model changes: the remark updates the hint, member ids
 * trigger bindActivityStatus, member contacts rebuild the group avatar, and an invalid group
 * resets the status. bindActivityStatus registers the members with a lazily created
 * ActiveStatusManager, shows any cached status at once and takes later results through
 * membersListener; both paths go through reportHintExposure and bindStatusInfo, which writes the
 * custom title on GroupTitleBarViewModel. bindViews must run before the hint helper is first read,
 * and the lifecycle callbacks forward resume, pause and destroy to the manager.
 */
package chat.group.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.activestatus.ActivityStatusTextWithType;
import app.activestatus.model.UserActiveStatus;
import app.activestatus.request.MemberStatusRequest;
import app.activestatus.type.ActivityStatusThreshold;
import kotlin.LazyKt;
import app.groupinfo.ui.BaseTitleBarAssem;
import app.im.activestatus.ActiveStatusManager;
import app.im.activestatus.ActiveStatusTextFormatter;
import app.im.contact.ConversationContact;
import app.report.ReportHelper;
import app.report.event.EventReportBuilder;
import app.report.event.EventReportScene.SceneType;
import app.report.logger.EventLogger;
import app.resources.R;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;
import chat.session.SessionState;
import im.groupavatar.GroupAvatarGenerator;
import store.AssemFragment;
import ui.hint.TitleBarHintAnimator;
import util.DimensionUtils;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.viewmodel.GroupTitleBarViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatVM;
import com.ss.android.ugc.aweme.views.ActivityStatusView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

public final class GroupChatAssem extends BaseTitleBarAssem {

    /**
     * 当前会话的标题栏相关信息VM
     */
    private final HierarchyDataLazy chatConfigVm =
            new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    /**
     * 标题栏VM
     */
    private final AssemVMLazy groupTitleBarVm;
    /**
     * 群聊页VM
     */
    private final AssemVMLazy groupChatVm;

    /**
     * 活动感知管理
     */
    private final Lazy activeStatusManager;
    /**
     * 活动标题 文案
     */
    private final Lazy chatStatusHelper;

    /**
     * 展示活动标题控件
     */
    private ActivityStatusView activityStatusView;
    /**
     * 存储活动标题的TextSwitcher
     */
    private TextSwitcher statusHintSwitcher;

    /**
     * Only the invalid case acts here: the custom status title is dropped and the title redrawn,
     * so no status text is left on a group that stopped being valid; a valid group keeps whatever
     * bindStatusInfo last set.
     */
    @Override
    public void updateGroupChatValid(boolean isValid) {
        if (!isValid) {
            getGroupTitleBarViewModel().setCustomTitle(null);
            getGroupTitleBarViewModel().refreshTitle();
        }
    }

    private SessionState getChatSettingsVm() {
        return (SessionState) chatConfigVm.getValue();
    }

    private GroupTitleBarViewModel getGroupTitleBarViewModel() {
        return (GroupTitleBarViewModel) groupTitleBarVm.getValue();
    }
    private GroupChatVM getGroupChatViewModel() {
        return (GroupChatVM) groupChatVm.getValue();
    }
    /**
     * The first call runs ActiveStatusManagerFactory, so whichever method reads the manager first
     * creates it; the result may be null, and every caller in this class checks for that.
     */
    private ActiveStatusManager getActiveStatusManager() {
        return (ActiveStatusManager) activeStatusManager.getValue();
    }

    private TitleBarHintAnimator getChatStatusHelper() {
        return (TitleBarHintAnimator) chatStatusHelper.getValue();
    }

    /**
     * Both view models are requested with a key provider that yields "assem_" plus the view
     * model's fully qualified class name, and with an identity function that passes the fragment
     * state through unchanged.
     */
    public GroupChatAssem() {
        groupTitleBarVm = VMLazyKt.assemViewModels(
            this,
            Reflection.getOrCreateKotlinClass(GroupTitleBarViewModel.class),
            VMScope.AssemVmPermissionScope.INSTANCE,
            new GroupTitleBarAssemKeyProvider(Reflection.getOrCreateKotlinClass(GroupTitleBarViewModel.class)),
            AssemIdentityFunction.INSTANCE, null
        );
        groupChatVm = VMLazyKt.assemViewModels(
            this,
            Reflection.getOrCreateKotlinClass(GroupChatVM.class),
            VMScope.AssemVmPermissionScope.INSTANCE,
            new GroupChatAssemKeyProvider(Reflection.getOrCreateKotlinClass(GroupChatVM.class)),
            GroupChatIdentityFunction.INSTANCE, null
        );
        // Only the factory is stored here; no manager exists until getActiveStatusManager is first
        // called.
        activeStatusManager = LazyKt.lazy(ActiveStatusManagerFactory.INSTANCE);
        chatStatusHelper = LazyKt.lazy(new Function0<TitleBarHintAnimator>() {
            @Override
            public final TitleBarHintAnimator invoke() {
                ConstraintLayout rootView = GroupChatAssem.this.getRootView();
                // The field is read when the lazy is first resolved, not at construction, so the
                // switcher found in bindViews is the one handed to the animator, provided the
                // helper is not read earlier.
                TextSwitcher textSwitcher = statusHintSwitcher;
                return new TitleBarHintAnimator(rootView, textSwitcher);
            }
        });
    }

    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

    @Override
    public void bindViews(View v) {
        View findViewById;
        super.bindViews(v);
        findViewById = getRootView().findViewById(R.id.second_hint);
        // Assigned before the helper is read on the next line, because the helper captures this
        // field when it is built and keeps it.
        statusHintSwitcher = (TextSwitcher) findViewById;
        getChatStatusHelper().configure(this);
        // The status view is inflated only if the repository is active and the group is valid at
        // bind time; otherwise activityStatusView stays null, since nothing else in this class
        // inflates it.
        inflateActivityStatus();
        onBindingCleared();
    }

    @Override
    protected void reportNameClick() {
        super.reportNameClick();
        // After the base report, a status click is reported only while attached to an activity;
        // the visibility flag is false when no status view was inflated, and the last argument is
        // always "group_setting".
        if (LogicAssemExtKt.getActivity(this) != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            String conversationId = getChatSettingsVm().getSessionInfo().getConversationId();
            SceneType scene = SceneType.CHAT_ROOM;
            String sceneName = scene.getSceneName();
            ActivityStatusView statusView = this.activityStatusView;
            ReportHelper.reportStatusClick(owner, conversationId, scene, sceneName,
                    statusView != null ? statusView.isStatusVisible() : false, "group_setting");
        }
    }

    @Override
    protected void subscribeState() {
        super.subscribeState();
        final GroupTitleBarViewModel groupTitleBarViewModel = getGroupTitleBarViewModel();

        // Seeds the hint from the current remark, so it is filled from the present state without
        // waiting for the subscription below.
        getChatStatusHelper().setHintTextSimple(groupTitleBarViewModel.getState().getRemark());
        // The trailing mask and marker select the default values of the omitted parameters.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, groupTitleBarViewModel, HintProperty.INSTANCE, null, null, (Function2<? super AssemFragment, ? super String, Unit>)
                (assemFragment, hint) -> {
            getChatStatusHelper().setHintText(hint, true);
            return Unit.INSTANCE;
        }, 6, null);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, groupTitleBarViewModel, MemberIdListProperty.INSTANCE, null, null, (Function2<? super AssemFragment, ? super List<Long>, Unit>)
                (assemFragment, list) -> {
            onBindingCleared();
            // A null list counts as size 0. Status is bound only for a valid group with at least
            // two members: ids [7, 9] reach bindActivityStatus, while [7] or null return without
            // touching the status.
            int size = list != null ? list.size() : 0;
            if (!groupTitleBarViewModel.getState().isGroupChatValid()) {
                return Unit.INSTANCE;
            }
            if (size < 2) {
                return Unit.INSTANCE;
            }
            bindActivityStatus(list);
            return Unit.INSTANCE;
        }, 6, null);
        GroupChatVM groupChatVM = getGroupChatViewModel();
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, groupChatVM, MembersProperty.INSTANCE, null, null, (Function2<? super AssemFragment, ? super List<ConversationContact>, Unit>)
                (assemFragment, list) -> {
            // Each new contact list rebuilds the group avatar and is forwarded to the title bar
            // view model.
            loadAvatarGroup(list);
            getGroupTitleBarViewModel().setMembers(list);
            return Unit.INSTANCE;
        }, 6, null);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, groupTitleBarViewModel, GroupChatValidProperty.INSTANCE, null, null, (Function2<? super AssemFragment, ? super Boolean, Unit>)
                (assemFragment, isValid) -> {
            // Only a change to invalid acts: it logs an inactive exposure for the empty status and
            // passes that status to bindStatusInfo, which clears the custom title whenever the
            // state reports the group invalid.
            if (!isValid) {
                String conversationId = getChatSettingsVm().getSessionInfo().getConversationId();
                reportHintExposure(conversationId, false, ActivityStatusTextWithType.Companion.getEmpty());
                bindStatusInfo(assemFragment.getContext(), ActivityStatusTextWithType.Companion.getEmpty());
            }
            return Unit.INSTANCE;
        }, 6, null);
    }

    private void loadAvatarGroup(List<ConversationContact> list) {
        GroupAvatarGenerator groupAvatarGenerator = GroupAvatarGenerator.instance;
        // The avatar is generated in this fragment's lifecycle scope for the current conversation,
        // with the same 40 dp size converted to rounded pixels for width and height, so the result
        // is square.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        String conversationId = getChatSettingsVm().getSessionInfo().getConversationId();
        Integer avatarSize = 40;
        groupAvatarGenerator.generateLocalGroupAvatar(
            scope, conversationId, list,
            getAvatarView(), MathKt.roundToInt(DimensionUtils.dpToPx(avatarSize)), MathKt.roundToInt(DimensionUtils.dpToPx(avatarSize)), 0.033333335f
        );
    }

    private void inflateActivityStatus() {
        // Returns early, leaving activityStatusView null, when the status repository is inactive
        // or the group is invalid.
        if (!IMActiveStatusApi.holder.getApi().getStatusRepository().isActive()) {
            return;
        }
        if (!getGroupTitleBarViewModel().getState().isGroupChatValid()) {
            return;
        }
        ViewStub stub = (ViewStub) getRootView().findViewById(R.id.activity_status_stub);
        // A missing stub is skipped, and an inflated view of any other type also leaves the field
        // null.
        if (stub != null) {
            View view = stub.inflate();
            activityStatusView = view instanceof ActivityStatusView ? (ActivityStatusView) view : null;
        }
    }

    private void bindActivityStatus(List<Long> memberIds) {
        String currentConversationId = getChatSettingsVm().getSessionInfo().getConversationId();
        List<String> participants;
        // Member ids become decimal strings in a list presized to the id count, e.g. [101, 202]
        // gives ["101", "202"]; a null list gives an empty list.
        if (memberIds != null) {
            participants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberIds, 10));
            for (Number id : memberIds) {
                participants.add(String.valueOf(id.longValue()));
            }
        } else {
            participants = CollectionsKt.emptyList();
        }
        // One request for the current conversation goes to updateObservers, then requestStatusList
        // delivers later status maps to membersListener through ActivityStatusConversionRef.
        final MemberStatusRequest request = new MemberStatusRequest(currentConversationId, participants);
        ActiveStatusManager activeStatusManager = getActiveStatusManager();
        if (activeStatusManager != null) {
            activeStatusManager.updateObservers(CollectionsKt.listOf(request));
        }
        ActiveStatusManager mgr = getActiveStatusManager();
        if (mgr != null) {
            mgr.requestStatusList(true, new ActivityStatusConversionRef(membersListener));
        }
        // The manager's cached status for this conversation is shown immediately, before any
        // callback; with no manager or no entry, a null status is formatted instead.
        UserActiveStatus activityStatus = mgr != null ? mgr.getStatusMap().get(currentConversationId) : null;
        boolean available = ActiveStatusTextFormatter.isActive(activityStatus);
        ActivityStatusTextWithType displayStatusTextWithType =
                ActiveStatusTextFormatter.createDefaultStatus$default(activityStatus,
                        getContext(), null, false,
                        6, null
                );
        reportHintExposure(currentConversationId, available, displayStatusTextWithType);
        bindStatusInfo(getContext(), displayStatusTextWithType);
    }

    /**
     * Runs the plain status callback for the suspending callback handed to the status manager.
     */
    public static final Object invokeConversionSuspending(Function1 callback, Map map, Continuation continuation) {
        // The continuation is never used: the callback runs synchronously and Unit is returned, so
        // the call never suspends.
        callback.invoke(map);
        return Unit.INSTANCE;
    }

    /**
     * Receives status maps keyed by conversation id; entries for other conversations are ignored,
     * and a matching entry goes through the same format, report and bind steps as the cached
     * status in bindActivityStatus.
     */
    private final Function1<Map<String, UserActiveStatus>, Unit> membersListener = new Function1<Map<String, UserActiveStatus>, Unit>() {
        @Override
        public Unit invoke(Map<String, UserActiveStatus> map) {
            String conversationId = getChatSettingsVm().getSessionInfo().getConversationId();
            // containsKey is checked rather than a null result from get, so a key mapped to null
            // still updates the title.
            if (map.containsKey(conversationId)) {
                UserActiveStatus currentStatusData = map.get(conversationId);
                boolean available = ActiveStatusTextFormatter.isActive(currentStatusData);
                ActivityStatusTextWithType displayTextWithType =
                        ActiveStatusTextFormatter.createDefaultStatus$default(
                                currentStatusData,
                                getContext(),
                                null, false,
                                6, null
                        );
                reportHintExposure(conversationId, available, displayTextWithType);
                bindStatusInfo(getContext(), displayTextWithType);
            }
            return Unit.INSTANCE;
        }
    };

    private void reportHintExposure(String str, boolean z, ActivityStatusTextWithType activityStatusTextWithType) {
        ActivityStatusView activityStatusView;
        // The status view takes the active color only when the status is active and the view
        // exists; an inactive result leaves its color as it was.
        if (z && (activityStatusView = this.activityStatusView) != null) {
            activityStatusView.setStatusColor(R.color.active_status);
        }
        // The exposure event is logged in every case, with the status report type, the
        // conversation id and the active flag.
        EventLogger.log(new EventReportBuilder(getViewLifecycleOwner()).scene(SceneType.CHAT_ROOM).sceneName(SceneType.CHAT_ROOM.getSceneName()).statusType(activityStatusTextWithType.getReportType()).conversationId(str).isActive(z));
    }
    private void bindStatusInfo(final Context context, ActivityStatusTextWithType activityStatusTextWithType) {
        // A status is shown only when its type is not NO_STATUS and the group is valid; otherwise
        // the custom title is cleared and redrawn.
        if (activityStatusTextWithType.getEventTypeEnum() != ActivityStatusThreshold.NO_STATUS && getGroupTitleBarViewModel().getState().isGroupChatValid()) {
            // The callback passed to getActivityStatusText sets whatever title it receives and
            // refreshes, in addition to the title returned here; with a null context the title is
            // set to null.
            getGroupTitleBarViewModel().setCustomTitle(context != null ? activityStatusTextWithType.getActivityStatusText(context, (Function1<String, Unit>) title -> {
                getGroupTitleBarViewModel().setCustomTitle(title);
                getGroupTitleBarViewModel().refreshTitle();
                return Unit.INSTANCE;
            }) : null);
            getGroupTitleBarViewModel().refreshTitle();
            return;
        } else {
            getGroupTitleBarViewModel().setCustomTitle(null);
            getGroupTitleBarViewModel().refreshTitle();
        }
    }

    private final void onBindingCleared() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reading the manager here creates it if no earlier call did, and it is then destroyed at
        // once.
        ActiveStatusManager activeStatusManager = getActiveStatusManager();
        if (activeStatusManager != null) {
            activeStatusManager.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded so the manager follows this fragment's lifecycle.
        ActiveStatusManager activeStatusManager = getActiveStatusManager();
        if (activeStatusManager != null) {
            activeStatusManager.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ActiveStatusManager activeStatusManager = getActiveStatusManager();
        if (activeStatusManager != null) {
            activeStatusManager.pause();
        }
    }
}
