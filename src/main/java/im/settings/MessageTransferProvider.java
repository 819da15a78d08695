/*
 * Reads "tt_imsdk_message_request_transfer_opt_exp" from AbTestManager through getIntWithType;
 * MessageTransferSettings wraps INSTANCE in a Kotlin lazy, so the lookup runs once per process.
 */
package im.settings;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageTransferProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final MessageTransferProvider INSTANCE = new MessageTransferProvider();

    MessageTransferProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntWithType(true,
                "tt_imsdk_message_request_transfer_opt_exp",
                0x7c00, 0, 2);
    }
}
