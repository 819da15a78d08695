/*
 * Shows a group chat's name and avatar and, for the group master only, three option rows: rename,
 * add member and share group. onItemChanged reads the conversation from the IM client for the
 * session's business id, then fills the header and binds the options. After that it registers a
 * conversation listener, whose updates are posted to the main thread to refresh the header, and
 * onDetach unregisters it. Views, the avatar loader, the conversation observer and the listener
 * are resolved lazily on first use, after the content view exists. Every option handler rechecks
 * that the group is not dissolved and the user is still a member, and ignores fast double clicks.
 */
package chat.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.textcell.accessory.LabelAccessoryView;

import assem.host.HostFragment;
import assem.host.ItemListener;

import avatarloader.AvatarLoader;

import cell.CellInset;

import chat.session.SessionState;

import kotlin.collections.CollectionsKt;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.lighten.loader.SmartCircleImageView;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.table.cell.TuxTextCell;
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment.ShareGroupChatFragment;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.im.config.NewGroupInvitationConfig;

import im.client2.ConversationApi;
import im.client2.ImClient;

import debounce.DebounceUtils;

import app.drawable.BackgroundBuilder;

import app.share.ShareNavigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import member.AddMemberUiType;

import app.resources.ColorAttrs;
import com.bytedance.snail.R;

import app.im.session.ImConversation;
import app.im.session.ImSessionBasic;

import ui.toast.ToastBuilder2;

import app.ui.ViewVisibilityKt;

import util.ActivityFragments;
import util.DimensionUtils;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

/**
 * Group settings page
 */
public final class GroupSettingsFragment extends HostFragment<GroupSettingsFragment> implements ItemListener<GroupSettingsPlaceholderItem> {
    /**
     * Each view and helper is created on first access. The view lambdas search getContentView() at
     * that moment, so the first access must come after the content view is created.
     */
    private final Lazy avatarLoader$delegate;
    private final Lazy changeNameCell$delegate;
    private final Lazy conversationObserver$delegate;
    private final Lazy groupAvatarView$delegate;
    private final Lazy groupNameTextView$delegate;
    /**
     * One listener instance serves the whole fragment, so removeListener in onDetach receives the
     * same object that onItemChanged added.
     */
    private final Lazy memberListener$delegate;
    private final Lazy optionContainer$delegate;
    private final Lazy addMemberCell$delegate;
    private final Lazy shareGroupCell$delegate;

    /**
     * The session state comes from the view-model hierarchy; getSessionInfo reads the current
     * conversation from it.
     */
    private final HierarchyDataLazy viewModel$delegate = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));

    public Map<Integer, View> viewMap = new LinkedHashMap<>();

    public GroupSettingsFragment() {
        this.groupAvatarView$delegate = LazyKt.lazy(() -> (SmartCircleImageView) GroupSettingsFragment.this.getContentView().findViewById(R.id.im_group_avatar));

        this.groupNameTextView$delegate = LazyKt.lazy(() -> (TuxTextView) GroupSettingsFragment.this.getContentView().findViewById(R.id.im_group_name));

        this.optionContainer$delegate = LazyKt.lazy(() -> GroupSettingsFragment.this.getContentView().findViewById(R.id.im_group_option_container));

        this.changeNameCell$delegate = LazyKt.lazy(() -> (TuxTextCell) GroupSettingsFragment.this.getContentView().findViewById(R.id.im_sys_change_name));

        this.addMemberCell$delegate = LazyKt.lazy(() -> (TuxTextCell) GroupSettingsFragment.this.getContentView().findViewById(R.id.im_sys_add_member));

        this.shareGroupCell$delegate = LazyKt.lazy(() -> (TuxTextCell) GroupSettingsFragment.this.getContentView().findViewById(R.id.im_sys_share_group));

        // Resolving this loader also resolves the avatar view, which becomes the target of every
        // later load call.
        this.avatarLoader$delegate = LazyKt.lazy(() -> IMAvatarLoaderApi.holder.getApi().createDmAvatarLoader(GroupSettingsFragment.groupAvatarOf(GroupSettingsFragment.this), "group_greeting_user"));

        // Computed once from the session's conversation and business ids seen at first access,
        // then reused.
        this.conversationObserver$delegate = LazyKt.lazy(() -> ConversationApi.companion.getConversation(GroupSettingsFragment.sessionInfoOf(GroupSettingsFragment.this).getConversationId(), GroupSettingsFragment.sessionInfoOf(GroupSettingsFragment.this).getBusinessId()));

        this.memberListener$delegate = LazyKt.lazy(() -> new GroupSettingsListener(GroupSettingsFragment.this));
    }

    /**
     * Static entry points used by the lazy lambdas above and by GroupSettingsListener to reach
     * private members.
     */
    public static final SmartCircleImageView groupAvatarOf(GroupSettingsFragment fragment) {
        return fragment.getGroupAvatarView();
    }

    public static final ImConversation sessionInfoOf(GroupSettingsFragment fragment) {
        return fragment.getSessionInfo();
    }

    public static final void updateGroupInfoOf(GroupSettingsFragment fragment, Conversation conversation) {
        fragment.updateGroupInfo(conversation);
    }

    /**
     * Attach, long press and selection go to the ItemListener defaults. A long press returns
     * whether the default considers the item enabled.
     */
    @Override
    public void onAttach() {
        ItemListener.Defaults.onEnter(this);
    }

    @Override
    public boolean onItemLongPressed(GroupSettingsPlaceholderItem groupSettingsPlaceholderItem) {
        return ItemListener.Defaults.isItemEnabled(this, groupSettingsPlaceholderItem);
    }

    @Override
    public void onItemSelected(GroupSettingsPlaceholderItem groupSettingsPlaceholderItem) {
        ItemListener.Defaults.onItemClicked(this, groupSettingsPlaceholderItem);
    }

    /**
     * The first call creates the view model through the hierarchy lazy; later calls reuse it.
     */
    private final SessionState getViewModel() {
        return (SessionState) this.viewModel$delegate.getValue();
    }

    private final ImConversation getSessionInfo() {
        return getViewModel().getSessionInfo();
    }

    private final SmartCircleImageView getGroupAvatarView() {
        Object value = this.groupAvatarView$delegate.getValue();
        return (SmartCircleImageView) value;
    }

    private final TuxTextView getGroupNameTextView() {
        Object value = this.groupNameTextView$delegate.getValue();
        return (TuxTextView) value;
    }

    private final View getOptionContainer() {
        Object value = this.optionContainer$delegate.getValue();
        return (View) value;
    }

    private final TuxTextCell getChangeNameCell() {
        Object value = this.changeNameCell$delegate.getValue();
        return (TuxTextCell) value;
    }

    private final TuxTextCell getAddMemberCell() {
        Object value = this.addMemberCell$delegate.getValue();
        return (TuxTextCell) value;
    }

    private final TuxTextCell getShareGroupCell() {
        Object value = this.shareGroupCell$delegate.getValue();
        return (TuxTextCell) value;
    }

    private final AvatarLoader getAvatarLoader() {
        return (AvatarLoader) this.avatarLoader$delegate.getValue();
    }

    private final ConversationApi getConversationObserver() {
        return (ConversationApi) this.conversationObserver$delegate.getValue();
    }

    private final GroupSettingsListener getMemberListener() {
        return (GroupSettingsListener) this.memberListener$delegate.getValue();
    }

    @Override
    public void onItemChanged(GroupSettingsPlaceholderItem item) {
        // The header and options are bound only for ImSessionBasic sessions. Other session types
        // skip straight to registering the listener.
        if (getSessionInfo() instanceof ImSessionBasic) {
            Conversation conversation = ImClient.companion.forBusiness(getSessionInfo().getBusinessId()).getConversation(getSessionInfo().getConversationId());
            // When the client has no conversation for this id, the method returns before
            // registering the listener, so no updates will refresh the header.
            if (conversation == null) {
                return;
            }
            updateGroupInfo(conversation);
            bindOptions(conversation);
        }
        // Registered after the first bind, so later conversation updates refresh the header
        // through GroupSettingsListener.
        getConversationObserver().addListener(getMemberListener());
    }

    @Override
    public void onDetach() {
        ItemListener.Defaults.onExit(this);
        // Removes the same listener instance that onItemChanged registered.
        getConversationObserver().removeListener(getMemberListener());
    }

    /**
     * Called from onItemChanged and, on the main thread, for each update delivered to
     * GroupSettingsListener. The group helper derives the name and avatar from the conversation.
     * The avatar is loaded under the session's conversation id.
     */
    private final void updateGroupInfo(Conversation conversation) {
        GroupUtilCenter groupUtilCenter = GroupUtilCenter.INSTANCE;
        String nameOf = groupUtilCenter.getConversationHelper().getGroupName(conversation);
        String avatarOf = groupUtilCenter.getConversationHelper().getGroupAvatar(conversation);
        getGroupNameTextView().setText(nameOf);
        getAvatarLoader().load(getSessionInfo().getConversationId(), avatarOf, null, null);
    }

    private final void bindOptions(Conversation conversation) {
        GroupUtilCenter groupUtilCenter = GroupUtilCenter.INSTANCE;
        // For anyone but the group master, the option container is hidden and no click listeners
        // are attached to the rows.
        if (!groupUtilCenter.getConversationHelper().isGroupMaster(conversation)) {
            ViewVisibilityKt.hide(getOptionContainer());
            return;
        }
        // For the master, each of the three rows gets a title, a 16dp padding inset and a label
        // accessory whose click runs the matching handler; its accessory icon is then tinted.
        applyOptionBackground();
        // Captured for the add-member and share click handlers.
        final String groupId = getSessionInfo().getConversationId();
        TuxTextCell changeNameCell = getChangeNameCell();
        changeNameCell.setTitle(changeNameCell.getContext().getString(R.string.im_p2p_group_chat_start_name_group));
        CellInset inset = CellInset.PADDING_16;
        changeNameCell.setInset(inset);
        Context context = changeNameCell.getContext();
        LabelAccessoryView labelAccessoryView = new LabelAccessoryView(context, null, 2, null);
        labelAccessoryView.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupSettingsFragment.onEditNameClick(GroupSettingsFragment.this, view);
            }
        });
        changeNameCell.setAccessory(labelAccessoryView);
        // The accessory_view container and its accessory_icon are looked up after setAccessory has
        // placed the accessory in the cell. The same lookup is repeated for the other two rows.
        LinearLayout linearLayout = (LinearLayout) changeNameCell.findViewById(R.id.accessory_view);
        TuxIconView tuxIconView = (TuxIconView) linearLayout.findViewById(R.id.accessory_icon);
        tuxIconView.setTintColorRes(ColorAttrs.accessoryIconTint);
        final TuxTextCell addMemberCell = getAddMemberCell();
        boolean canAddMembers = groupUtilCenter.getConversationHelper().isAddMemberEnabled(conversation);
        // Full opacity when adding is allowed and 0.34 when not, so a disabled row looks dimmed
        // but still responds to taps.
        addMemberCell.setAlpha(canAddMembers ? 1.0f : 0.34f);
        addMemberCell.setTitle(addMemberCell.getContext().getString(R.string.im_p2p_group_chat_start_group_add_member));
        addMemberCell.setInset(inset);
        Context context2 = addMemberCell.getContext();
        LabelAccessoryView labelAccessoryView2 = new LabelAccessoryView(context2, null, 2, null);
        // On a disabled row, a tap shows a toast instead of running the add-member handler.
        if (!canAddMembers) {
            labelAccessoryView2.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    GroupSettingsFragment.showDisabledTip(view2);
                }
            });
        } else {
            labelAccessoryView2.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    GroupSettingsFragment.onAddMemberClick(GroupSettingsFragment.this, groupId, view2);
                }
            });
        }
        addMemberCell.setAccessory(labelAccessoryView2);
        LinearLayout linearLayout2 = (LinearLayout) addMemberCell.findViewById(R.id.accessory_view);
        ((TuxIconView) linearLayout2.findViewById(R.id.accessory_icon)).setTintColorRes(ColorAttrs.accessoryIconTint);
        final TuxTextCell shareGroupCell = getShareGroupCell();
        shareGroupCell.setTitle(shareGroupCell.getContext().getString(R.string.im_p2p_group_chat_start_group_invite_group));
        shareGroupCell.setInset(inset);
        Context context3 = shareGroupCell.getContext();
        LabelAccessoryView labelAccessoryView3 = new LabelAccessoryView(context3, null, 2, null);
        // The share row is not checked for enablement at bind time. Its handler checks
        // canManageGroup on each tap.
        labelAccessoryView3.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                GroupSettingsFragment.onShareGroupClick(GroupSettingsFragment.this, groupId, shareGroupCell, view2);
            }
        });
        shareGroupCell.setAccessory(labelAccessoryView3);
        LinearLayout linearLayout3 = (LinearLayout) shareGroupCell.findViewById(R.id.accessory_view);
        ((TuxIconView) linearLayout3.findViewById(R.id.accessory_icon)).setTintColorRes(ColorAttrs.accessoryIconTint);
    }

    private static final void onEditNameClick(GroupSettingsFragment this$0, View view) {
        // Ignores taps when canManageGroup fails or the tap counts as a fast double click.
        // Otherwise it records an edit_group_name event with chat as the entry source and
        // new_group_chat as the entry method.
        if (!this$0.canManageGroup() || DebounceUtils.isFastDoubleClick(view)) {
            return;
        }
        IMChatDetailAnalytics iMChatDetailAnalytics = IMChatDetailAnalytics.INSTANCE;
        IMChatDetailAnalytics.logEvent$default(iMChatDetailAnalytics, "edit_group_name", new Pair[]{TuplesKt.to("enter_from", "chat"), TuplesKt.to("enter_method", "new_group_chat")}, null, 4, null);
    }

    private static final void showDisabledTip(View view) {
        // Shows a toast anchored to the tapped view with the im_only_author_could_op message.
        new ToastBuilder2(view).setMessageRes(R.string.im_only_author_could_op).show();
    }

    private static final void onAddMemberClick(GroupSettingsFragment this$0, String $groupId, View view) {
        if (!this$0.canManageGroup() || DebounceUtils.isFastDoubleClick(view)) {
            return;
        }
        // Reads the member ids fresh from the client at tap time. A missing conversation yields
        // null, and the id conversion below is skipped.
        Conversation conversation = ImClient.companion.forBusiness(this$0.getSessionInfo().getBusinessId()).getConversation($groupId);
        List<Long> memberIds = conversation == null ? null : conversation.getMemberIds();
        if (memberIds != null) {
            Iterable<Long> iterable = memberIds;
            // collectionSizeOrDefault gives the list's own size as the initial capacity, since a
            // List is a Collection, or 10 otherwise.
            Collection<String> memberIdStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Long memberId : iterable) {
                memberIdStrings.add(String.valueOf(memberId));
            }
        }
        // The keys hold the conversation id, the entry source and method, and the panel UI type
        // value.
        Map params = new LinkedHashMap();
        params.put("key_conversation_id", $groupId);
        params.put("enter_from", "chat");
        params.put("enter_method", "new_group_chat");
        params.put("key_ui_type", AddMemberUiType.PANEL.getValue());
        IMChatDetailAnalytics iMChatDetailAnalytics = IMChatDetailAnalytics.INSTANCE;
        // The click_add_member event carries the same entry source and method as the other option
        // events.
        IMChatDetailAnalytics.logEvent$default(iMChatDetailAnalytics, "click_add_member", new Pair[]{TuplesKt.to("enter_from", "chat"), TuplesKt.to("enter_method", "new_group_chat")}, null, 4, null);
    }

    private static final void onShareGroupClick(GroupSettingsFragment this$0, String $groupId, TuxTextCell $this_apply, View view) {
        // canManageGroup is checked before the debounce, so the debounce is consulted only for
        // taps that could act.
        if (!this$0.canManageGroup()) {
            return;
        }
        if (DebounceUtils.isFastDoubleClick(view)) {
            return;
        }
        // The config flag chooses the path. The share navigator needs the hosting activity, which
        // is found from the cell's context; otherwise the default ShareGroupChatFragment is shown
        // for this group.
        if (NewGroupInvitationConfig.INSTANCE.isEnabled()) {
            Context context = $this_apply.getContext();
            ShareNavigator.shareGroup($groupId, "chat", ActivityFragments.getFragmentActivity(context));
        } else {
            ShareGroupChatFragment.Companion.showDefault(ShareGroupChatFragment.Companion, $groupId, null, "chat", 2, null);
        }
        IMChatDetailAnalytics iMChatDetailAnalytics = IMChatDetailAnalytics.INSTANCE;
        // Entry source and method are set on the shared analytics object before logShareGroup is
        // called.
        iMChatDetailAnalytics.setEnterFrom("chat");
        iMChatDetailAnalytics.setEnterMethod("new_group_chat");
        IMChatDetailAnalytics.logShareGroup(iMChatDetailAnalytics, null, 1, null);
    }

    private final void applyOptionBackground() {
        // Gives the option container a rounded background with an 8dp corner radius and the option
        // background colour attribute, built with the container's context.
        View optionContainer = getOptionContainer();
        BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
        backgroundBuilder.setColor(ColorAttrs.optionBackground);
        backgroundBuilder.setCornerRadius(DimensionUtils.dp(8));
        Context context = getOptionContainer().getContext();
        optionContainer.setBackground(backgroundBuilder.build(context));
    }

    // Options are usable unless the group is dissolved or the user is no longer a member.
    private final boolean canManageGroup() {
        // A fresh lookup on every call. A null conversation gives true. A dissolved group gives
        // false. A present, undissolved group where the user is not a member sets z and gives
        // false. An undissolved group the user belongs to gives true.
        Conversation conversation = ImClient.companion.forBusiness(getSessionInfo().getBusinessId()).getConversation(getSessionInfo().getConversationId());
        boolean z = false;
        if (conversation != null && conversation.isDissolved()) {
            return false;
        }
        if (conversation != null && !conversation.isMember()) {
            z = true;
        }
        return !z;
    }

    @Override
    public void onViewCreated(View view) {
    }

    @Override
    public int getLayoutId() {
        // The layout inflated as this fragment's content view, which the lazy view lookups search.
        return R.layout.im_group_chat_creation_row;
    }
}
