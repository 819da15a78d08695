/*
 * Action bar button that loads an emoji by the numeric "sticker_id" in its schema and sends it as
 * a GIF message. The sticker id and title are read once, when the action is built. execute parses
 * the id, shows a popup and asks EmojiRepository to load the emoji, with StickerClickCallback as
 * the callback. The callback reports the load result, optionally captures a reply reference, and
 * then runs a StickerMessageSender inside PerformanceMonitor.runWithEnterMethod. The sender pulls
 * its tracking params back through paramsOf.
 */
package app.chat.actionbar;

import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.LifecycleOwner;
import app.feed.callbacks.OneArgFunction;
import app.im.config.DmReplyQuadeMex;
import app.im.session.ImConversation;
import chat.session.SessionState;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.StickerLoadAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import im.analytics.InboxSearchParams;
import im.ui.ChatMessageHelper;
import im.util.PopupHelper;
import java.util.Map;
import emojistore.EmojiRepository;
import com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.ImProvidedServices;
import kotlin.jvm.functions.Function0;
import monitor.PerformanceMonitor;
import emojimodel.EmojiModel;
import tracking.ConversationTrackingParams;

/**
 * Action bar button that sends the sticker named by the schema's "sticker_id".
 */
public final class StickerAction extends ActionBarAction {

    public static final Companion companion = new Companion(null);
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final SessionState chatHierarchyData;
    private final ImConversation conversation;
    /**
     * Null when there is no schema URI or it has no sticker_id parameter; the title follows the
     * same rule.
     */
    private final String stickerId;
    private final String title;

    public StickerAction(ActionBarButtonConf conf,
                         Context context,
                         LifecycleOwner lifecycleOwner,
                         SessionState chatHierarchyData) {
        super(conf, chatHierarchyData);
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(chatHierarchyData, "chatHierarchyData");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.chatHierarchyData = chatHierarchyData;
        this.conversation = chatHierarchyData.getSessionInfo();
        Uri uri = getSchemaUri();
        stickerId = uri != null ? uri.getQueryParameter("sticker_id") : null;
        Uri uri2 = getSchemaUri();
        title = uri2 != null ? uri2.getQueryParameter("title") : null;
    }

    public final Context getContext() {
        return context;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public void execute(Function0<Integer> getItemPosition) {
        Intrinsics.checkNotNullParameter(getItemPosition, "getItemPosition");
        // A missing or non-numeric id, such as "abc", makes execute do nothing: no popup is shown
        // and no load starts.
        if (stickerId != null) {
            Long id = StringsKt.toLongOrNull(stickerId);
            if (id != null) {
                long emojiId = id.longValue();
                PopupHelper.INSTANCE.showPopupByType(context);
                EmojiRepository.INSTANCE.loadEmoji(emojiId, new StickerClickCallback());
            }
        }
    }

    private final Map<String, String> buildParams() {
        Map<String, String> params = MapsKt.mutableMapOf(
                TuplesKt.to("interaction_type", "quick_reaction"),
                TuplesKt.to("interaction_name", title != null ? title : ""),
                TuplesKt.to("sticker_id", String.valueOf(stickerId))
        );
        params.putAll(ConversationTrackingParams.instance.forUuid(conversation.getUuid()));
        // Inbox search entries go in last, so they override any matching key added before them.
        InboxSearchParams.instance.fillInboxSearchMap(params, conversation);
        return params;
    }

    /** Gives the send callback access to the tracking params. */
    public static final Map<String, String> paramsOf(StickerAction action) {
        return action.buildParams();
    }

    private final class StickerClickCallback extends Lambda implements OneArgFunction {
        @Override
        public Object invoke2(final Object o1) {
            handleResult((EmojiModel) o1);
            return Unit.INSTANCE;
        }

        public final void handleResult(EmojiModel model) {
            // The success flag is true only for a non-null model, and it is reported before the
            // null check, so failed loads are reported as well.
            StickerLoadAnalytics.reportResult(StickerLoadAnalytics.INSTANCE, model != null, null, 2, null);
            if (model == null) {
                return;
            }
            // The holder's element stays null when the reply feature is off; the sender reads it
            // when it sends.
            Ref.ObjectRef<ReferenceInfo> reference = new Ref.ObjectRef<>();
            if (DmReplyQuadeMex.INSTANCE.isEnabled()) {
                // Quote the message being replied to, then clear the pending reply
                Message2 it = ImProvidedServices.INSTANCE.getConversationCallback().getConversation(lifecycleOwner, getConversationId());
                ImProvidedServices.INSTANCE.getConversationCallback().onUpdate(lifecycleOwner, getConversationId());

                reference.element = ChatMessageHelper.INSTANCE.buildReferenceInfo(it);
            }
            // The send happens only when runWithEnterMethod invokes the sender, which receives the
            // loaded model, this action and the reference holder.
            PerformanceMonitor.runWithEnterMethod(context, getConversationId(), new StickerMessageSender(model, StickerAction.this, reference));
        }

        StickerClickCallback() {
            super(1);
        }
    }

    /**
     * Holds no state; the public constructor taking the marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
