/*
 * Builds the debug message that reports whether the server still holds contact data. It reads the
 * task's result when invoke() runs, not when it is constructed, and onCheckResponse creates it
 * only after its success and message checks pass.
 */
package contactsync;

import com.bytedance.snail.settings.impl.synccontact.api.SocialRelationDataCheckResponse;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import bolts.Task;

final class LogRemainingData extends Lambda<String> implements Function0<String> {
    final Task<SocialRelationDataCheckResponse> response;

    @Override
    public final String invoke() {
        return "checkRemoveContactStatus hasRemainingData:"
                + ((SocialRelationDataCheckResponse) response.getResult()).getHasRemainingData();
    }

    LogRemainingData(Task<SocialRelationDataCheckResponse> response) {
        super(0);
        this.response = response;
    }
}
