/*
 * Message-list protocol that turns messages of types 1 and 1031, plus six notice types, into
 * SystemNoticeData rows shown by SystemNoticePowerCell. When its parent is set, it registers
 * itself with ProtocolRegistry under IMMessageListProtocol. The cell delegate is built in the
 * constructor from the combined type list. createCell picks where the system content comes from by
 * message type, then renders a tip from the sender and the session info held in SessionState.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinenotice;

import app.chat.fake.FakeMessage;
import fake.FakeSystemContent;
import fake.FontItemView;
import highlight.HighlightConfig;
import app.im.systemnotice.SystemNoticeData;
import app.im.systemnotice.ValueHolder;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import chat.session.SessionState;
import notice.MessageViewHelper;
import store.Assem;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.MessageListProtocolEnum;

import chat.content.ChatContentParser;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import protocol.ProtocolRegistry;

import java.util.Arrays;
import java.util.List;

import cell.CellDelegate;


public final class SystemAndClientNoticeProtocol extends Assem implements IMMessageListProtocol<SystemNoticeData> {
    private final CellDelegate cellDelegate;
    /**
     * SessionState resolved through the assem hierarchy; it is read only in createCell, for
     * session info.
     */
    private final HierarchyDataLazy noticeViewModel = new HierarchyDataLazy(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    private final Class<? extends PowerCell<SystemNoticeData>> cellClass = SystemNoticePowerCell.class;
    private final MessageListProtocolEnum protocolType = MessageListProtocolEnum.INLINE_SERVER_AND_FAKE_CLIENT_PROTOCOL;

    @Override
    public boolean isEnabled() {
        return IMMessageListProtocol.ProtocolHelper.isProtocolEnabled(this);
    }

    @Override
    public List<Message2> filterMessages(List<? extends Message2> msgList) {
        return IMMessageListProtocol.ProtocolHelper.castMessages(this, msgList);
    }

    @Override
    public void onParentSet() {
        super.onParentSet();
        // Runs super first, then registers this single instance under IMMessageListProtocol with
        // the assem returned by logicAssem.
        ProtocolRegistry.register(LogicAssemExtKt.logicAssem(this), IMMessageListProtocol.class, CollectionsKt.listOf(new IMMessageListProtocol[]{this}), true);
    }

    private final SessionState getNoticeViewModel() {
        return (SessionState) this.noticeViewModel.getValue();
    }

    public SystemAndClientNoticeProtocol() {
        int[] types;
        // The delegate covers types 1, 1031, 4007, 4008, 4011, 4010, 4021 and 4013; the first five
        // are also the types CollapseInlineVM folds.
        this.cellDelegate = new CellDelegate(Arrays.copyOf(types = ArraysKt.plus(new int[]{1, 1031}, getNoticeTypes()), types.length));
    }

    @Override
    public CellDelegate getCellDelegate() {
        return this.cellDelegate;
    }

    /**
     * Notice types whose content createCell reads from a FakeMessage's FakeSystemContent rather
     * than parsing; a new array is returned on each call.
     */
    private final int[] getNoticeTypes() {
        return new int[]{4007, 4008, 4011, 4010, 4021, 4013};
    }

    @Override
    public Class<? extends PowerCell<SystemNoticeData>> getCellClass() {
        return this.cellClass;
    }

    @Override
    public MessageListProtocolEnum getProtocolType() {
        return this.protocolType;
    }

    /**
     * Falls back to a row with a null tip in two cases: a notice-type message that is not a
     * FakeMessage with FakeSystemContent holding system content, or another type that parses to
     * null. Otherwise the tip comes from MessageViewHelper.buildTip, with the sender looked up by
     * id and sec id, the default highlight color and the session info. messages is only
     * null-checked, and position is unused.
     */
    @Override
    public SystemNoticeData createCell(List<? extends Message2> messages, Message2 message, int position) {
        SystemContent systemContent;
        FakeSystemContent fakeSystemContent;
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(message, "message");
        if (ArraysKt.contains(getNoticeTypes(), message.getMsgType())) {
            FakeMessage fakeMessage = message instanceof FakeMessage ? (FakeMessage) message : null;
            FontItemView fakeContent = fakeMessage != null ? fakeMessage.getContent() : null;
            fakeSystemContent = fakeContent instanceof FakeSystemContent ? (FakeSystemContent) fakeContent : null;
            if (fakeSystemContent == null || (systemContent = fakeSystemContent.getSystemContent()) == null) {
                return new SystemNoticeData(new ValueHolder<>(message), null);
            }
        } else {
            // The cast expects the parser to return SystemContent for these types; any other
            // non-null content type throws ClassCastException.
            systemContent = (SystemContent) ChatContentParser.parse(message);
            if (systemContent == null) {
                return new SystemNoticeData(new ValueHolder<>(message), null);
            }
        }
        return new SystemNoticeData(new ValueHolder<>(message), MessageViewHelper.INSTANCE.buildTip(message, systemContent, IMContactApi.getInstance().getUserService().getUser(String.valueOf(message.getSender()), message.getSecSender()), HighlightConfig.getDefaultColor(), 0, false, getNoticeViewModel().getSessionInfo()));
    }
}
