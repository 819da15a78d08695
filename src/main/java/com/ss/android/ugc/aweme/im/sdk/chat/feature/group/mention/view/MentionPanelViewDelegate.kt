/*
 * Runs the group chat's @-mention list in a RecyclerView inside container. Member lists arrive
 * through MemberListener once bind() has registered for the session's conversation. Search-key
 * changes and member updates both refilter through MemberAdapter.submit(). Taps and removals keep
 * the mention set in step with the callback.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.mention.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.MemberListener
import app.chat2.MemberOperation
import app.im.contact.ConversationContact
import app.im.session.ImSessionBasic
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import im.util.AccountUtil
import java.lang.ref.WeakReference
import mention.MentionCallback

/**
 * The group chat's @-mention panel (layout mention_panel): the group's other members, filtered by the
 * text typed after '@'; a tap mentions the member (the callback inserts it) and closes the panel. It
 * keeps the uids mentioned so far.
 */
class MentionPanelViewDelegate(
    private val container: ViewGroup,
    private val fragmentRef: WeakReference<Fragment?>,
    private val session: ImSessionBasic,
    private val callback: MentionCallback,
) : MemberListener {
    /**
     * A set in insertion order, so a uid appears once and getMentions returns uids in the order
     * first chosen.
     */
    private val mentions = LinkedHashSet<String>()
    /**
     * The latest members without the signed-in user, replaced whole on each fetch.
     */
    private var members: List<ConversationContact> = emptyList()
    /**
     * Empty means no filter: submit() shows every member.
     */
    private var searchKey = ""
    private val adapter = MemberAdapter()

    fun bind() {
        container.findViewById<RecyclerView>(R.id.mention_list)?.let {
            it.layoutManager = LinearLayoutManager(container.context)
            it.adapter = adapter
        }
        // Registers only when the session has a conversation id; without one, no members arrive
        // and the list stays empty.
        session.conversationId?.let { GroupUtilCenter.getMemberManager().registerMemberListener(it, this) }
        callback.observePanelHeight()
    }

    fun unbind() {
        GroupUtilCenter.getMemberManager().unregisterMemberListener(this)
    }

    fun show() {
        container.visibility = View.VISIBLE
    }

    fun hide() {
        container.visibility = View.GONE
    }

    /** Hides the panel, then runs onHidden. */
    fun setOnHidden(onHidden: (() -> Unit)? = null) {
        hide()
        onHidden?.invoke()
    }

    fun setSearchKey(key: String) {
        searchKey = key
        adapter.submit()
    }

    fun getMentions(): List<String> = mentions.toList()

    fun removeMention(uid: String) {
        // The callback runs only when the uid was present, so removing it twice reports once.
        if (mentions.remove(uid)) {
            callback.onMentionRemoved(uid)
        }
    }

    /** The input was cleared: no mention stands any more. */
    fun onEmptyText() {
        // Clears the filter too, so the full member list shows again.
        mentions.clear()
        searchKey = ""
        adapter.submit()
    }

    /** The mentions the input holds (a draft's). */
    fun updateMentionList(list: List<String>) {
        // Replaces the set without refreshing the list; duplicates in list collapse to one entry.
        mentions.clear()
        mentions.addAll(list)
    }

    override fun onConversationChanged(conversationId: String) {}

    override fun onMembersFetched(conversationId: String, members: List<ConversationContact>, operation: MemberOperation) {
        // Once the fragment is gone, the fetched members are dropped.
        if (fragmentRef.get() == null) return
        this.members = members.filter { it.uid != AccountUtil.getCurrentUid() }
        // The refilter is queued on the container's view thread rather than run in the listener
        // call.
        container.post { adapter.submit() }
    }

    private inner class MemberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var shown: List<ConversationContact> = emptyList()

        fun submit() {
            // The name used is displayName, else nickName, else "", matched case-insensitively, so
            // key "an" keeps "Ann" and "Dan" and drops a member with no name.
            shown = members.filter { searchKey.isEmpty() || (it.displayName ?: it.nickName ?: "").contains(searchKey, ignoreCase = true) }
            notifyDataSetChanged()
        }

        override fun getItemCount() = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mention_panel_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val member = shown[position]
            // With neither name, the row shows the uid, and the callback receives a null name.
            val name = member.displayName ?: member.nickName
            (holder.itemView as TextView).text = name ?: member.uid
            holder.itemView.setOnClickListener {
                // A member without a uid ignores taps.
                val uid = member.uid ?: return@setOnClickListener
                // Choosing a uid already in the set keeps one entry but still calls
                // onMentionSelected again.
                mentions.add(uid)
                callback.onMentionSelected(uid, name)
                // Only the panel hides; searchKey keeps its value until setSearchKey or
                // onEmptyText changes it.
                hide()
            }
        }
    }
}
