/*
 * One-argument Kotlin function object. When invoked with a fetch QueryResult, it applies that
 * result to the captured message list through MessageSyncHelper, under the captured repository's
 * business id. MessageRepository builds it in preloadMessages and passes it to the media
 * preloader.
 */
package app.chat3;

import chat.feedback.AwemeFetchManager;
import chat.feedback.MessageSyncHelper;

import com.bytedance.im.core.model.Message2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SyncResultLambda extends Lambda implements Function1 {
    final List<Message2> messages;
    final MessageRepository repository;

    SyncResultLambda(List<? extends Message2> list, MessageRepository messageRepository) {
        // Arity 1 matches the single QueryResult argument that invoke takes.
        super(1);
        this.messages = (List<Message2>) list;
        this.repository = messageRepository;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a QueryResult; the
        // return value is always Unit.
        handleResult((AwemeFetchManager.QueryResult) o);
        return Unit.INSTANCE;
    }

    public final void handleResult(AwemeFetchManager.QueryResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        MessageSyncHelper.INSTANCE.applyFetchResult(this.messages, result, MessageRepository.getBusinessId(this.repository));
    }
}
