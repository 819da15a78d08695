/*
 * Attaches text watchers emitted by TextWatcherViewModel to the EditText and detaches those
 * emitted on its removal flow, for as long as the fragment's lifecycle scope is active.
 */
package app.chat.input

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import assem.vm.assemViewModels
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.TextWatcherViewModel
import kotlinx.coroutines.launch
import store.AssemFragment

fun AssemFragment.subscribeToTextWatcherEvents(editText: EditText) {
    val viewModel by assemViewModels<TextWatcherViewModel>()
    lifecycleScope.launch {
        viewModel.addTextWatcherFlow.collect { textWatcher -> editText.addTextChangedListener(textWatcher) }
    }
    // This needs its own coroutine because collect suspends until its flow ends, so one launch
    // could not serve both flows.
    lifecycleScope.launch {
        viewModel.removeTextWatcherFlow.collect { textWatcher -> editText.removeTextChangedListener(textWatcher) }
    }
}
