/*
 * Kotlin extension functions on Message that read its header list. Each function scans the headers
 * in order for the first whose key matches a fixed name, ignoring case, and then reads that
 * header's value as an ack flag, a success flag or a numeric business id. A missing header gives
 * false or 0.
 */
package app.session;

import kotlin.text.StringsKt;

import message.Message;

import kotlin.jvm.internal.Intrinsics;

public final class MsgHeadersKt {
    public static final boolean isAck(Message $this$isAck) {
        Intrinsics.checkNotNullParameter($this$isAck, "<this>");
        Message.MsgHeader header = null;
        for (Object element : (Iterable) $this$isAck.getMsgHeaders()) {
            // A null element has no key, so it never matches. A header keyed IS_ACK matches
            // because case is ignored.
            if (StringsKt.equals(element == null ? null : ((Message.MsgHeader) element).getKey(), "is_ack", true)) {
                header = (Message.MsgHeader) element;
                break;
            }
        }
        Message.MsgHeader header2 = header;
        if (header2 == null) {
            return false;
        }
        // The value must be exactly "1"; "true" or " 1" is not an ack.
        return Intrinsics.areEqual(header2.getValue(), "1");
    }

    public static final boolean isSuccess(Message $this$isSuccess) {
        Intrinsics.checkNotNullParameter($this$isSuccess, "<this>");
        Message.MsgHeader header = null;
        for (Object element : (Iterable) $this$isSuccess.getMsgHeaders()) {
            if (StringsKt.equals(element == null ? null : ((Message.MsgHeader) element).getKey(), "code", true)) {
                header = (Message.MsgHeader) element;
                break;
            }
        }
        Message.MsgHeader header2 = header;
        if (header2 == null) {
            return false;
        }
        // Success means a code header whose value is exactly "0"; a missing code counts as
        // failure.
        return Intrinsics.areEqual(header2.getValue(), "0");
    }

    public static final int getBizId(Message $this$bizId) {
        Intrinsics.checkNotNullParameter($this$bizId, "<this>");
        Message.MsgHeader header = null;
        for (Object element : (Iterable) $this$bizId.getMsgHeaders()) {
            if (StringsKt.equals(element == null ? null : ((Message.MsgHeader) element).getKey(), "X-Biz-Id", true)) {
                header = (Message.MsgHeader) element;
                break;
            }
        }
        Message.MsgHeader header2 = header;
        if (header2 == null) {
            return 0;
        }
        String value = header2.getValue();
        if (value == null) {
            return 0;
        }
        // A non-numeric or out-of-int-range value makes parseInt throw NumberFormatException,
        // while a null value gives 0.
        return Integer.parseInt(value);
    }
}
