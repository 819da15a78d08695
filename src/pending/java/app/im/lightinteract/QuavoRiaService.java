/*
 * Serves the IQuavoRiaPlatformService calls a second time, for code that also needs the
 * MessageContentProvider role, by forwarding them to the manager singleton. Compared with
 * QuavoRiaFacade it adds createContentModel and createInteractionModel, which only check msg and
 * return null. It has neither createDialog nor buildInteractionUrl. Both singletons share one
 * manager, so they give the same answer for the same call.
 */
package app.im.lightinteract;

import androidx.lifecycle.LifecycleOwner;

import app.component.AttachmentComponent;
import app.im.message3.EmptyDraftPlaceholder;
import app.quavoria.QuavoRiaCommonResource;
import content.MessageContent;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import im.lightinteract.QuavoRiaMetaData;

import java.io.Serializable;
import java.util.Map;

import eventlog.EventLogger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import node.InteractionNode;
import nodedata.NodeDataSource;
import platform.LightInteractionPlatform;
import platform.MessageContentProvider;
import platform.ResourceProvider;
import send.SendCallback;

/**
 * Singleton that also implements MessageContentProvider. Shared calls go to
 * QuavoRiaManager.INSTANCE after the same null checks as QuavoRiaFacade.
 */
public final class QuavoRiaService implements
        MessageContentProvider,
        IQuavoRiaPlatformService {

    public static final QuavoRiaService INSTANCE = new QuavoRiaService();
    /**
     * Taken when INSTANCE is built, which initializes QuavoRiaManager first; the manager holds no
     * reference back to this class.
     */
    private final QuavoRiaManager impl = QuavoRiaManager.INSTANCE;

    private QuavoRiaService() {
    }

    /**
     * The manager answers false for any message.
     */
    @Override
    public boolean isLightInteractMessage(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return impl.isLightInteractMessage(msg);
    }

    /**
     * Null from DefaultEventLoggerProvider, as is the summary below.
     */
    @Override
    public String getInteractionTitle(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return impl.getInteractionTitle(msg);
    }

    @Override
    public String getInteractionSummary(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return impl.getInteractionSummary(msg);
    }

    /**
     * A new NoOpEventLogger per call; the owner is not checked.
     */
    @Override
    public EventLogger createEventLogger(LifecycleOwner lifecycleOwner) {
        return impl.createEventLogger(lifecycleOwner);
    }

    /**
     * A new NoOpEventLoggerAlt per call.
     */
    @Override
    public EventLogger createFallbackEventLogger() {
        return impl.createFallbackEventLogger();
    }

    /**
     * False regardless of isEnabled.
     */
    @Override
    public boolean isAvailable() {
        return impl.isAvailable();
    }

    /**
     * Ends in NoOpLifecycleHandler, which does nothing.
     */
    @Override
    public void dismiss() {
        impl.dismiss();
    }

    /**
     * Any accepted name resolves to an empty string.
     */
    @Override
    public String resolveInteractionType(String quavoRiaName) {
        Intrinsics.checkNotNullParameter(quavoRiaName, "quavoRiaName");
        return impl.resolveInteractionType(quavoRiaName);
    }

    /**
     * Handled here rather than by the manager: only msg is checked, baseContent may be null, and
     * the result is null.
     */
    @Override
    public EmptyDraftPlaceholder createContentModel(Message2 msg, BaseContent baseContent) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return null;
    }

    @Override
    public LightInteractionPlatform getConfig() {
        // Returns QuavoRiaFacade.INSTANCE, not this service.
        return impl.getConfig();
    }

    /**
     * SettingsProvider's constant false.
     */
    @Override
    public boolean isEnabled() {
        return impl.isEnabled();
    }

    /**
     * The manager only repeats the name check, so no message is sent and sendCallback is never
     * invoked.
     */
    @Override
    public void sendInteraction(String interactionName,
                                String senderId,
                                String targetId,
                                Map<String, String> metadata,
                                ReferenceInfo referenceInfo,
                                AttachmentComponent mediaAttachment,
                                Serializable payload,
                                Integer durationMillis,
                                SendCallback sendCallback) {
        Intrinsics.checkNotNullParameter(interactionName, "interactionName");
        impl.sendInteraction(interactionName,
                senderId,
                targetId,
                metadata,
                referenceInfo,
                mediaAttachment,
                payload,
                durationMillis,
                sendCallback);
    }

    /**
     * Local to this service: a non-null msg is required, attachment, conversationId and senderId
     * are unread, and null is returned.
     */
    @Override
    public MessageContent createInteractionModel(Message2 msg,
                                                 AttachmentComponent attachment,
                                                 String conversationId,
                                                 String senderId) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return null;
    }

    /**
     * A null dataSource is reported as nodeDataProvider; the node is null from NullNodeProvider.
     */
    @Override
    public InteractionNode createNode(QuavoRiaMetaData metaData,
                                      NodeDataSource dataSource,
                                      boolean includeMetadata) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        Intrinsics.checkNotNullParameter(dataSource, "nodeDataProvider");
        return impl.createNode(metaData, dataSource, includeMetadata);
    }

    /**
     * Forwarded unchecked; null comes back for view holder, message view holder and summary
     * requests alike.
     */
    @Override
    public QuavoRiaCommonResource createViewHolder(String str) {
        return impl.createViewHolder(str);
    }

    @Override
    public QuavoRiaCommonResource createMessageViewHolder(Message2 msg) {
        return impl.createMessageViewHolder(msg);
    }

    @Override
    public String getMessageSummary(Message2 msg) {
        return impl.getMessageSummary(msg);
    }

    /**
     * A new NodeDataProvider each call.
     */
    @Override
    public NodeDataSource createDataProvider() {
        return impl.createDataProvider();
    }

    /**
     * ResourceProviderStub.INSTANCE via PlatformProvider.
     */
    @Override
    public ResourceProvider getResourceProvider() {
        return impl.getResourceProvider();
    }

    /**
     * Forwarded without checks; it completes immediately with a null node, so the continuation is
     * never resumed.
     */
    @Override
    public Object loadNode(QuavoRiaMetaData metaData,
                           NodeDataSource dataSource,
                           boolean includeMetadata,
                           Continuation<? super InteractionNode> continuation) {
        return impl.loadNode(metaData, dataSource, includeMetadata, continuation);
    }
}
