/*
 * Declares a factory for the forward-contacts share bottom dialog, plus callbacks for received and
 * changed messages. The nested DefaultImpls helper rebuilds omitted arguments from a bitmask and
 * then delegates to the real factory method.
 */
package app.contacts;

import android.app.Activity;
import android.app.Dialog;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import forward.ForwardTarget;

import java.util.List;
import java.util.Map;

import share.ShareParams;

public interface ForwardShareDialogFactory {

    final class DefaultImpls {
        /**
         * Each bit of mask marks one omitted argument by position: 2 is forwardTarget, 16 is
         * params, 32 is extraParams, 64 is primaryOption and 128 is secondaryOption. A non-null
         * marker is rejected.
         */
        public static Dialog createForwardContactsShareBottomDialog$default(ForwardShareDialogFactory forwardShareDialogFactory, Activity activity, ForwardTarget forwardTarget, ShareParams shareParams, BaseContent baseContent, Map params, Map extraParams, boolean primaryOption, boolean secondaryOption, int mask, Object marker) {
            Map paramsArg;
            Map extraParamsArg;
            ForwardTarget forwardTargetArg;
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createForwardContactsShareBottomDialog");
            }
            if ((mask & 2) != 0) {
                forwardTargetArg = null;
            } else {
                forwardTargetArg = forwardTarget;
            }
            if ((mask & 16) != 0) {
                paramsArg = null;
            } else {
                paramsArg = params;
            }
            if ((mask & 32) != 0) {
                extraParamsArg = null;
            } else {
                extraParamsArg = extraParams;
            }
            // Omitted booleans default to true for primaryOption and false for secondaryOption.
            // For example, mask 192 forces true and false but keeps both maps as given. Mask 48
            // nulls both maps and keeps the caller's booleans.
            return forwardShareDialogFactory.createForwardContactsShareBottomDialog(activity, forwardTargetArg, shareParams, baseContent, paramsArg, extraParamsArg, (mask & 64) != 0 ? true : primaryOption, (mask & 128) != 0 ? false : secondaryOption);
        }
    }

    Dialog createForwardContactsShareBottomDialog(Activity activity, ForwardTarget forwardTarget, ShareParams shareParams, BaseContent baseContent, Map<String, String> params, Map<String, String> extraParams, boolean primaryOption, boolean secondaryOption);

    void onMessageReceived(Message2 message);

    void onMessagesChanged(List<? extends Message2> messages);
}
