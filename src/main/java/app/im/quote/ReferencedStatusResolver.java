/*
 * Hides quotes whose referenced message is gone. A status of NOT_EXIST, RECALLED or DELETED
 * intercepts with UnsetTag instead of resolved text. Any other status, a missing ReferenceInfo or
 * a missing status passes the message on with Proceed.
 */
package app.im.quote;

import app.chat.intercept.ExtensionMessageInterceptor;
import app.chat.intercept.InterceptResult;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.im.core.proto.ReferenceInfo;

import kotlin.jvm.internal.Intrinsics;

import quote.QuotedTag;

import ui.text2.UiText;

/**
 * 被引用消息状态过滤器。
 * <p>
 * 检查被引用消息是否已被删除、撤回或不存在。
 */
public final class ReferencedStatusResolver implements ExtensionMessageInterceptor {

    @Override
    public InterceptResult<QuotedTag<UiText>> intercept(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        ReferenceInfo referenceInfo = message.getReferenceInfo();
        MessageStatus referencedStatus = referenceInfo != null
                ? referenceInfo.referenced_message_status
                : null;

        // A null status covers both a message with no ReferenceInfo and a ReferenceInfo that
        // carries no status.
        if (referencedStatus == null) {
            return InterceptResult.Proceed.instance;
        }

        switch (referencedStatus) {
            case NOT_EXIST:
            case RECALLED:
            case DELETED:
                // 被引用消息不存在或已被删除/撤回
                return new InterceptResult.Intercepted<>(QuotedTag.UnsetTag.INSTANCE);
            default:
                // 其他状态：继续处理
                return InterceptResult.Proceed.instance;
        }
    }
}
