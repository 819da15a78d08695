package panelmock;

import android.app.Activity;
import android.app.Dialog;

import app.contacts.ForwardShareDialogFactory;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import forward.ForwardTarget;

import java.util.List;
import java.util.Map;

import share.ShareParams;

/**
 * The mock share panel's forward dialog (the service registry installs the mock share panel): a
 * plain dialog with no contacts to forward to; it follows no messages.
 */
public final class MockForwardShareDialogFactory implements ForwardShareDialogFactory {
    @Override
    public Dialog createForwardContactsShareBottomDialog(Activity activity, ForwardTarget forwardTarget, ShareParams shareParams,
            BaseContent baseContent, Map<String, String> params, Map<String, String> extraParams, boolean primaryOption,
            boolean secondaryOption) {
        return new Dialog(activity);
    }

    @Override
    public void onMessageReceived(Message2 message) {
    }

    @Override
    public void onMessagesChanged(List<? extends Message2> messages) {
    }
}
