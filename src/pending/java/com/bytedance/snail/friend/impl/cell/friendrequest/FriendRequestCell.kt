package com.bytedance.snail.friend.impl.cell.friendrequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import store.Assem
import assemext.hostFragmentOf
import assemprovider.activityProviderScope
import assemprovider.fragmentProviderScope
import assemstore.DefaultStateStore
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import assemvm.AssemState
import assemvm.AssemVMFactory
import assemvm.AssemVMSubscriber
import app.subscribe.VMScope
import avatarext.bindAvatar
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.logicProviderScope
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.common.base.power.PowerCell2
import com.bytedance.snail.common.base.widget.AdjacentJigsawShapeableImageView
import com.bytedance.snail.common.base.widget.SuxAvatarView
import com.bytedance.snail.friend.impl.ui.friendrequest.AbsFriendRequestVM
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.utils.onViewLayout
import commonext.displayName
import commonext.isAppInstalled
import commonext.isBlocked
import commonext.isFriend
import commonext.isMutual
import commonext.orEmptyText
import commonext.orZero
import commonext.toFlag
import commonext.toUserModel
import friendrequest.FriendRequestItem
import friendmodel.FriendRequestPayload
import friendres.R
import friendstate.FriendRequestState
import listmodel.ListItem
import profilenav.ProfileDirections
import relationmodel.RelationAction
import relationmodel.RelationButtonConfig
import relationmodel.RelationEnterType
import textext.setEllipsizedTextWithSuffix
import textutil.hasText
import viewext.applyTouchEffect
import viewext.configLayoutParams
import viewext.filterFastClick

internal open class FriendRequestCell<ITEM> : PowerCell2<FriendRequestItem>(), AssemVMSubscriber {

    private val itemRootView by lazy { itemView.findViewById<View>(R.id.item_root) }
    private val itemAvatarView by lazy { itemView.findViewById<SuxAvatarView>(R.id.item_avatar) }
    private val itemTitleTv by lazy { itemView.findViewById<TuxTextView>(R.id.item_title) }
    private val itemSubTitleTv by lazy { itemView.findViewById<TuxTextView>(R.id.item_sub_title) }
    private val priroRel by lazy { itemView.findViewById<RelationButton>(R.id.relation_btn) }
    private val endBtn by lazy { itemView.findViewById<TuxIconView>(R.id.end_btn) }
    private val readDotView by lazy { itemView.findViewById<View>(R.id.read_dot) }
    private val friendRequestItemAreaBg by lazy {
        itemView.findViewById<AdjacentJigsawShapeableImageView>(R.id.friend_request_item_area_bg)
    }

    private var itemWidth = 0

    override fun onBindViewHolder(t: FriendRequestItem, payloads: List<Any>) {
        // Only the first payload is read. No payload, or a payload of another type, rebinds every
        // part of the row.
        when (val payload = payloads.firstOrNull() as? FriendRequestPayload) {
            null -> {
                bindAvatarArea(t)
                bindEndButton(t)
                bindRelationButton(t)
                t.user.avatar?.let { itemAvatarView.bindAvatar(it) }
                itemTitleTv.text = t.user.displayName()
                refreshSubTitle(t)
            }

            else -> {
                if (payload.isRelationChanged) {
                    bindRelationButton(t)
                    bindEndButton(t)
                }
                // A change to increment or read state affects both the background and the dot, so
                // both are redrawn together.
                if (payload.isIncrementChanged || payload.isReadChanged) {
                    bindAvatarArea(t)
                }
                if (payload.isNoteChanged || payload.isTimeChanged) {
                    refreshSubTitle(t)
                }
            }
        }
    }

    override fun onCreateView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.friend_request_item, parent, false)

    override fun onBind() {
        // The layout may cap the subtitle's lines; lifting the cap lets the measured width alone
        // drive truncation in applySubTitle.
        itemSubTitleTv.setMaxLines(Int.MAX_VALUE)
        itemRootView.configLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        itemView.applyTouchEffect()
        itemView.setOnClickListener {
            // A click that filterFastClick rejects, or any click once the request is finished,
            // does nothing.
            if (it.filterFastClick() == null) {
                return@setOnClickListener
            }
            if (this.isRequestFinished) {
                return@setOnClickListener
            }
            // The user is written to the profile cache before navigating to the profile screen.
            ProfileApi.get().profileService()
                .userCache()
                .update(
                    currentItem.user.toUserModel()
                )
            navigateToProfile()
        }
        // The subtitle width is unknown until the first layout. A zero width is skipped so the
        // plain-text fallback in refreshSubTitle stays until a real width arrives.
        onViewLayout(itemSubTitleTv) {
            if (itemSubTitleTv.getMeasuredWidth() != 0) {
                itemWidth = itemSubTitleTv.getMeasuredWidth()
                applySubTitle()
                // The text changed during a layout pass, so the new layout request is posted to
                // run after that pass ends.
                itemSubTitleTv.post {
                    itemSubTitleTv.requestLayout()
                }
            }
        }
    }

    protected open fun shouldShowDelete(): Boolean {
        return false
    }

    private fun navigateToProfile() {
        val requestParams = requestVM.requestParams.get()
        itemView.findNavController().navigate(
            ProfileDirections.toProfile(
                currentItem.user.uid?.toLongOrNull().orZero(),
                !currentItem.user.isAppInstalled(),
                ProfileMobParam(
                    enterFrom = requestParams.get("enter_from"),
                    previousPage = requestParams.get("previous_page"),
                    position = requestParams.get("position"),
                    scene = requestParams.get("scene"),
                    has_note = currentItem.hasNote.toString()
                )
            )
        )
    }

    /**
     * onboarding 入口（onboarding_add_friends）的 entertype 是 ONBOARDING，其余是 FRIEND_REQUEST。
     */
    protected open fun getEnterType(): RelationEnterType {
        val entryFrom = requestVM.requestParams.get()["enter_from"]
        return if (entryFrom == SnailEnterFrom.onboarding_add_friends.toString()) {
            RelationEnterType.ONBOARDING
        } else {
            RelationEnterType.FRIEND_REQUEST
        }
    }

    private fun getSubTitleText(item: FriendRequestItem): String {
        // A null or blank note falls back to the generic sent-request string.
        return item.requestNote?.content.takeIf { it.hasText() }
            ?: itemView.context.getString(R.string.snail_push_sentFriendRequest)
    }

    private fun refreshSubTitle(item: FriendRequestItem) {
        // Before the first measurement there is no width to ellipsize against, so the note goes in
        // without the time suffix. The layout callback replaces it later.
        if (itemWidth == 0) {
            itemSubTitleTv.text = getSubTitleText(item)
            return
        }
        applySubTitle()
    }

    private fun applySubTitle() {
        val item = currentItem
        // The time text is the suffix, so any ellipsis cuts the note and the time stays visible
        // within itemWidth.
        setEllipsizedTextWithSuffix(
            itemSubTitleTv,
            getSubTitleText(item),
            " " + item.timeText,
            itemWidth,
            R.color.sub_title_suffix
        )
    }

    private fun bindAvatarArea(item: FriendRequestItem) {
        friendRequestItemAreaBg.setLinkedPowerItem(item)
        friendRequestItemAreaBg.setDisableConsumeTouchEvent(true)
        val isInIncrementChunk = item.isInIncrementChunk
        friendRequestItemAreaBg.visibility = if (isInIncrementChunk) View.VISIBLE else View.GONE
        // The dot is hidden with INVISIBLE rather than GONE, so it keeps its space and the row
        // content does not shift.
        readDotView.visibility = if (isInIncrementChunk) View.VISIBLE else View.INVISIBLE
    }

    private fun bindEndButton(item: FriendRequestItem) {
        // The delete button shows only while the user is not a friend, not mutual and not blocked.
        // It is rebound when the relation changes.
        endBtn.visibility = if (canShowEndButton(item)) View.VISIBLE else View.GONE
        // The listener captures the item passed to this bind, so each rebind replaces it.
        endBtn.setOnClickListener {
            if (it.filterFastClick() == null) {
                return@setOnClickListener
            }
            deleteRequest(item)
        }
    }

    private fun bindRelationButton(item: FriendRequestItem) {
        priroRel.bind(
            RelationButtonConfig(
                item.user.toUserModel(),
                getEnterType(),
                getFragment(),
                true,
                buildRelationParams(item)
            )
        )
    }

    private fun buildRelationParams(item: FriendRequestItem): MutableMap<String, String> {
        return mutableMapOf(
            "to_user_id" to item.user.uid.orEmptyText(),
            "is_app_installed" to item.user.isAppInstalled().toFlag().toString(),
            "has_note" to item.hasNote.toString(),
            "scene" to "friend_requests"
        ).apply {
            // putAll runs after the defaults, so request params with the same key replace them,
            // including "scene".
            putAll(requestVM.requestParams.get())
        }
    }

    private fun canShowEndButton(item: FriendRequestItem): Boolean {
        return !item.user.isFriend() &&
            !item.user.isMutual() &&
            !item.user.isBlocked()
    }

    private fun getFragment() = getLifecycleOwner()?.let { hostFragmentOf(it) }

    private fun deleteRequest(item: FriendRequestItem) {
        // The local list is updated first, and then the ignore action is sent to the relation
        // service.
        requestVM.requestParams.handleItemAction(
            item,
            itemIndex(item),
            shouldShowDelete(),
            "delete"
        )
        InteractApi.get().relationService()
            .updateRelation(
                item.user.uid,
                RelationAction.IGNORE_FRIEND_REQUEST
            )
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // On recycle, the current item is written back to the list state at its index.
        updateFriendRelation()
    }

    protected open fun itemIndex(t: FriendRequestItem = currentItem): Int {
        // The position is shifted down by one and clamped at 0. The first item and an item not in
        // the list (indexOf gives -1, so -2) both give 0.
        val index = itemList.indexOf(t) - 1
        return if (index < 0) 0 else index
    }

    protected val itemList: List<ListItem>
        get() = (requestVM.state as FriendRequestState).items

    protected open val isRequestFinished: Boolean
        get() = requestVM.state.requestStatus.isFinished

    private fun updateFriendRelation() {
        requestVM.requestParams.updateItem(
            currentItem,
            itemIndex(),
            shouldShowDelete()
        )
    }

    protected open val requestVM: AbsFriendRequestVM
        get() = chunkViewModel

    // 按 VMScope 决定 ViewModel 的宿主（Activity / Fragment / 父 Assem）
    private val chunkViewModel: FriendRequestChunk.ViewModel by run {
        val scope: VMScope = VMScope.Fragment
        val vmClass = FriendRequestChunk.ViewModel::class
        // The key depends only on the class, so every cell using the same store gets the same
        // ViewModel instance.
        val keyFactory = { "assem_" + vmClass.java.name }
        val argumentsAcceptor: AssemState.() -> AssemState = { this }
        when (scope) {
            VMScope.Activity -> AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<FriendRequestState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { AssemVMFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.of(activity).getHostAssem(activity)
                },
                null,
                { activityProviderScope(getFragmentActivityForAssemVm(context)) }
            )

            VMScope.Fragment -> AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<FriendRequestState>() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemVMFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    // With no attached activity, this gives null instead of a host Assem.
                    fragment.activity?.let { Assembler.of(it).getHostAssem(fragment) }
                },
                null,
                { fragmentProviderScope(getFragmentForAssemVm(getLifecycleOwner())) }
            )

            else -> {
                if (scope != VMScope.Parent) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    vmClass,
                    keyFactory,
                    { DefaultStateStore<FriendRequestState>() },
                    {
                        // check throws IllegalStateException when the lifecycle owner is not an
                        // Assem.
                        check(getLifecycleOwner() is Assem)
                        getLifecycleOwner() as Assem
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).viewModelStore
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as? Assem)?.logicProviderScope()
                    }
                )
            }
        }
    }
}
