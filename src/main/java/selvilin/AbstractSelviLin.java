package selvilin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.im.session.ImConversation;
import app.im.visibility.MessageType2;

import java.util.Set;

/**
 * 抽象中间类：多个 fake protocolType 共用同一个 MessageType2（CLIENT_FAKE_INLINE_MSG）。
 */
public abstract class AbstractSelviLin implements SelviLin {

    /**
     * Every subclass reports this one MessageType2, so the registry keeps these cells out of the
     * MessageType2-keyed map and finds them by protocolType instead.
     */
    @Override
    public MessageType2 getMessageType() {
        return MessageType2.CLIENT_FAKE_INLINE_MSG;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View itemView,
                                                    @NonNull MessageType2 messageType,
                                                    @NonNull ImConversation sessionInfo) {
        return null;

    }

    /**
     * 当前协议覆盖的 fake protocolType 集合。
     */
    public abstract Set<Integer> getProtocolTypes();

    /**
     * 根据 fake protocolType 返回对应的 SelviLinItem。
     */
    public abstract SelviLinItem findCell(int fakeProtocolType);
}
