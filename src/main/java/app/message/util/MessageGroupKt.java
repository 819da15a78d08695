/*
 * Decides where consecutive chat messages split into separate visual groups. A message is compared
 * with its neighbour by sender, by a 60-second gap, and by type code or recalled status.
 * isGroupBreak looks at the previous message, while isGroupBreakReverse looks at the next one and
 * also checks MessageHelper.isSpecial.
 */
package app.message.util;

import helper.MessageHelper;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;

import org.jetbrains.annotations.NotNull;

public final class MessageGroupKt {

    public static final boolean isGroupBreak(@NotNull final Message2 message, final Message2 prev) {
        //上一条消息为null时返回true，方便列表调用时直接传入null，省去外部判空
        //发送者不同时返回true
        //时间差超过60s时返回true
        //上一条消息是无法组队的消息时返回true
        return prev == null ||
                message.getSender() != prev.getSender() ||
                message.getCreatedAt() - prev.getCreatedAt() > 60 * 1000L ||
                isUngroupable(prev);
    }

    public static final boolean isGroupBreakReverse(@NotNull final Message2 message, final Message2 next) {

        //下一条消息为null时返回true，方便列表调用时直接传入null，省去外部判空
        //发送者不同或时间差超过60s时返回true
        //下一条消息是无法组队的消息、特殊消息或已撤回的消息时同样返回true

        long currentTime = message.getCreatedAt();
        // The gap check is inclusive: a next message created 60000 ms later still joins the group,
        // while one created 60001 ms later breaks it.
        boolean dismissAvatar = (next != null && next.getSender() == message.getSender() &&
                next.getCreatedAt() - currentTime <= 60 * 1000L) &&
                !isUngroupable(next) && !MessageHelper.isSpecial(next) && next.getMessageStatus() != MessageStatus.RECALLED;

        return !dismissAvatar;
    }

    /**
     * The listed type codes are always ungroupable. Any other type counts as ungroupable only when
     * its status is recalled.
     */
    private static final boolean isUngroupable(final Message2 message) {
        switch (message.getMsgType()) {
            case -1:
            case 1:
            case 15:
            case 1026:
            case 1039:
            case 4001:
            case 4013:
            case 4020:
            case 1022:
            case 1023:
            case 1030:
            case 1031:
            case 4006:
            case 4007:
            case 4008:
            case 4009:
            case 4010:
            case 4011:
                return true;
            default:
                return message.getMessageStatus() == MessageStatus.RECALLED;
        }
    }
}
