/*
 * Defines the contract for one kind of message-list cell. It says whether the cell kind is
 * enabled, which PowerCell class renders it and which messages from a raw list belong to it, and
 * it builds the diffable item for each message. ProtocolHelper gives default logic for checking
 * enablement and passing messages through.
 */
package com.ss.android.ugc.aweme.im.messagelist.api.cell;

import app.im.config.MessageListVhConfig;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;

import protocol.Protocol;

import cell.CellDelegate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

/**
 * 当前业务的基础协议类
 */
public interface IMMessageListProtocol<T extends DiffItem> extends Protocol {
    /**
     * 协议是否可用
     */
    boolean isEnabled();

    /**
     * 协议类型
     */
    MessageListProtocolEnum getProtocolType();

    /**
     * 处理消息的类型
     */
    Class<? extends PowerCell<T>> getCellClass();

    /**
     * 处理消息的创建和往下游的传递
     */
    CellDelegate getCellDelegate();

    /**
     * 从原始 Message 列表里过滤所需要的消息
     *
     * @param list 原始消息列表
     * @return 过滤后的 message 列表
     */
    List<Message2> filterMessages(List<? extends Message2> list);

    /**
     * Builds the diffable item that the cell class renders for one message, with the direct
     * conversation list available as context.
     */
    T createCell(List<? extends Message2> directConvList, Message2 message, int type);

    final class ProtocolHelper {
        /**
         * Enablement is decided by config, keyed by the enum constant's name, for example
         * "AWEME_CARD" for AWEME_CARD, so the protocol's own isEnabled is not consulted here.
         */
        public static <T extends DiffItem> boolean isProtocolEnabled(IMMessageListProtocol<T> protocol) {
            return MessageListVhConfig.INSTANCE.isTypeEnabled(protocol.getProtocolType().name());
        }

        /**
         * Works as a pass-through filter. The list is rejected if null and otherwise returned as
         * the same object, only cast unchanged, so nothing is filtered out.
         */
        public static <T extends DiffItem> List<Message2> castMessages(IMMessageListProtocol<T> protocol, List<? extends Message2> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            return (List<Message2>) list;
        }
    }

}
