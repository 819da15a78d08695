/*
 * Does the actual work behind both facades by holding the provider singletons and answering each
 * query from one of them or with a constant of its own. Calls flow from a facade to this manager
 * to a provider. The manager keeps no mutable state, so its answers do not depend on call order or
 * thread. Dismissal goes to NoOpLifecycleHandler, enablement to SettingsProvider, loggers and
 * message texts to DefaultEventLoggerProvider, nodes to NullNodeProvider, and config and resources
 * to PlatformProvider.
 */
package app.im.lightinteract;

import androidx.lifecycle.LifecycleOwner;

import app.component.AttachmentComponent;
import app.quavoria.QuavoRiaCommonResource;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import actionbar.config.ActionBarConfigProvider;
import actionbar.config.ActionBarHost;
import actionbar.config.Dismissible;
import actionbar.config.Toggleable;
import im.lightinteract.QuavoRiaMetaData;

import java.io.Serializable;
import java.util.Map;

import eventlog.EventLogger;
import eventlog.EventLoggerProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import node.InteractionNode;
import nodedata.NodeDataSource;
import platform.LightInteractionPlatform;
import platform.ResourceProvider;
import send.SendCallback;

/**
 * Singleton behind both QuavoRiaFacade and QuavoRiaService. It holds the other
 * provider singletons and forwards calls to them.
 */
public final class QuavoRiaManager implements
    IQuavoRiaPlatformService,
    Dismissible,
    ActionBarHost,
    Toggleable,
    EventLoggerProvider,
    ActionBarConfigProvider {

    public static final QuavoRiaManager INSTANCE = new QuavoRiaManager();

    /**
     * Each field is read from another class's INSTANCE while this singleton is built, which
     * initializes those classes first; none of them refers back to QuavoRiaManager during its own
     * setup.
     */
    private final NoOpLifecycleHandler lifecycleHandler = NoOpLifecycleHandler.INSTANCE;
    private final PlatformProvider platformProvider = PlatformProvider.INSTANCE;
    private final SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
    private final ConfigStub configStub = ConfigStub.INSTANCE;
    private final NoOpSettings noOpSettings = NoOpSettings.INSTANCE;
    private final DefaultEventLoggerProvider eventLogger = DefaultEventLoggerProvider.INSTANCE;
    private final SettingsStub settingsStub = SettingsStub.INSTANCE;
    private final NullNodeProvider nodeFactory = NullNodeProvider.INSTANCE;

    private QuavoRiaManager() {
    }

    /**
     * Builds a fresh NodeDataProvider per call rather than handing out a shared one.
     */
    @Override
    public NodeDataSource createDataProvider() {
        return new NodeDataProvider();
    }

    /**
     * Answers false for every non-null message without inspecting it.
     */
    @Override
    public boolean isLightInteractMessage(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return false;
    }

    /**
     * DefaultEventLoggerProvider returns null, so callers must handle a missing title; the summary
     * below behaves the same.
     */
    @Override
    public String getInteractionTitle(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return eventLogger.getInteractionTitle(msg);
    }

    @Override
    public String getInteractionSummary(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return eventLogger.getInteractionSummary(msg);
    }

    /**
     * owner is passed through unchecked; a new NoOpEventLogger results.
     */
    @Override
    public EventLogger createEventLogger(LifecycleOwner owner) {
        return eventLogger.createEventLogger(owner);
    }

    @Override
    public EventLogger createFallbackEventLogger() {
        return eventLogger.createFallbackEventLogger();
    }

    /**
     * Constant false, independent of isEnabled.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void dismiss() {
        lifecycleHandler.dismiss();
    }

    /**
     * Every accepted name maps to an empty string.
     */
    @Override
    public String resolveInteractionType(String quavoRiaName) {
        Intrinsics.checkNotNullParameter(quavoRiaName, "quavoRiaName");
        return eventLogger.resolveInteractionType(quavoRiaName);
    }

    @Override
    public LightInteractionPlatform getConfig() {
        // Resolves to QuavoRiaFacade.INSTANCE, whose getConfig forwards back here and
        // returns itself.
        return platformProvider.getConfig();
    }

    /**
     * SettingsProvider answers false.
     */
    @Override
    public boolean isEnabled() {
        return settingsProvider.isEnabled();
    }

    /**
     * The check is the whole body: nothing is sent, no argument besides interactionName is read,
     * and sendCallback never hears back.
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
    }

    /**
     * Both objects are checked again here after the facade's checks, then NullNodeProvider repeats
     * the checks and returns null.
     */
    @Override
    public InteractionNode createNode(QuavoRiaMetaData metaData,
                                      NodeDataSource nodeDataProvider,
                                      boolean z) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        Intrinsics.checkNotNullParameter(nodeDataProvider, "nodeDataProvider");
        return nodeFactory.createNode(metaData, nodeDataProvider, z);
    }

    /**
     * These three return null for any argument, including null.
     */
    @Override
    public QuavoRiaCommonResource createViewHolder(String str) {
        return null;
    }

    @Override
    public QuavoRiaCommonResource createMessageViewHolder(Message2 msg) {
        return null;
    }

    @Override
    public String getMessageSummary(Message2 msg) {
        return null;
    }

    /**
     * Resolves to ResourceProviderStub.INSTANCE through PlatformProvider.
     */
    @Override
    public ResourceProvider getResourceProvider() {
        return platformProvider.getResourceProvider();
    }

    /**
     * No checks: the arguments go straight to NullNodeProvider, whose null result completes the
     * suspending call immediately.
     */
    @Override
    public Object loadNode(QuavoRiaMetaData metaData,
                           NodeDataSource nodeDataProvider,
                           boolean z,
                           Continuation<? super InteractionNode> continuation) {
        return nodeFactory.loadNode(metaData, nodeDataProvider, z, continuation);
    }
}
