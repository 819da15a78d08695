/*
 * Presents a banner of suggested stickers for a chat as a container task of notice type
 * PRESHOWN_STICKERS. shouldShow accepts only tasks with a non-empty item list. show stores the
 * task, records analytics parameters, and then either hands off to onDisplayAsMessage or binds the
 * banner with click and close handlers. A sticker click notifies onDismiss, reports, then sends. A
 * close tap reports, hides, then notifies onDismiss. hide notifies onDismiss with null.
 */
package sticker.banner;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ss.android.ugc.aweme.im.sdk.chat.analytics.DalveNoAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.PreshownStickerBanner;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util3.StringUtils;
import businessconfig.PreshownStickerData;
import consumerresponse.ConsumerContentParam;
import im.util.IMLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.chat.notice.core.Observable;
import app.im.notice.ChatNoticeType;
import app.im.recommend.PreshownStickersTask;
import ui.task.ContainerTaskView;
import com.bytedance.snail.R;
import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;
import app.sticker.preshown.PreshownAction;
import app.sticker2.StickerEntryPoint;
import sticker.StickerSender;

public final class PreshownStickerPresenter extends ContainerTaskView<PreshownStickersTask, PreshownStickerBanner> {
    /**
     * Task passed to the latest show call. It is null before the first call, and then click and
     * close reports fall back to an empty label and a count of 0.
     */
    private PreshownStickersTask currentState;
    private final ViewGroup containerView;
    private final ImConversation sessionInfo;
    /**
     * Invoked instead of binding the banner when the task asks to be shown as a message.
     */
    private final Function0<Unit> onDisplayAsMessage;
    /**
     * Receives CLICK_STICKER on a sticker click, CLICK_CLOSE_BTN on a close tap, or null when
     * hidden through hide().
     */
    private final Function1<PreshownAction, Unit> onDismiss;

    @Override
    protected Object show(PreshownStickersTask preshownStickersTask, Continuation<? super Observable> continuation) {
        // Stored first so the click and close handlers bound below can report this task's label
        // and item count.
        this.currentState = preshownStickersTask;
        DalveNoAnalytics analytics = DalveNoAnalytics.instance;
        String uuid = this.sessionInfo.getUuid();
        ImConversation conversation = this.sessionInfo;
        ImConversationWithUser conversationWithUser = null;
        if (conversation instanceof ImConversationWithUser) {
            conversationWithUser = (ImConversationWithUser) conversation;
        }
        String uid = conversationWithUser != null ? conversationWithUser.getUid() : null;
        // A session that is an ImConversationWithUser counts as SINGLE and supplies a uid. Any
        // other session is GROUP with a null uid. The click and close handlers repeat the same
        // derivation.
        DalveNoAnalytics.ChatType chatType = this.sessionInfo instanceof ImConversationWithUser ? DalveNoAnalytics.ChatType.SINGLE : DalveNoAnalytics.ChatType.GROUP;
        String label = preshownStickersTask.getData().getLabel();
        if (label == null) {
            label = "";
        }
        List<ConsumerContentParam> items = preshownStickersTask.getData().getItems();
        // A null label is sent as an empty string and a null item list as a count of 0; with five
        // items the count is 5.
        analytics.saveBrameNoParams(uuid, uid, chatType, label, items != null ? items.size() : 0);
        if (preshownStickersTask.isShowAsMessage()) {
            this.onDisplayAsMessage.invoke();
        } else {
            PreshownStickerBanner view = getView();
            // With no view yet nothing is bound, and this method then returns null.
            if (view != null) {
                ImConversation imConversation = this.sessionInfo;
                PreshownStickerData data = preshownStickersTask.getData();
                view.bind(imConversation, data, new Function1<ConsumerContentParam, Unit>() {
                    @Override
                    public Unit invoke(ConsumerContentParam item) {
                        Intrinsics.checkNotNullParameter(item, "p0");
                        onClickItem(item);
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dismissByCloseButton();
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // Returns the banner in both branches, including after handing off to onDisplayAsMessage.
        return getView();
    }

    // Reports the click, then sends the chosen sticker into the conversation.
    private final void onClickItem(ConsumerContentParam preshownStickerItem) {
        String label;
        PreshownStickerData data;
        PreshownStickerData data2;
        List<ConsumerContentParam> items;
        // onDismiss hears about the click before the report and the send. This method does not
        // hide the banner itself.
        this.onDismiss.invoke(PreshownAction.CLICK_STICKER);
        DalveNoAnalytics analytics = DalveNoAnalytics.instance;
        String uuid = this.sessionInfo.getUuid();
        ImConversation conversation = this.sessionInfo;
        ImConversationWithUser conversationWithUser = null;
        if (conversation instanceof ImConversationWithUser) {
            conversationWithUser = (ImConversationWithUser) conversation;
        }
        String uid = conversationWithUser != null ? conversationWithUser.getUid() : null;
        DalveNoAnalytics.ChatType chatType = this.sessionInfo instanceof ImConversationWithUser ? DalveNoAnalytics.ChatType.SINGLE : DalveNoAnalytics.ChatType.GROUP;
        PreshownStickersTask preshownStickersTask = this.currentState;
        if (preshownStickersTask == null || (data = preshownStickersTask.getData()) == null || (label = data.getLabel()) == null) {
            label = "";
        }
        PreshownStickersTask preshownStickersTask2 = this.currentState;
        int size = (preshownStickersTask2 == null || (data2 = preshownStickersTask2.getData()) == null || (items = data2.getItems()) == null) ? 0 : items.size();
        IMStickerApi.Companion stickerApi = IMStickerApi.Companion;
        // The mask 64 marks the seventh argument, the null after the action, to take its default.
        // The action carries the message type derived from the item's sticker type and the
        // sender's key for that item.
        DalveNoAnalytics.reportClickBrameNoPanel$default(analytics, uuid, uid, chatType, label, size,
                new DalveNoAnalytics.StickerAction.SendStickerAction(DalveNoAnalytics.StickerAction.MessageType2.Companion.fromStickerType(preshownStickerItem.getType()), stickerApi.get().getStickerSender().buildSendKey(preshownStickerItem)),
                null, 64, null);
        try {
            StickerSender stickerSender = stickerApi.get().getStickerSender();
            String uuid2 = this.sessionInfo.getUuid();
            StickerEntryPoint stickerEntryPoint = StickerEntryPoint.SUGGESTED_STICKER;
            Map linkedHashMap = new LinkedHashMap<>();
            // The session's log-extra string is handed with a fresh map to StringUtils.jsonToMap,
            // and that map goes to the sender as its extra parameters.
            StringUtils.jsonToMap(this.sessionInfo.getLogExtra(), linkedHashMap);
            Unit unit = Unit.INSTANCE;
            // The mask 480 is 32+64+128+256, so the four trailing nulls, the sixth to ninth
            // arguments, take their defaults.
            StickerSender.DefaultImpls.sendPreshownStickerItem$default(stickerSender, preshownStickerItem, uuid2, stickerEntryPoint, "chat", linkedHashMap, null, null, null, null, 480, null);
        } catch (Exception e) {
            // An exception from getting the sender or sending is reported and swallowed, so it
            // does not reach the click handler's caller. The click report and onDismiss have
            // already run by then.
            IMLog.reportThrowable(e);
        }
    }

    @Override
    public Object shouldShow(PreshownStickersTask preshownStickersTask, Continuation<? super Boolean> continuation) {
        // Not shown when there is nothing to show (null or empty items).
        Collection items = preshownStickersTask.getData().getItems();
        return Boxing.boxBoolean(items != null && !items.isEmpty());
    }

    public PreshownStickerPresenter(ViewGroup containerView, ImConversation sessionInfo, Function0<Unit> onDisplayAsMessage, Function1<? super PreshownAction, Unit> onDismiss) {
        // Registers with the base class as a PRESHOWN_STICKERS notice inside containerView, using
        // the preshown_sticker_banner_view layout.
        super(ChatNoticeType.PRESHOWN_STICKERS, containerView, R.layout.preshown_sticker_banner_view);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        Intrinsics.checkNotNullParameter(onDisplayAsMessage, "onDisplayAsMessage");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.containerView = containerView;
        this.sessionInfo = sessionInfo;
        this.onDisplayAsMessage = onDisplayAsMessage;
        // The cast narrows a consumer of PreshownAction or a supertype to a consumer of
        // PreshownAction. That holds because this class only passes PreshownAction values or null.
        this.onDismiss = (Function1<PreshownAction, Unit>) onDismiss;
    }

    private final void dismissByCloseButton() {
        String label;
        PreshownStickerData data;
        PreshownStickerData data2;
        List<ConsumerContentParam> items;
        DalveNoAnalytics analytics = DalveNoAnalytics.instance;
        String uuid = this.sessionInfo.getUuid();
        ImConversation conversation = this.sessionInfo;
        ImConversationWithUser conversationWithUser = null;
        if (conversation instanceof ImConversationWithUser) {
            conversationWithUser = (ImConversationWithUser) conversation;
        }
        String uid = conversationWithUser != null ? conversationWithUser.getUid() : null;
        DalveNoAnalytics.ChatType chatType = this.sessionInfo instanceof ImConversationWithUser ? DalveNoAnalytics.ChatType.SINGLE : DalveNoAnalytics.ChatType.GROUP;
        PreshownStickersTask preshownStickersTask = this.currentState;
        if (preshownStickersTask == null || (data = preshownStickersTask.getData()) == null || (label = data.getLabel()) == null) {
            label = "";
        }
        PreshownStickersTask preshownStickersTask2 = this.currentState;
        int size = (preshownStickersTask2 == null || (data2 = preshownStickersTask2.getData()) == null || (items = data2.getItems()) == null) ? 0 : items.size();
        // Reports the close as a CloseAction, with the same mask 64 default for the seventh
        // argument. The banner is hidden and onDismiss gets CLICK_CLOSE_BTN only after this
        // report.
        DalveNoAnalytics.reportClickBrameNoPanel$default(analytics, uuid, uid, chatType, label, size, DalveNoAnalytics.StickerAction.CloseAction.instance, null, 64, null);
        hideBanner();
        this.onDismiss.invoke(PreshownAction.CLICK_CLOSE_BTN);
    }

    private final void hideBanner() {
        // The banner is a LinearLayout, so it is first set to View.GONE (8) and then asked to run
        // its own hide. A missing view skips both steps.
        LinearLayout linearLayout = (PreshownStickerBanner) getView();
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        PreshownStickerBanner view = getView();
        if (view != null) {
            view.hide();
        }
    }

    @Override
    public void hide() {
        // Dismissal from outside the banner hides it and passes null to onDismiss, which sets it
        // apart from the two user actions.
        hideBanner();
        this.onDismiss.invoke(null);
    }
}
