package selvilin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;

import java.util.Set;

/**
 * 抽象中间类：多个 fake protocolType 共用同一个 MessageViewType（CLIENT_FAKE_INLINE_MSG）。
 */
public abstract class AbstractSelviLin implements SelviLin {

    /**
     * Every subclass reports this one MessageViewType, so the registry keeps these cells out of the
     * MessageViewType-keyed map and finds them by protocolType instead.
     */
    @Override
    public MessageViewType getMessageType() {
        return MessageViewType.CLIENT_FAKE_INLINE_MSG;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View itemView,
                                                    @NonNull MessageViewType messageType,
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
