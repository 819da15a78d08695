/*
 * Renders one contact row in a group member selector, showing avatar, name with verify icon,
 * unique id, checkbox and an optional active-status indicator. Each cell resolves the shared
 * ContactListViewModel through AssemVMLazy. A tap asks the view model to toggle the user, and the
 * view model's selected-changed event flows back to each subscribed cell, which re-reads selection
 * and existing-member state. onBind and that subscription both call setSelected, setDimmed, then
 * refreshDim in that order, so refreshDim has the last word on alpha. Subclasses can change
 * single-select mode and the selection and availability rules.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bytedance.assem.arch.core.Assembler
import store.Assem
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import assem.vm.fragmentScopeProvider
import com.bytedance.snail.common.base.power.PowerCell2
import com.bytedance.tux.input.TuxCheckBox
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel.ContactListViewModel
import com.ss.android.ugc.aweme.utils.VerifyUtils
import com.ss.android.ugc.aweme.views.ActivityStatusView
import imsdk.R
import app.im.activestatus.ActiveStatusTextFormatter
import activestatus.ActiveStatusMapper
import selectoritem.ContactItem
import im.chat.state.SelectorState
import assemkit.AssemSubscriber
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AssemViewModelFactory
import assemkit.SubscribeModes
import app.subscribe.VMScope
import app.subscribe.AssemFragmentState
import app.rx.StateStore
import im.util.AppContextHolder
import assemutil.AssemUtils
import stringcheck.StringChecks
import app.compat.CompatHelper
import imageconfig.ImageLoaders
import statusview.StatusViewHelper
import statusevent.ActiveStatusEvent
import eventlog.EventReporter
import ui.toast.ToastBuilder2

open class BaseContactListCell<T : ContactItem> : PowerCell2<T>(), AssemSubscriber {
    /**
     * Mirrors the checkbox state. setSelected returns early when the value is unchanged, so this
     * flag must match what is shown.
     */
    private var selected = false
    /**
     * While true, the click listener ignores taps on the row.
     */
    private var dimmed = false
    /**
     * The when chooses where AssemVMLazy finds the owner, ViewModelStore, factory and data store.
     * With the scope given here, the view model lives on the fragment found from lifecycleOwner.
     */
    private val viewModelLazy = VMScope.AssemVmPermissionScope.let { scope: VMScope ->
        val keyProvider = { "assem_" + ContactListViewModel::class.java.name }
        val identityFunction: SelectorState.() -> SelectorState = { this }
        when (scope) {
            VMScope.VMScopeFragment -> AssemVMLazy(
                ContactListViewModel::class,
                keyProvider,
                { StateStore<SelectorState>() },
                {
                    // check throws IllegalStateException when lifecycleOwner is not an Assem,
                    // before the cast runs.
                    check(lifecycleOwner is Assem)
                    lifecycleOwner as Assem
                },
                {
                    check(lifecycleOwner is Assem)
                    (lifecycleOwner as Assem).viewModelStore
                },
                {
                    check(lifecycleOwner is Assem)
                    (lifecycleOwner as Assem).defaultViewModelProviderFactory
                },
                identityFunction,
                null,
                null,
                {
                    check(lifecycleOwner is Assem)
                    (lifecycleOwner as? Assem)?.let { it.defaultScopeProvider()() }
                }
            )
            VMScope.AssemVmPermissionScope -> AssemVMLazy(
                ContactListViewModel::class,
                keyProvider,
                { StateStore<SelectorState>() },
                { AssemUtils.getFragmentForAssemVm(lifecycleOwner) },
                { AssemUtils.getFragmentForAssemVm(lifecycleOwner).viewModelStore },
                { AssemViewModelFactory() },
                identityFunction,
                {
                    // The data store is null when the fragment has no activity attached.
                    val fragment = AssemUtils.getFragmentForAssemVm(lifecycleOwner)
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { AssemUtils.getFragmentForAssemVm(lifecycleOwner).fragmentScopeProvider(false)() }
            )
            VMScope.ActivityScope -> AssemVMLazy(
                ContactListViewModel::class,
                keyProvider,
                { StateStore<SelectorState>() },
                { AssemUtils.getFragmentActivityForAssem(context) },
                { AssemUtils.getFragmentActivityForAssem(context).viewModelStore },
                { AssemViewModelFactory() },
                identityFunction,
                {
                    // This scope resolves from the cell's context instead of its lifecycleOwner.
                    val activity = AssemUtils.getFragmentActivityForAssem(context)
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                null
            )
            else -> throw IllegalArgumentException("Don't support this VMScope: " + scope + " there")
        }
    }
    /**
     * The first read creates or looks up the view model. Later reads reuse it.
     */
    protected val viewModel: ContactListViewModel
        get() = viewModelLazy.value as ContactListViewModel
    /**
     * Looked up once per cell. The !! throws if the inflated layout lacks this view.
     */
    private val activityStatusView: ActivityStatusView by lazy {
        itemView.findViewById<ActivityStatusView>(R.id.activity_status_view)!!
    }

    /**
     * Passed to setUserSelected as its third argument. Subclasses return true for single-select
     * lists.
     */
    open val isSingleSelect: Boolean
        get() = false

    override fun onCreateView(parent: ViewGroup): View {
        // attachToRoot is false, so the list, not this method, attaches the row to parent.
        return CompatHelper.getSafeLayoutInflater(parent.context)
            .inflate(R.layout.item_select_contact, parent, false)
    }

    override fun onViewCreated() {
        // Clicks are checked in order: no item or dimmed row, then member limit, then missing
        // user.
        itemView.setOnClickListener { v: View? ->
            if (item == null || dimmed) {
                return@setOnClickListener
            }
            // The limit only blocks adding. For example, with the limit reached, tapping an
            // unselected other user shows the hint and stops, while tapping a selected row
            // deselects it.
            if (!selected && item!!.getUser() != viewModel.currentUser && viewModel.isMaxMemberReached()) {
                ToastBuilder2(itemView)
                    .setMessage(viewModel.maxMemberHint)
                    .show()
                return@setOnClickListener
            }
            if (item == null) {
                return@setOnClickListener
            }
            val user = item!!.getUser()
                ?: return@setOnClickListener
            // Only the view model is told here. The checkbox changes when the selected-changed
            // event comes back through the subscription below.
            viewModel.setUserSelected(user, !selected, isSingleSelect)
        }
        // Every cell refreshes on any selection change, not just the changed user's cell, because
        // reaching the limit alters the dimming of all unselected rows.
        selectSubscribe(
            viewModel,
            SelectorState::getSelectedChangedUser,
            SubscribeModes.unique()
        ) { event ->
            val user = event?.peekContent()
            if (user != null && item != null) {
                setSelected(canSelectUser(item!!.getUser()))
                setDimmed(isUserUnavailable(item!!.getUser()))
                refreshDim()
            }
        }
        // Live status updates apply only when the item's uid is a key in the pushed map. Other
        // uids leave the indicator as it is.
        if (viewModel.config.isEnabled) {
            viewModel.recommendPanel?.subscribeWithCache(true, { recommendMap ->
                item?.getUser()?.uid?.let {
                    if (recommendMap.containsKey(it)) {
                        bindActiveStatus(ActiveStatusTextFormatter.isActive(recommendMap[it]))
                    }
                }
            })
        }
    }

    override fun onBind(item: T) {
        // A recycled row may still carry the dimmed alpha from its previous item.
        resetAlpha()

        ImageLoaders.load(item.getUser().displayAvatar)
            .setAutoPlay(true)
            .into(itemView.findViewById<SmartAvatarImageView>(R.id.avatar_iv))
            .display()

        val displayName = item.getUser()?.displayName
        val titleView = itemView.findViewById<TextView>(R.id.name_tv)
        titleView?.apply {
            text = displayName
            //根据是否认证设置标记认证icon
            VerifyUtils.setVerifyIcon(
                context,
                item.getUser()?.customVerify,
                item.getUser()?.enterpriseVerifyReason,
                this
            )
        }

        val desc = itemView.findViewById<TuxTextView>(R.id.desc_tv)!!
        desc.text = item.getUser()?.uniqueId

        // setSelected runs before the state description below reads the checkbox, so that read
        // sees the new item's selection.
        setSelected(canSelectUser(item.getUser()))
        setDimmed(isUserUnavailable(item.getUser()))
        refreshDim()
        itemView.contentDescription =
            AppContextHolder.getString(R.string.contact_cell_description) + " " + item.getUser()?.displayName
        val checkbox = itemView.findViewById<TuxCheckBox>(R.id.check_box)!!
        ViewCompat.setStateDescription(
            itemView,
            if (checkbox.isChecked) AppContextHolder.getString(R.string.state_checked) else AppContextHolder.getString(
                R.string.state_unchecked
            )
        )
        // Screen readers get the checked state from the state description. The node itself is
        // reported as not checkable.
        ViewCompat.setAccessibilityDelegate(
            itemView,
            NotCheckableAccessibilityDelegate()
        )

        // Initial status comes from the cached statusMap, keyed by
        // ActiveStatusMapper.toStatus(user). A missing entry is passed to isActive as null.
        if (viewModel.config.isEnabled && item.getUser().uid != null) {
            bindActiveStatus(ActiveStatusTextFormatter.isActive(
                viewModel.recommendPanel?.statusMap
                    ?.get(ActiveStatusMapper.toStatus(item.getUser()))))
        }
    }

    /**
     * Shows and tracks the indicator, then reports an event, when active. Otherwise it only hides
     * the indicator.
     */
    private fun bindActiveStatus(active: Boolean) {
        if (active) {
            activityStatusView.setActive(true)
            StatusViewHelper.showDialogTracked(activityStatusView)

            val scope = viewModel.config.scope
            // A null or empty scope is sent as an empty message.
            val scopeText = if (StringChecks.isNotEmpty(scope)) scope else ""

            // The index is -1 when the user is not in candidateUserList, and that value is passed
            // as the theme resource id.
            val index = viewModel.candidateUserList.indexOf(item?.getUser())
            val event = ActiveStatusEvent(context)
                .setAcrossActivities(true)
                .setMessage(scopeText)
                .setThemeResId(index)
            // A missing uid is reported as an empty string.
            EventReporter.report(event.setUid(item?.getUser()?.uid ?: ""))
        } else {
            StatusViewHelper.hideActivity(activityStatusView)
        }
    }

    /**
     * Decides the checkbox state. The base rule is whether the view model has the user selected.
     */
    protected open fun canSelectUser(user: IMUser): Boolean {
        return viewModel.isSelected(user)
    }

    /**
     * Decides whether the row is dimmed and unclickable. The base rule is whether the user is
     * already a member.
     */
    protected open fun isUserUnavailable(user: IMUser): Boolean {
        return viewModel.isExisting(user)
    }

    protected open fun setSelected(selected: Boolean) {
        // Skipping unchanged values avoids re-setting the checkbox and state description on every
        // refresh.
        if (this.selected == selected) {
            return
        }
        this.selected = selected
        itemView.findViewById<TuxCheckBox>(R.id.check_box)!!.isChecked = selected
        ViewCompat.setStateDescription(
            itemView,
            if (selected) AppContextHolder.getString(R.string.state_checked) else AppContextHolder.getString(
                R.string.state_unchecked
            )
        )
    }

    /**
     * The dimmed flag is stored and its alpha applied at once, but a following refreshDim may
     * change that alpha.
     */
    protected open fun setDimmed(dimmed: Boolean) {
        this.dimmed = dimmed
        applyDimAlpha(dimmed)
    }

    private fun applyDimAlpha(dimmed: Boolean) {
        // 0.34 is the dimmed opacity. 1 is fully opaque.
        itemView.alpha = if (dimmed) 0.34f else 1f
    }

    private fun refreshDim() {
        // Selected rows keep their alpha. For an unselected row, alpha becomes 0.34 when the limit
        // is reached and 1 otherwise. Only alpha changes; the dimmed flag stays as setDimmed left
        // it.
        if (!selected) applyDimAlpha(viewModel.isMaxMemberReached())
    }

    private fun resetAlpha() {
        itemView.alpha = 1f
    }

    /**
     * Lets the row announce its checked state through the state description without exposing a
     * checkable node.
     */
    class NotCheckableAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Set after super so it replaces whatever the default delegate filled in.
            info.isCheckable = false
        }
    }
}
