/*
 * Shows a read-status bottom sheet as the READ_RECEIPT_BOTTOM notice. shouldShow lets an exempt
 * notice state through and otherwise asks ReadStatusUtils about the notice text. show picks a
 * style from the same text, opens a ReadStatusSheet and hands it an acknowledgement action. That
 * action sends an ack for the text through sendNoticeAck and raises the read-status guide's
 * operate count. hide dismisses the sheet from the latest show.
 */
package chat.notice;

import android.content.Context;

import app.chat.notice.core.ChatNoticeHandler;
import app.im.notice.ChatNoticeType;
import app.chat.notice.core.Observable;
import app.im.config.ReadStatusGuideController;
import app.im.recommend.NoticeTask;
import readstatus.ReadStatusSheet;
import readstatus.ReadStatusStyle;
import readstatus.ReadStatusUtils;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadReceiptTipPopup extends ChatNoticeHandler<NoticeTask> {
    private ReadStatusSheet tipView;
    private final Context context;
    private final ChatTopTip.NoticeAckSender sendNoticeAck;

    public ReadReceiptTipPopup(Context context, ChatTopTip.NoticeAckSender sendNoticeAck) {
        super(ChatNoticeType.READ_RECEIPT_BOTTOM);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sendNoticeAck, "sendNoticeAck");
        this.context = context;
        this.sendNoticeAck = sendNoticeAck;
    }

    @Override
    public Object shouldShow(NoticeTask noticeTask, Continuation<? super Boolean> cont) {
        boolean z = false;
        // An exempt state shows the notice whatever the text; otherwise a null text is checked as
        // "".
        if (!getNoticeState().isExempt()) {
            String text = noticeTask.getNoticeData().getText();
            if (text == null) {
                text = "";
            }
            if (ReadStatusUtils.shouldShowNotice(text)) {
                z = true;
            }
        } else {
            z = true;
        }
        return Boxing.boxBoolean(z);
    }

    @Override
    public void hide() {
        ReadStatusSheet readStatusSheet = this.tipView;
        if (readStatusSheet != null) {
            readStatusSheet.dismissSheet();
        }
    }

    @Override
    protected Object show(NoticeTask noticeTask, Continuation<? super Observable> cont) {
        String text = noticeTask.getNoticeData().getText();
        // A null text becomes "", so the style lookup and the ack both get a non-null string;
        // AckAction captures this same str.
        String str = text != null ? text : "";
        ReadStatusStyle style = ReadStatusUtils.resolveStyle(str);
        ReadStatusSheet readStatusSheet = new ReadStatusSheet(this.context);
        // Sends the acknowledgement for this notice text and counts the operation.
        final class AckAction extends Lambda<Unit> implements Function0<Unit> {
            AckAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                acknowledge();
                return Unit.INSTANCE;
            }

            public final void acknowledge() {
                ReadReceiptTipPopup.this.sendNoticeAck.sendAck(str, 2);
                ReadStatusGuideController.INSTANCE.incrementOperateCount();
            }
        }
        // The sheet decides when to run the action; nothing here invokes it.
        readStatusSheet.showSheet(style, new AckAction());
        // Kept for hide; hide does nothing until a show has stored a sheet.
        this.tipView = readStatusSheet;
        return readStatusSheet;
    }
}
