package com.bytedance.snail.inbox.impl.ui.chatlist

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.chatlist.ChatListAssem
import assem.vm.assemble
import com.bytedance.snail.R

/**
 * The inbox's chat list (res/layout/inbox_chat_list_fragment.xml), driven by the ChatListAssem assem:
 * the DM chunk and the friend chunks in one list. It holds the launcher of the contacts permission
 * that the list's find-contacts button asks for, and hands its answer to the list's view model.
 */
class ChatListFragment : Fragment(R.layout.inbox_chat_list_fragment) {
    /** The contacts permission request; set while the fragment is created. */
    var contactPermissionLauncher: ActivityResultLauncher<String>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The list's view model lives in the activity, under the key the assem gave it.
            ViewModelProvider(requireActivity())["assem_" + ChatListViewModel::class.java.name, ChatListViewModel::class.java]
                .notifyContactPermissionResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assemble {
            uiContentAssem(this@ChatListFragment) {
                it.setAssemClass(ChatListAssem::class)
                it.setContainer(view)
            }
        }
    }

    /** The parts of the list whose load states the view model gathers. */
    enum class EntryType {
        DM,
        INVITE_FRIEND,
        FRIEND_REQUEST,
        SUGGEST_USER,
    }

    companion object {
        /** Whether the find-contacts button is kept hidden even while contacts access is missing: no setting hides it. */
        @JvmStatic
        fun shouldShowFindContacts(): Boolean = false
    }
}
