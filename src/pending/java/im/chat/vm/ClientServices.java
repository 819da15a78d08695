/*
 * Wraps one client core and builds media-auth, conversation and media-client objects from it on
 * demand, each through its own factory lambda. The conversation and media-client factories both
 * read the media-auth holder through getConversationService, so they share the one instance that
 * the first access creates. A one-argument LazyKt.lazy uses synchronized initialization, so each
 * value is computed once. Field names do not match what each Lazy holds: conversationService
 * yields a MediaAuthHolder, groupService a ConversationService, and memberService a
 * MediaClientHolder.
 */
package im.chat.vm;

import im.core.client.ImClientCore;

import conversation.ConversationService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import im.media.MediaAuthHolder;

import media.clientauth.MediaClientHolder;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientServices {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by the constructor before any Lazy can fire, so every factory sees a non-null context.
     */
    private final ImClientCore clientContext;
    // Services are built lazily on first use and share the client context.
    private final Lazy conversationService = LazyKt.lazy(new MediaAuthFactory());
    private final Lazy groupService = LazyKt.lazy(new ConversationServiceFactory());
    private final Lazy mediaTypes = LazyKt.lazy(MediaTypeList.INSTANCE);
    private final Lazy memberService = LazyKt.lazy(new GroupServiceFactory());

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The first call runs MediaAuthFactory; later calls return the cached holder.
     */
    private final MediaAuthHolder getConversationService() {
        return (MediaAuthHolder) this.conversationService.getValue();
    }

    public ClientServices(ImClientCore imClientCore) {
        Intrinsics.checkNotNullParameter(imClientCore, "clientContext");
        this.clientContext = imClientCore;
    }

    final class MediaAuthFactory extends Lambda<MediaAuthHolder> implements Function0<MediaAuthHolder> {
        MediaAuthFactory() {
            super(0);
        }

        @Override
        public final MediaAuthHolder invoke() {
            return new MediaAuthHolder(ClientServices.this.clientContext);
        }
    }

    final class ConversationServiceFactory extends Lambda<ConversationService> implements Function0<ConversationService> {
        ConversationServiceFactory() {
            super(0);
        }

        @Override
        public final ConversationService invoke() {
            // Reading the media-auth holder here may trigger its creation first, so creation order
            // follows the order of first access.
            return new ConversationService(ClientServices.this.clientContext, ClientServices.this.getConversationService());
        }
    }

    final class GroupServiceFactory extends Lambda<MediaClientHolder> implements Function0<MediaClientHolder> {
        GroupServiceFactory() {
            super(0);
        }

        @Override
        public final MediaClientHolder invoke() {
            // Gets the same MediaAuthHolder instance the ConversationService receives.
            return new MediaClientHolder(ClientServices.this.clientContext, ClientServices.this.getConversationService());
        }
    }
}
