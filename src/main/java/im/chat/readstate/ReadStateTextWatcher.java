/*
 * Forwards each input text change to the bound ReadStateViewModel. When ChatConfig is enabled, it
 * also reports the input for the current conversation id and business id.
 */
package im.chat.readstate;

import android.text.Editable;
import android.text.TextWatcher;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.read.viewmodel.ReadStateViewModel;

import config.ChatConfig;

import report.ChatReporter;

public final class ReadStateTextWatcher implements TextWatcher {
    final ReadStateAssem assem;

    ReadStateTextWatcher(ReadStateAssem readStateAssem0) {
        super();
        this.assem = readStateAssem0;
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable editable0) {
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence0, int v, int v1, int v2) {
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence0, int v, int v1, int v2) {
        // Null before binding, or when binding was skipped, so early changes are not forwarded.
        ReadStateViewModel readStateViewModel0 = ReadStateAssem.getReadStateViewModel(this.assem);
        if(readStateViewModel0 != null) {
            readStateViewModel0.onTextChanged(charSequence0, v, v1, v2);
        }
        // v is the start and v2 is the inserted count. Typing the first character (0, 0, 1) is
        // reported, while clearing all the text (0, n, 0) is not.
        if(ChatConfig.Companion.isEnabled() && (v2 != 0 || v != 0)) {
            ChatReporter.Companion.reportInput(ReadStateAssem.getMessageSessionOf(this.assem).getConversationId(), ReadStateAssem.getMessageSessionOf(this.assem).getBusinessId());
        }
    }
}
