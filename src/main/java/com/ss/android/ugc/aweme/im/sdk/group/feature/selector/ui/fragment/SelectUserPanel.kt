/*
 * A dialog fragment whose pick state lives in a select manager fetched from GroupUtilCenter, while
 * the panel itself holds the candidate list and the callback. show passes the config as a
 * serialized argument, and params reads it back on each access. onViewCreated seeds the picks,
 * then loads friends in a coroutine tied to the view's lifecycle. Each click toggles a pick and
 * rebinds every row. Confirm sends the picked uids to the IM client's createGroup, and that call's
 * listener finishes the flow from either onItem or onEvent.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatCreatePanelParams
import app.contacts.cache.ContactRepositoryHolder
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import im.callback.ExtendedListener
import im.client2.ImClient
import kotlinx.coroutines.launch

/**
 * The group-create panel: lists the user's friends who can be put in a group (not the group's
 * members already; the sticky-top ones first), with the given contacts picked at the start; a tap
 * picks or unpicks a friend (one at a time when not multi-select, at most the panel's maximum when
 * it has one); the confirm button creates a group of the picked users, hands it to the callback and
 * closes the panel.
 */
class SelectUserPanel : DialogFragment() {
    /**
     * Only show sets this; it is not kept in the arguments. A panel the system recreates has no
     * callback, so a created group only closes it.
     */
    private var callback: ((Conversation) -> Unit)? = null
    private val users = mutableListOf<IMUser>()
    private val adapter = UserAdapter()
    private lateinit var confirm: Button

    /**
     * The config is deserialized again on every access. This throws when the arguments or the key
     * are missing, which happens when the panel was not opened through show.
     */
    private val params: ChatCreatePanelParams
        get() = requireArguments().getSerializable(KEY_CONFIG) as ChatCreatePanelParams

    /**
     * This is a getter, so each use fetches the manager from GroupUtilCenter; the picks are kept
     * there, not in the panel.
     */
    private val selection get() = GroupUtilCenter.Companion.getSelectManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply {
            id = R.id.select_user_panel_title
            // A null or empty navCenterText falls back to the default title string; the confirm
            // text below follows the same rule.
            text = params.navCenterText?.takeIf { it.isNotEmpty() } ?: getString(R.string.select_user_panel_title)
        }
        val list = RecyclerView(context).apply {
            id = R.id.select_user_panel_list
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectUserPanel.adapter
        }
        confirm = Button(context).apply {
            id = R.id.select_user_panel_confirm
            text = params.confirmBtnText?.takeIf { it.isNotEmpty() } ?: getString(R.string.select_user_panel_confirm)
            setOnClickListener { createGroup() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // With height 0 and weight 1, the list takes all the height the title and button
            // leave.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each given uid that is not yet picked is picked as a bare IMUser holding only that uid.
        // The isSelected check keeps a second toggle from unpicking it. These seeded picks skip
        // onUserClick's single-select and maximum rules.
        params.selectedContacts?.forEach { uid -> if (!selection.isSelected(uid)) selection.toggle(IMUser().apply { this.uid = uid }) }
        // Confirm is enabled from the seeded picks right away, before the friends arrive.
        updateConfirm()
        viewLifecycleOwner.lifecycleScope.launch {
            val friends = ContactRepositoryHolder.getRepository().getFriends(null)
            val members = params.groupMembers.orEmpty().mapNotNull { it.uid }.toSet()
            val sticky = params.stickyTopUidList.orEmpty().toList()
            // The user filter runs first, then current group members are dropped by uid.
            val candidates = GroupUtilCenter.Companion.getUserFilter().filter(friends).filter { it.uid !in members }
            users.clear()
            // Sticky uids sort by their place in stickyTopUidList, and any other uid gets
            // Int.MAX_VALUE and goes last. sortedBy is stable, so the other users keep the
            // filter's order. For example, sticky [b, a] with candidates [a, c, b] gives [b, a,
            // c].
            users.addAll(candidates.sortedBy { sticky.indexOf(it.uid).let { i -> if (i < 0) Int.MAX_VALUE else i } })
            adapter.notifyDataSetChanged()
        }
    }

    private fun onUserClick(user: IMUser) {
        // The limits apply only to picking; unpicking always goes through. In single-select mode
        // the earlier pick is cleared first, so the tap replaces it. In multi-select with a
        // positive max, a tap past the max is ignored: with max 3 and 3 picked, a fourth new user
        // does nothing. A max of 0 or less means no limit.
        if (!selection.isSelected(user.uid)) {
            val max = params.maxSelectCount
            if (!params.isMultiSelect) selection.reset()
            else if (max > 0 && selection.selected.size >= max) return
        }
        selection.toggle(user)
        // The whole list is refreshed, because in single-select mode the cleared pick's row
        // changes too.
        adapter.notifyDataSetChanged()
        updateConfirm()
    }

    private fun updateConfirm() {
        confirm.isEnabled = selection.selected.isNotEmpty()
    }

    private fun createGroup() {
        val uids = selection.selected.map { it.uid }
        // A click with nothing picked makes no request, since confirm can still fire before the
        // first updateConfirm runs.
        if (uids.isEmpty()) return
        val analytics = IMChatDetailAnalytics.INSTANCE
        // A null paramMap becomes an empty HashMap.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).createGroup(
            1, uids, HashMap(params.paramMap.orEmpty()), "", "",
            object : ExtendedListener<Conversation> {
                override fun onItem(data: Conversation) {
                    analytics.logEvent(
                        "create_group_chat",
                        arrayOf("enter_from" to (analytics.enterFrom ?: ""), "from_chat_detail" to if (analytics.isFromChatDetail) "1" else "0"),
                        mapOf("member_count" to uids.size.toString()),
                    )
                    // The picks are reset before the callback and dismissal, so they do not carry
                    // over into a later use of the manager.
                    selection.reset()
                    callback?.invoke(data)
                    // The result may arrive after the activity has saved its state, and a plain
                    // dismiss would throw there.
                    dismissAllowingStateLoss()
                }

                // onEvent runs the same path as onItem, so either call that delivers a
                // conversation logs, resets, calls back and closes the panel.
                override fun onEvent(data: Conversation, typeFilter: IMError?) = onItem(data)

                override fun onStatus(typeFilter: IMError?) {}
            },
        )
    }

    private inner class UserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(CheckedTextView(parent.context).apply {
                setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val user = users[position]
            (holder.itemView as CheckedTextView).apply {
                text = user.displayName
                // The check state and click handler are set again on every bind, so a recycled row
                // shows and acts for its current user.
                isChecked = selection.isSelected(user.uid)
                setCheckMarkDrawable(if (isChecked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
                setOnClickListener { onUserClick(user) }
            }
        }

        override fun getItemCount() = users.size
    }

    companion object {
        private const val KEY_CONFIG = "init_config"
        private const val TAG = "SelectUserPanel"

        /** Opens the panel over the activity (a FragmentActivity) of context; callback gets the group made. */
        fun show(context: Context, config: ChatCreatePanelParams, callback: ((Conversation) -> Unit)?) {
            // When the context is not a FragmentActivity, nothing is shown and the callback is
            // dropped without being called.
            val activity = context as? FragmentActivity ?: return
            SelectUserPanel().apply {
                arguments = Bundle().apply { putSerializable(KEY_CONFIG, config) }
                this.callback = callback
            }.show(activity.supportFragmentManager, TAG)
        }
    }
}
