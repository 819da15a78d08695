package chat.feedback;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.LoadState;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A page's messages as a stream and as a load: the stream gives the messages once (nothing for none);
 * the load has them at once, as they are stored locally.
 */
public final class PageMessages {
    public static final Companion Companion = new Companion();

    private PageMessages() {
    }

    public static Maybe<List<Message2>> getMessageFlow(List<? extends Message2> messages) {
        return messages.isEmpty() ? Maybe.empty() : Maybe.just(new ArrayList<>(messages));
    }

    public static final class Companion {
        private Companion() {
        }

        /** The suspending load in its Java form: it never suspends, and answers with the loaded state. */
        public Object load(List<? extends Message2> messages, Continuation<? super LoadState<? extends List<? extends Message2>>> continuation) {
            return new LoadState.Success<List<? extends Message2>>(messages);
        }
    }
}
