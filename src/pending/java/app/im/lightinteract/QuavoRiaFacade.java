/*
 * Serves light-interaction callers through one singleton that fills both the
 * LightInteractionPlatform and IQuavoRiaPlatformService roles. Each forwarding method runs the
 * Intrinsics null checks its callers expect, then hands off to the manager, which answers from
 * fixed provider singletons. The results are constant: false for message detection, availability
 * and enablement, and null for titles, summaries, nodes and view holders. Type resolution gives an
 * empty string, and dismiss and send do nothing. getConfig returns this same object.
 */
package app.im.lightinteract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.component.AttachmentComponent;
import app.quavoria.QuavoRiaCommonResource;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import im.lightinteract.QuavoRiaMetaData;

import java.io.Serializable;
import java.util.Map;

import eventlog.EventLogger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import node.InteractionNode;
import nodedata.NodeDataSource;
import platform.InteractionView;
import platform.LightInteractionPlatform;
import platform.ResourceProvider;
import send.SendCallback;

/**
 * Singleton entry point. Every call except createDialog and buildInteractionUrl goes to
 * QuavoRiaManager.INSTANCE after its null checks.
 */
public final class QuavoRiaFacade implements
    LightInteractionPlatform,
    IQuavoRiaPlatformService {

    public static final QuavoRiaFacade INSTANCE = new QuavoRiaFacade();
    /**
     * Captured while INSTANCE is built, so QuavoRiaManager finishes initializing first.
     * PlatformProvider reads this class's INSTANCE only at call time.
     */
    private final QuavoRiaManager impl = QuavoRiaManager.INSTANCE;

    private QuavoRiaFacade() {
    }

    /**
     * Builds a new dialog on each call; lifecycleOwner is neither checked nor passed on, so null
     * is accepted.
     */
    @Override
    public InteractionView createDialog(Context context, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new QuavoRiaDialog(context);
    }

    /**
     * The manager returns false for every non-null message.
     */
    @Override
    public boolean isLightInteractMessage(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return impl.isLightInteractMessage(msg);
    }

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
     * The owner is forwarded unchecked; each call yields a new NoOpEventLogger from
     * DefaultEventLoggerProvider.
     */
    @Override
    public EventLogger createEventLogger(LifecycleOwner lifecycleOwner) {
        return impl.createEventLogger(lifecycleOwner);
    }

    /**
     * Each call yields a new NoOpEventLoggerAlt.
     */
    @Override
    public EventLogger createFallbackEventLogger() {
        return impl.createFallbackEventLogger();
    }

    @Override
    public boolean isAvailable() {
        return impl.isAvailable();
    }

    @Override
    public void dismiss() {
        impl.dismiss();
    }

    /**
     * Checked here and again in the manager; any accepted name resolves to an empty string.
     */
    @Override
    public String resolveInteractionType(String quavoRiaName) {
        Intrinsics.checkNotNullParameter(quavoRiaName, "quavoRiaName");
        return impl.resolveInteractionType(quavoRiaName);
    }

    @Override
    public LightInteractionPlatform getConfig() {
        return impl.getConfig();
    }

    @Override
    public boolean isEnabled() {
        return impl.isEnabled();
    }

    /**
     * Handled locally: null for any name, with senderId and z unread and no call to the manager.
     */
    @Override
    public String buildInteractionUrl(String quavoRiaName, String senderId, boolean z) {
        Intrinsics.checkNotNullParameter(quavoRiaName, "quavoRiaName");
        return null;
    }

    /**
     * Only interactionName is checked; the manager checks it again and returns without using any
     * argument, so no message is built and sendCallback is never called.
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
     * A null dataSource is reported as nodeDataProvider, the name the manager also uses;
     * NullNodeProvider finally returns null.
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
     * No null check here; the manager returns null for any str.
     */
    @Override
    public QuavoRiaCommonResource createViewHolder(String str) {
        return impl.createViewHolder(str);
    }

    /**
     * msg is unchecked; the manager returns null.
     */
    @Override
    public QuavoRiaCommonResource createMessageViewHolder(Message2 msg) {
        return impl.createMessageViewHolder(msg);
    }

    @Override
    public String getMessageSummary(Message2 msg) {
        return impl.getMessageSummary(msg);
    }

    /**
     * A new NodeDataProvider on every call, so callers never share an instance.
     */
    @Override
    public NodeDataSource createDataProvider() {
        return impl.createDataProvider();
    }

    /**
     * PlatformProvider supplies ResourceProviderStub.INSTANCE.
     */
    @Override
    public ResourceProvider getResourceProvider() {
        return impl.getResourceProvider();
    }

    /**
     * Forwarded without null checks; NullNodeProvider completes it at once with a null node, so
     * the continuation is not resumed.
     */
    @Override
    public Object loadNode(QuavoRiaMetaData metaData,
                           NodeDataSource dataSource,
                           boolean includeMetadata,
                           Continuation<? super InteractionNode> cont) {
        return impl.loadNode(metaData, dataSource, includeMetadata, cont);
    }
}
