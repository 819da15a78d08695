package im.member;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;

import java.util.Set;

import app.im.session.ImConversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import statusmodel.AimojiPanelAdapter;

/**
 * The status line under a sent message (the NotSentBinder of cell_message_status): "Sending…" while it is on
 * its way, "Not sent" (red, a tap asks to send it again) when it failed; nothing once it is sent. The click
 * tags that the chat's click handler reads are put on the view with dispatchEvent.
 */
public class NotSentStatusView extends AppCompatTextView implements NotSentBinder {
    private static final int STATUS_SENT = 2;
    private static final int STATUS_FAILED = 3;

    private Function1<? super View, Unit> onNotSentClick;

    public NotSentStatusView(Context context) {
        super(context);
    }

    public NotSentStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchEvent(int event, Object payload) {
        setTag(event, payload);
    }

    @Override
    public void setOnNotSentClickCallback(Function1<? super View, Unit> callback) {
        this.onNotSentClick = callback;
    }

    /** Shows the status of message (as item gives it); true when a status is shown. */
    @Override
    public boolean bindMessage(ImConversation conversation, Message2 message, AimojiPanelAdapter item, Set<Long> set,
            BusinessID businessID) {
        int status = item != null ? item.getMsgStatus() : message.getMsgStatus();
        if (status == STATUS_FAILED) {
            setText(R.string.message_status_not_sent);
            setTextColor(Color.parseColor("#FFFE2C55"));
            setOnClickListener(view -> {
                if (onNotSentClick != null) {
                    onNotSentClick.invoke(view);
                }
            });
            setVisibility(VISIBLE);
            return true;
        }
        if (status == STATUS_SENT || status == 5) {
            setOnClickListener(null);
            setClickable(false);
            setVisibility(GONE);
            return false;
        }
        setText(R.string.message_status_sending);
        setTextColor(Color.parseColor("#FF8A8B91"));
        setOnClickListener(null);
        setClickable(false);
        setVisibility(VISIBLE);
        return true;
    }
}
