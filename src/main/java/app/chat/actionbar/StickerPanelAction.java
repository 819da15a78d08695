/*
 * Opens the sticker store from an action bar button and records tracing and analytics for that
 * entry. execute needs the context to resolve to a FragmentActivity, and does nothing otherwise.
 * It chooses the sticker kinds to show from the RedEnvelopeMaterial video-sticker switch. It then
 * opens the store for the current conversation with a bundle of inbox search values and the
 * conversation uuid. openPanel runs only after the store has been opened, starting tracing under
 * the store entrance key and reporting the entry with the conversation's title and summary.
 */
package app.chat.actionbar;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import app.im.session.ImConversation;
import app.sticker2.StickerEventTracker;
import app.sticker.preshown.StickerKind;
import chat.session.SessionState;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import im.analytics.InboxSearchParams;
import quademex.RedEnvelopeMaterial;
import activityutil.ActivityFragments;
import java.util.List;
import tracing.TracingService;
import kotlin.jvm.functions.Function0;

public final class StickerPanelAction extends ActionBarAction {

    private final Context context;
    private final SessionState chatHierarchyData;
    private final ImConversation conversation;

    public StickerPanelAction(ActionBarButtonConf conf, Context context, SessionState chatHierarchyData) {
        super(conf, chatHierarchyData);
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatHierarchyData, "chatHierarchyData");
        this.context = context;
        this.chatHierarchyData = chatHierarchyData;
        this.conversation = chatHierarchyData.getSessionInfo();
    }

    @Override
    public void execute(Function0<Integer> getItemPosition) {
        Intrinsics.checkNotNullParameter(getItemPosition, "getItemPosition");
        FragmentActivity activity = ActivityFragments.findFragmentActivity(context);
        if (activity == null) {
            return;
        }
        // With video stickers enabled, the list holds the VIDEO_STICKER value followed by the
        // STICKER_SET value; otherwise it holds only the STICKER_SET value.
        List<Integer> typeList = RedEnvelopeMaterial.isVideoStickerEnabled() ? CollectionsKt.listOf(Integer.valueOf(StickerKind.VIDEO_STICKER.getValue()), Integer.valueOf(StickerKind.STICKER_SET.getValue())) : CollectionsKt.listOf(Integer.valueOf(StickerKind.STICKER_SET.getValue()));
        IMStickerApi.get().stickerService().openStickerStore(activity, typeList, getConversationId(), buildArgs());
        openPanel();
    }

    private final Bundle buildArgs() {
        Bundle output = new Bundle();
        // Inbox search values go in first, so a "uuid" entry they might add is replaced by the
        // conversation uuid below.
        InboxSearchParams.instance.fillInboxSearchBundle(output, conversation);
        output.putString("uuid", conversation.getUuid());
        return output;
    }

    private final void openPanel() {
        TracingService proxy = TracingService.implementation;
        IMStickerApi.Companion companion = IMStickerApi.Companion;
        // Tracing starts under the store's entrance key, with true as the second argument.
        proxy.startTracing(companion.get().stickerService().storeEntranceKey(), true);
        StickerEventTracker.DefaultImpls.trackEnterStickerStore(companion.get().getStickerEventTracker(), conversation.getTitle(), conversation.getSummary(), null, 4, null);
    }

}
