/*
 * Base for action bar buttons that send a tracked IM message when tapped. execute prefetches the
 * button's animation and shows a popup. It then hands a callback to
 * PerformanceMonitor.runWithEnterMethod, and that callback fills the shared params map and sends
 * the message. The message builder is shaped by three subclass hooks: withSource, then the
 * attachment from getMediaInfo or getAttachmentInfo, then decorate. Each send adds to the same
 * params map, so keys from an earlier execute stay in it until they are overwritten.
 */
package app.chat.actionbar;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import app.im.message3.EmptyDraftPlaceholder;
import app.im.session.ImConversation;
import imageconfig.ImageLoaders;
import chat.session.SessionState;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;
import com.ss.android.ugc.aweme.utils.StringUtils;
import im.analytics.InboxSearchParams;
import im.client2.EventTracker;
import java.util.LinkedHashMap;
import java.util.Map;
import payload.MessageContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import monitor.PerformanceMonitor;
import tracking.ConversationTrackingParams;
import im.util.PopupHelper;

public abstract class ActionBarHandler extends ActionBarAction {

    private final ActionBarButtonConf buttonConf;
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final SessionState chatHierarchyData;
    private final ImConversation conversation;
    /**
     * Tracking map that every execute fills in place and passes to the send builder; LinkedHashMap
     * keeps keys in insertion order.
     */
    private final Map<String, String> params;
    private final Map<String, String> extras;

    public ActionBarHandler(ActionBarButtonConf conf, Context context, LifecycleOwner lifecycleOwner, SessionState chatHierarchyData) {
        super(conf, chatHierarchyData);
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(chatHierarchyData, "chatHierarchyData");
        buttonConf = conf;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.chatHierarchyData = chatHierarchyData;
        // Captured once at construction, while trackEnter still reads the title live through
        // getChatHierarchyData().getSessionInfo().
        this.conversation = chatHierarchyData.getSessionInfo();
        this.params = new LinkedHashMap<>();
        this.extras = new LinkedHashMap<>();
    }

    /**
     * Overridable, and execute reads the conf only through this getter, so a subclass that
     * overrides it supplies the animate URL used here.
     */
    public ActionBarButtonConf getButtonConf() {
        return buttonConf;
    }

    public final Context getContext() {
        return context;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public final SessionState getChatHierarchyData() {
        return chatHierarchyData;
    }

    public final ImConversation getConversation() {
        return conversation;
    }

    public final Map<String, String> getParams() {
        return params;
    }

    @Override
    public void execute(Function0<Integer> getItemPosition) {
        Intrinsics.checkNotNullParameter(getItemPosition, "getItemPosition");
        String animateUrl = getButtonConf().getAnimateUrl();

        if (animateUrl != null) {
            // Starts loading the animation before it is needed; a button without an animate URL
            // skips this.
            ImageLoaders.load(animateUrl).prefetch(null);
        }

        PopupHelper.INSTANCE.showPopupByType(context);

        // Receives the enter method from runWithEnterMethod; invoke casts the single argument to
        // String and forwards it to trackEnter.
        class EnterMethodCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(final Object o1) {
                trackEnter((String) o1);
                return Unit.INSTANCE;
            }

            public final void trackEnter(String enterMethod) {
                // Later puts override earlier ones. buildParams and inbox search run first, then
                // enter_method, enter_from and the conversation tracking params, so an
                // enter_method returned by buildParams is replaced here.
                addCommonParams(getParams());

                // When no enter method is given, "cell" is recorded instead.
                if (StringUtils.isNotEmpty(enterMethod)) {
                    getParams().put("enter_method", enterMethod);
                } else {
                    getParams().put("enter_method", "cell");
                }
                getParams().put("enter_from", getChatHierarchyData().getSessionInfo().getTitle());

                getParams().putAll(ConversationTrackingParams.instance.forUuid(getConversation().getUuid()));
                // Read inside out: the builder gets the conversation id as text content, then the
                // subclass source, then the params map, then media or content, then the subclass
                // decoration, and is sent last.
                decorate(applyAttachment(withSource(EventTracker.newSendBuilder(BusinessID.SNAIL_IM).withTextContent(getConversationId())).withInfoMap(getParams()))).send();
            }

            EnterMethodCallback() {
                super(1);
            }
        }
        // The tracking and the send both happen inside the callback, so they run only when
        // runWithEnterMethod invokes it.
        PerformanceMonitor.runWithEnterMethod(context, getConversationId(), new EnterMethodCallback());
    }

    /** Extra tracking params of this button. */
    public abstract Map<String, String> buildParams();

    public abstract EventTracker.MessageSendBuilder withSource(EventTracker.MessageSendBuilder builder);

    public abstract EventTracker.MessageSendBuilder decorate(EventTracker.MessageSendBuilder builder);

    /**
     * Default hook with no media; applyAttachment then falls back to getAttachmentInfo.
     */
    public EmptyDraftPlaceholder getMediaInfo() {
        return null;
    }

    public MessageContent getAttachmentInfo() {
        return null;
    }

    /**
     * Subclass params go in first, so inbox search entries with the same key replace them.
     */
    private final void addCommonParams(Map<String, String> output) {
        output.putAll(buildParams());
        InboxSearchParams.instance.fillInboxSearchMap(output, conversation);
    }

    /**
     * Media takes precedence: when getMediaInfo is non-null, getAttachmentInfo is never called.
     * When both are null, the builder is returned unchanged.
     */
    private final EventTracker.MessageSendBuilder applyAttachment(EventTracker.MessageSendBuilder builder) {
        EmptyDraftPlaceholder media = getMediaInfo();

        if (media != null) {
            builder.withExtension(media);
        } else {
            MessageContent content = getAttachmentInfo();
            if (content != null) {
                builder.withContent(content);
            }
        }
        return builder;
    }

}
