/*
 * Adapts a legacy message view holder to the list cell lifecycle. onCreateView builds the holder
 * through MessageViewHolderInflater, using the conversation from a lazily resolved view model, and
 * stores it in holderOrNull. Every later callback reads it through holder, which throws until
 * onCreateView has run. Binds go through bindCell, which passes update flags and wraps the
 * holder's bindData in a tracing span. The view model's item hooks are called at fixed points
 * during create, bind, show and hide.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AssemViewModelFactory
import app.subscribe.VMScope
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import com.bytedance.snail.common.base.power.PowerCell2 as PowerCell
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import store.Assem
import app.data.DataValue
import app.chat.holder.BaseMessageViewHolder
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import im.util.AccountUtil
import service.locator.ServiceLocator
import assem.vm.fragmentScopeProvider
import app.chat.fake.MessageChangePayload as ItemPayloads
import app.rx.StateStore
import tracing.TracingService
import app.chatroom.tracking.ViewHolderBindingTracker
import app.chat.follow.MessageViewHolderInflater
import app.im.visibility.MessageViewType

/**
 * 兼容层：将 [BaseMessageViewHolder] 接入 PowerList 的 [PowerCell] 渲染体系。
 */
open class IMLegacyViewHolderCompatPowerCell<T : DataValue>(private val type: MessageViewType) : PowerCell<T>() {

    /**
     * 在 [onCreateView] 中创建的 [BaseMessageViewHolder]
     */
    private var holderOrNull: BaseMessageViewHolder<*>? = null

    /**
     * 已创建的 [BaseMessageViewHolder]，尚未创建时抛出异常。
     */
    val holder: BaseMessageViewHolder<*>
        get() = requireNotNull(holderOrNull)

    /**
     * 延迟初始化 [IMUser]，取不到时使用空的 [IMUser]。
     */
    private val user: IMUser by lazy<IMUser> {
        // Resolved once per cell on first bind; when fromUser returns null, an empty IMUser is
        // used instead.
        IMUser.fromUser(AccountUtil.getCurrentUser()) ?: IMUser()
    }

    /**
     * 声明 [IMLegacyViewHolderCompatViewModel]，按 [VMScope] 决定其宿主与存储。
     */
    private val viewModel: IMLegacyViewHolderCompatViewModel by run {
        // The scope is a constant, so the when below always takes the AssemVmPermissionScope
        // branch; the other branches never run as written.
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val viewModelClass = IMLegacyViewHolderCompatViewModel::class
        // The key depends only on the view model class, so all cells that resolve against the same
        // store ask for the same key.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        when (scope) {
            VMScope.ActivityScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { StateStore() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                { it },
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                null
            )
            // The owner and store come from the fragment found via getLifecycleOwner(); the data
            // store resolves to null when that fragment has no activity.
            VMScope.AssemVmPermissionScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { StateStore() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemViewModelFactory() },
                { it },
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { getFragmentForAssemVm(getLifecycleOwner()).fragmentScopeProvider(false)() }
            )
            else -> {
                // Any scope other than VMScopeFragment reaching this branch fails with
                // IllegalArgumentException.
                if (scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                // 宿主本身必须是 Assem
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { StateStore() },
                    {
                        // In this branch the lifecycle owner itself must be an Assem; check throws
                        // IllegalStateException otherwise, and each lambda repeats the check
                        // because each may be called on its own.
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
                    { it },
                    null,
                    null,
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as? Assem)?.defaultScopeProvider()?.invoke()
                    }
                )
            }
        }
    }

    /**
     * [PowerCell.onCreateView] 用于创建 [BaseMessageViewHolder][holder] 来接到
     * PowerList 的渲染体系。
     */
    override fun onCreateView(parent: ViewGroup): View {
        // The holder type comes from the constructor's MessageViewType, and the view model
        // supplies the conversation the inflater needs.
        holderOrNull =
            MessageViewHolderInflater(viewModel.getImConversation(), parent.context).createHolder(type, parent)
        // Must follow the assignment above, because the holder getter throws while holderOrNull is
        // still null.
        viewModel.onItemBound(holder, type.viewType())
        return holder.itemView
    }

    /**
     * 处理新绑定的 [BaseMessageViewHolder]
     */
    override fun onBind(t: T) {
        bindCell(t, BaseMessageViewHolder.CellUpdateFlags.FULL)
    }

    /**
     * 处理带 payloads 的绑定，payloads 为空时按普通绑定处理
     */
    override fun onBindWithPayloads(t: T, payloads: List<Any>) {
        // An empty payload list means a full rebind with CellUpdateFlags.FULL.
        if (payloads.isEmpty()) {
            onBind(t)
            return
        }

        // The first flag is set only if some payload is a Change whose updatesLastMessage() is
        // true. For example, a single qualifying Change gives flags (true, false × 7). If no
        // payload qualifies, all eight flags are false, so the holder gets a bind with nothing
        // marked for update.
        val updateLastMessage = payloads.any { it is ItemPayloads.Change && it.updatesLastMessage() }
        val flags = BaseMessageViewHolder.CellUpdateFlags(
            updateLastMessage, false, false, false, false, false, false, false
        )
        bindCell(t, flags)
    }

    /**
     * 绑定 Cell 相关数据 ([DataValue])。
     */
    private fun bindCell(item: T, flags: BaseMessageViewHolder.CellUpdateFlags) {
        val viewHolderType = holder.messageType
        // The tracker is keyed by the holder's message type, so spans are grouped per kind of
        // message cell.
        val tracker = ViewHolderBindingTracker(viewHolderType)
        TracingService.implementation.startTracing(tracker, true)

        // The item's data supplies both the payload and its own displayFlags and displayMode. The
        // lazily created user is shared across every bind of this cell.
        holder.bindData(item.data, item.data.displayFlags, item.data.displayMode, user, X(), flags)
        viewModel.onItemClick(holder)

        // The span covers both bindData and the onItemClick hook.
        TracingService.implementation.endTracing(tracker, tracing.EmptyReportEvent.INSTANCE)
    }

    /**
     * 显示时
     */
    override fun onShow() {
        // onItemLongClick runs before super.onShow, while onItemDelete runs only after the holder
        // has been told it is shown.
        viewModel.onItemLongClick(holder)
        super.onShow()
        holder.onCellShown()
        viewModel.onItemDelete(holder)
    }

    /**
     * 隐藏时
     */
    override fun onHide() {
        // The base class is notified first; the holder's hidden hook then runs before
        // onItemAvatarClick.
        super.onHide()
        holder.onCellHidden()
        viewModel.onItemAvatarClick(holder)
    }

    /**
     * 可见性改变时
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        holder.onCellVisibilityChanged()
    }

    /**
     * 暂停时
     */
    override fun onPause() {
        super.onPause()
        holder.onPause()
    }

    /**
     * 销毁时
     */
    override fun onDestroy() {
        super.onDestroy()
        // Destruction reuses the holder's hidden hook rather than a dedicated destroy call.
        holder.onCellHidden()
    }

    /**
     * 复用时
     */
    override fun onRecycle() {
        super.onRecycle()
        // The holder is told it is being recycled after the base class has handled the recycle.
        holder.onCellRecycled()
    }
}
