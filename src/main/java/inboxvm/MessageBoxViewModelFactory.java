/*
 * Passes the category given at construction into each new MessageBoxViewModel.
 */
package inboxvm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.inbox.MessageCategory;

import com.bytedance.snail.inbox.impl.ui.messagebox.MessageBoxViewModel;

/** Makes an inbox box's MessageBoxViewModel for its category (BaseMessageBoxFragment's view model lazy). */
public final class MessageBoxViewModelFactory implements ViewModelProvider.Factory {
    private final MessageCategory category;

    public MessageBoxViewModelFactory(MessageCategory category) {
        this.category = category;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always builds a MessageBoxViewModel. If another class is
        // requested, the unchecked cast fails where the result is used.
        return (T) new MessageBoxViewModel(category);
    }
}
