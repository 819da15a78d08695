/*
 * Declares what each fake-message cell provider supplies: its MessageViewType, its PowerCell
 * class, a conversion from an IMMessage into the DiffItem that cell uses, and a hook for building
 * a ViewHolder from an item view, message type and conversation.
 */
package selvilin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.powerlist.PowerCell;

import app.chat.fake.IMMessage;
import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;

import diff.DiffItem;

public interface SelviLin {

    /**
     * 返回对应的 MessageViewType。
     */
    MessageViewType getMessageType();

    /**
     * 对应的 Cell 类型。
     */
    Class<? extends PowerCell<? extends DiffItem>> getCellClass();

    /**
     * 根据 fake 消息构造 DiffItem 内容。
     */
    DiffItem toContent(@NonNull IMMessage valneVo);

    /**
     * 自定义 ViewHolder 创建逻辑。
     */
    RecyclerView.ViewHolder createViewHolder(
            @NonNull View itemView,
            @NonNull MessageViewType messageType,
            @NonNull ImConversation sessionInfo);
}
