/*
 * Runs the screen for renaming a group conversation. The conversation id from the arguments is set
 * as ChangeGroupNameArgs through assemble before ChangeGroupNameViewModel is obtained. Edits to
 * the name field go to the view model through onNameChanged. Its state comes back to enable or
 * disable Save and to show any error text. Save passes the current text to changeName, and a
 * finish event pops this page off the navigation back stack.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.changename

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.subscribe.VMScope
import assem.AssemViewModelReceiver
import assem.vm.assemble
import com.bytedance.assem.arch.extensions.assemViewModel
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.changename.viewmodel.ChangeGroupNameViewModel
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import groupargs.ChangeGroupNameArgs

/**
 * The page that renames a group (from its detail page): the name field, filled with the group's name, and
 * Save, which the first-commit ChangeGroupNameViewModel allows only for a name that is not blank; the
 * page ends once the group holds the new name.
 */
class ChangeGroupNameFragment : Fragment(R.layout.change_group_name_fragment), AssemViewModelReceiver {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id argument becomes an empty string. requireArguments still throws if no
        // arguments bundle was set at all.
        val conversationId = requireArguments().getString(ARG_CONVERSATION_ID).orEmpty()
        assemble {
            hierarchyData(this@ChangeGroupNameFragment) { it.set(ChangeGroupNameArgs(conversationId, BusinessID.SNAIL_IM)) }
        }
        val viewModel = assemViewModel(ChangeGroupNameViewModel::class, VMScope.AssemVmPermissionScope).value
        val name = view.requireViewById<EditText>(R.id.group_name_edit)
        val save = view.requireViewById<View>(R.id.group_name_save)
        name.setText(GroupUtilCenter.INSTANCE.conversationHelper.getGroupName(conversationId))
        // Reports the prefilled name once by hand. The text listener is attached on the next line,
        // after setText, so it never sees this starting value.
        viewModel.onNameChanged(name.text.toString())
        // The Editable can be null, so a nullable string goes to the view model.
        name.doAfterTextChanged { viewModel.onNameChanged(it?.toString()) }
        save.setOnClickListener { viewModel.changeName(name.text.toString()) }
        // The whole state is selected, so each change re-applies both views. Save stays disabled
        // while a save runs, so a second tap during a save starts nothing.
        viewModel.selectSubscribe({ it }) { state ->
            save.isEnabled = state.isSavable && !state.isSaving
            view.requireViewById<TextView>(R.id.group_name_error).text = state.error.orEmpty()
        }
        viewModel.selectSubscribe({ it.finishEvent }) {
            // Only a content of true pops the page. A null or false content leaves it open.
            if (it.getContentIfNotHandled() == true) {
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * The Bundle key that callers must fill with the conversation id.
         */
        const val ARG_CONVERSATION_ID = "conversationId"
    }
}
