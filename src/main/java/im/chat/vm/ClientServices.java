package im.chat.vm;

import im.core.client.ImClientCore;

import conversation.ConversationService;

import df2.h_2;
import df2.i_2;

import im.media.MediaAuthHolder;

import media.clientauth.MediaClientHolder;

import app.feed.callbacks.a_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Builds every holder and service from the one ImClientCore passed to the constructor.
 */
public final class ClientServices {
    public static final Companion Companion = new Companion(null);
    private final ImClientCore clientContext;
    // Services are built lazily on first use and share the client context.
    private final h_2 conversationService = i_2.b(new MediaAuthFactory());
    private final h_2 groupService = i_2.b(new ConversationServiceFactory());
    private final h_2 mediaTypes = i_2.b(MediaTypeList.INSTANCE);
    private final h_2 memberService = i_2.b(new GroupServiceFactory());

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its argument and delegates to the private constructor.
         */
        public Companion(rf2.h_2 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The conversationService field holds the MediaAuthHolder factory, so this returns a
     * MediaAuthHolder, not a ConversationService.
     */
    private final MediaAuthHolder getConversationService() {
        return (MediaAuthHolder) this.conversationService.getValue();
    }

    public ClientServices(ImClientCore imClientCore) {
        o_2.i(imClientCore, "clientContext");
        this.clientContext = imClientCore;
    }

    final class MediaAuthFactory extends q_2<MediaAuthHolder> implements a_2<MediaAuthHolder> {
        MediaAuthFactory() {
            super(0);
        }

        @Override
        public final MediaAuthHolder c() {
            // Each call constructs a new MediaAuthHolder from the enclosing instance's
            // clientContext.
            return new MediaAuthHolder(ClientServices.this.clientContext);
        }
    }

    final class ConversationServiceFactory extends q_2<ConversationService> implements a_2<ConversationService> {
        ConversationServiceFactory() {
            super(0);
        }

        @Override
        public final ConversationService c() {
            // ConversationService and MediaClientHolder both receive the holder from
            // getConversationService, so they share whatever instance that field yields.
            return new ConversationService(ClientServices.this.clientContext, ClientServices.this.getConversationService());
        }
    }

    final class GroupServiceFactory extends q_2<MediaClientHolder> implements a_2<MediaClientHolder> {
        GroupServiceFactory() {
            super(0);
        }

        @Override
        public final MediaClientHolder c() {
            return new MediaClientHolder(ClientServices.this.clientContext, ClientServices.this.getConversationService());
        }
    }
}
