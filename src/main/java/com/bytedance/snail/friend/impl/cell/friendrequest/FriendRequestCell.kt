/*
 * Shows one incoming friend request as a list row: avatar, name, message with a time suffix, a
 * relation button, an ignore button and an unread marker, all driven by a FriendRequestItem. A
 * full bind fills every part, while a FriendRequestItemPayload rebinds only the parts whose flags
 * are set. Tapping the row caches the user and opens the profile, and the ignore button records
 * the action in the view model before sending an ignore relation action. The view model is found
 * lazily through the fragment-scoped Assem lookup, and its request parameters feed both profile
 * navigation and relation logging.
 */
package com.bytedance.snail.friend.impl.cell.friendrequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import store.Assem
import app.rx.StateStore as DefaultStateStore
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import friend.list.FriendRequestListState as AssemState
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AssemVMFactory
import assem.vm.defaultScopeProvider
import assem.vm.fragmentScopeProvider
import app.subscribe.VMScope
import ui.image.ImageViewExtensionsKt
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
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
import app.ext.getDisplayName as displayName
import app.ext.hasSnailAccount
import app.ext.isFriendInfo
import app.ext.isMutualFriendInfo
import app.ext.UserExtKt
import app.ext.orDefault as orEmptyText
import app.ext.longOrDefault as orZero
import app.ext.booleanToInt as toFlag
import app.ext.toUser as toUserModel
import app.ui.state.LoadState
import friendrequest.FriendRequestItem
import friendrequest.FriendRequestItemPayload as FriendRequestPayload
import com.bytedance.snail.R
import friend.list.FriendRequestListState as FriendRequestState
import diff.DiffItem as ListItem
import animation.MainFragmentDirections as ProfileDirections
import relationmodel.SyncCallback as RelationAction
import app.report.ReportConfig as RelationButtonConfig
import relation.FriendType as RelationEnterType
import textext.setEllipsizedTextWithSuffix
import sticker.util.PressAlphaHelper
import app.storage3.configLayoutParams
import app.storage3.resolveViewFlag as filterFastClick

/**
 * Subclasses can change the delete flag, enter type, view model, index and loading check through
 * the open members; the type parameter ITEM is not used in the body.
 */
internal open class FriendRequestCell<ITEM> : PowerCell2<FriendRequestItem>() {
    /** The row this cell shows now. */
    protected val currentItem: FriendRequestItem get() = item

    /**
     * Each view is looked up on first use after inflation, and the non-null assertion throws if
     * the layout lacks that id.
     */
    private val itemRootView by lazy { itemView.findViewById<View>(R.id.item_root)!! }
    private val itemAvatarView by lazy { itemView.findViewById<SuxAvatarView>(R.id.item_avatar)!! }
    private val itemTitleTv by lazy { itemView.findViewById<TuxTextView>(R.id.item_title)!! }
    private val itemSubTitleTv by lazy { itemView.findViewById<TuxTextView>(R.id.item_sub_title)!! }
    private val priroRel by lazy { itemView.findViewById<RelationButton>(R.id.relation_btn)!! }
    private val endBtn by lazy { itemView.findViewById<TuxIconView>(R.id.end_btn)!! }
    private val readDotView by lazy { itemView.findViewById<View>(R.id.read_dot)!! }
    private val friendRequestItemAreaBg by lazy {
        itemView.findViewById<AdjacentJigsawShapeableImageView>(R.id.friend_request_item_area_bg)!!
    }

    /**
     * Last measured subtitle width in pixels; zero means no layout pass has reported a width yet,
     * which makes refreshSubTitle fall back to plain text.
     */
    private var itemWidth = 0

    /**
     * Only the first payload is read; if it is absent or not a FriendRequestPayload, the whole row
     * is rebound.
     */
    override fun onBindWithPayloads(t: FriendRequestItem, payloads: List<Any?>) {
        when (val payload = payloads.firstOrNull() as? FriendRequestPayload) {
            null -> {
                bindAvatarArea(t)
                bindEndButton(t)
                bindRelationButton(t)
                ImageViewExtensionsKt.bindAvatar(itemAvatarView, t.user.avatarThumbUrl)
                itemTitleTv.text = t.user.displayName()
                refreshSubTitle(t)
            }

            else -> {
                // The end button is rebound together with the relation button because its
                // visibility depends on the user's friend and blocked state.
                if (payload.isChangePriroRel) {
                    bindRelationButton(t)
                    bindEndButton(t)
                }
                if (payload.isChangeLink || payload.isChangeUnRead) {
                    bindAvatarArea(t)
                }
                if (payload.isChangeRequestText || payload.isChangeShowTime) {
                    refreshSubTitle(t)
                }
            }
        }
    }

    override fun onCreateView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.friend_request_item, parent, false)

    override fun onViewCreated() {
        // The line count is not capped here, so the ellipsizing helper alone decides where the
        // message is cut.
        itemSubTitleTv.setMaxLines(Int.MAX_VALUE)
        itemRootView.configLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        PressAlphaHelper.setDefaultPressAlpha(itemView)
        // Listener is set once per created view and reads currentItem at click time, so it follows
        // whatever item is bound later.
        itemView.setOnClickListener {
            // A null result from filterFastClick means the click is dropped as too fast.
            if (it.filterFastClick() == null) {
                return@setOnClickListener
            }
            // Clicks are ignored while the view model's refresh status is LOADING.
            if (this.isRequestFinished) {
                return@setOnClickListener
            }
            // The user is put in the profile cache before navigating, so the profile screen can
            // read it.
            ProfileApi.get().profileService()
                .userCache()
                .cacheUser(
                    currentItem.user.toUserModel()
                )
            navigateToProfile()
        }
        // The subtitle width is unknown until the first layout. A zero width is skipped so the
        // plain-text fallback in refreshSubTitle stays until a real width arrives; an unchanged width
        // needs no new text, so the posted layout request does not start another pass.
        itemSubTitleTv.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (itemSubTitleTv.getMeasuredWidth() != 0 && itemSubTitleTv.getMeasuredWidth() != itemWidth) {
                itemWidth = itemSubTitleTv.getMeasuredWidth()
                applySubTitle()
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
        // Enter-from, previous page, position and scene come straight from the shared request
        // parameters; hasNote is 1 when the request carries a message, else 0.
        val requestParams = requestVM.requestParams.get()
        itemView.findNavController().navigate(
            ProfileDirections.actionToProfile(
                currentItem.user.uid?.toLongOrNull().orZero(),
                !currentItem.user.hasSnailAccount,
                ProfileMobParam(
                    enterFrom = requestParams.get("enter_from"),
                    previousPage = requestParams.get("previous_page"),
                    position = requestParams.get("position"),
                    scene = requestParams.get("scene"),
                    hasNote = (currentItem.requestMessageInfo != null).toFlag().toString()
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

    /**
     * A null, empty or whitespace-only message falls back to the default sent-request string.
     */
    private fun getSubTitleText(item: FriendRequestItem): String {
        return item.requestMessageInfo?.message.takeIf { !it.isNullOrBlank() }
            ?: itemView.context.getString(R.string.snail_push_sentFriendRequest)
    }

    /**
     * Before the first measured width, the text is set without the time suffix; once width is
     * known the ellipsized version is used.
     */
    private fun refreshSubTitle(item: FriendRequestItem) {
        if (itemWidth == 0) {
            itemSubTitleTv.text = getSubTitleText(item)
            return
        }
        applySubTitle()
    }

    /**
     * Reads currentItem rather than a passed item so the layout listener can call it. The suffix
     * is a space plus showTime; for a time of 2h the suffix is " 2h", kept visible while the
     * message is ellipsized to fit itemWidth.
     */
    private fun applySubTitle() {
        val item = currentItem
        setEllipsizedTextWithSuffix(
            itemSubTitleTv,
            getSubTitleText(item),
            " " + item.showTime,
            itemWidth,
            R.color.sub_title_suffix
        )
    }

    /**
     * The background is linked to the item and made non-clickable so taps pass through to the row.
     */
    private fun bindAvatarArea(item: FriendRequestItem) {
        friendRequestItemAreaBg.setLinkedPowerItem(item)
        friendRequestItemAreaBg.isClickable = false
        val isInIncrementChunk = item.isItemUnread
        // Unread rows show both background and dot; read rows remove the background but keep the
        // dot's space with INVISIBLE, so the layout does not shift.
        friendRequestItemAreaBg.visibility = if (isInIncrementChunk) View.VISIBLE else View.GONE
        readDotView.visibility = if (isInIncrementChunk) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The click listener captures the item given at bind time.
     */
    private fun bindEndButton(item: FriendRequestItem) {
        // Hidden for friends, mutual friends and blocked users.
        endBtn.visibility = if (canShowEndButton(item)) View.VISIBLE else View.GONE
        endBtn.setOnClickListener {
            if (it.filterFastClick() == null) {
                return@setOnClickListener
            }
            deleteRequest(item)
        }
    }

    /**
     * The boolean argument is passed as true on every bind, and the enter type is chosen from the
     * current enter_from parameter.
     */
    private fun bindRelationButton(item: FriendRequestItem) {
        priroRel.dispatch(
            RelationButtonConfig(
                item.user.toUserModel(),
                getEnterType(),
                getFragment(),
                true,
                buildRelationParams(item)
            )
        )
    }

    /**
     * Defaults are written first and the shared request parameters are added afterwards, so a key
     * such as scene from the view model replaces the default friend_requests value.
     */
    private fun buildRelationParams(item: FriendRequestItem): MutableMap<String, String> {
        return mutableMapOf(
            "to_user_id" to item.user.uid.orEmptyText(),
            "is_app_installed" to item.user.hasSnailAccount.toFlag().toString(),
            "has_note" to (item.requestMessageInfo != null).toFlag().toString(),
            "scene" to "friend_requests"
        ).apply {
            putAll(requestVM.requestParams.get())
        }
    }

    private fun canShowEndButton(item: FriendRequestItem): Boolean {
        return !item.user.isFriendInfo &&
            !item.user.isMutualFriendInfo &&
            !UserExtKt.isBlockedInfo(item.user)
    }


    /**
     * The view model is told about the delete before the relation service is asked to ignore the
     * request for this user id.
     */
    private fun deleteRequest(item: FriendRequestItem) {
        requestVM.requestParams.handleItemAction(
            item,
            itemIndex(item),
            shouldShowDelete(),
            "delete"
        )
        InteractApi.get().relationConfig
            .dispatch(
                item.user.uid,
                RelationAction.IGNORE_FRIEND_REQUEST
            )
    }

    /**
     * Before the view is reused, the current item is pushed back to the view model with its index.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        updateFriendRelation()
    }

    /**
     * Returns one less than the item's position in the saved list, clamped at zero. Position 3
     * gives 2; position 0 gives -1, which becomes 0; an item not in the list gives -2, which also
     * becomes 0.
     */
    protected open fun itemIndex(t: FriendRequestItem = currentItem): Int {
        val index = itemList.indexOf(t) - 1
        return if (index < 0) 0 else index
    }

    /**
     * Assumes the view model state is a FriendRequestListState, and the cast throws otherwise.
     */
    protected val itemList: List<ListItem>
        get() = (requestVM.state as FriendRequestState).savedItems

    /**
     * True only while the refresh status is LOADING.
     */
    protected open val isRequestFinished: Boolean
        get() = requestVM.state.refreshStatus == LoadState.LOADING

    private fun updateFriendRelation() {
        requestVM.requestParams.updateItem(
            currentItem,
            itemIndex(),
            shouldShowDelete()
        )
    }

    /**
     * Defaults to the lazily resolved chunk view model, and subclasses may supply another.
     */
    protected open val requestVM: AbsFriendRequestVM
        get() = chunkViewModel

    // 按 VMScope 决定 ViewModel 的宿主（Activity / Fragment / 父 Assem）
    private val chunkViewModel: FriendRequestChunk.ViewModel by run {
        // The scope is fixed, so the AssemVmPermissionScope branch is the one taken.
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val vmClass = FriendRequestChunk.ViewModel::class
        // Key is "assem_" followed by the view model's class name, so all cells that resolve the
        // same store share one instance.
        val keyFactory = { "assem_" + vmClass.java.name }
        val argumentsAcceptor: AssemState.() -> AssemState = { this }
        when (scope) {
            VMScope.ActivityScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<FriendRequestState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { AssemVMFactory() },
                argumentsAcceptor,
                {
                    // Activity branch keeps the view model in the host activity's store and takes
                    // the data store from the Assembler for that activity.
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                null
            )

            // Fragment branch keeps the view model in the store of the fragment found from the
            // lifecycle owner and passes that fragment's scope provider.
            VMScope.AssemVmPermissionScope -> AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<FriendRequestState>() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemVMFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    // The data store is null when the fragment is not attached to an activity.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { getFragmentForAssemVm(getLifecycleOwner()).fragmentScopeProvider(false)() }
            )

            else -> {
                // Any scope other than the three handled ones is rejected with
                // IllegalArgumentException.
                if (scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    vmClass,
                    keyFactory,
                    { DefaultStateStore<FriendRequestState>() },
                    {
                        // Fails with IllegalStateException unless the lifecycle owner is an Assem,
                        // whose store, factory and scope provider are then used.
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
                        (getLifecycleOwner() as Assem).defaultScopeProvider()()
                    }
                )
            }
        }
    }
}
