/*
 * Turns each message into entrance card data and answers the message list's questions about which
 * cell and delegate render it. Enablement and message filtering go through
 * IMMessageListProtocol.ProtocolHelper. createCell derives the card's dismissed flag from the
 * message's local extensions and pairs it with a DismissMessageAction that sets that same flag.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder;

import cell.CellDelegate;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.MessageListProtocolEnum;

import app.chat.holder.SelviRioEntranceCellData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the AI moji entrance card with the message list. It binds cell delegate 4012,
 * SelviRioEntrancePowerCell and AI_MOJI_CARD_PROTOCOL together, so these three must change as a set.
 */
public final class SelviRioEntranceCardProtocol implements IMMessageListProtocol<SelviRioEntranceCellData> {
    @Override // com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
    public boolean isEnabled() {
        // Passes this protocol to the shared helper, so whether the card shows depends on the
        // helper's rule for this protocol, not on state held here.
        return IMMessageListProtocol.ProtocolHelper.isProtocolEnabled(this);
    }

    @Override // com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
    public List<Message2> filterMessages(List<? extends Message2> list) {
        // Hands the whole list and this protocol to the helper's castMessages and returns its
        // result unchanged.
        return IMMessageListProtocol.ProtocolHelper.castMessages(this, list);
    }

    @Override // com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
    public CellDelegate getCellDelegate() {
        return this.typeId;
    }

    @Override // com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
    public MessageListProtocolEnum getProtocolType() {
        return this.protocolType;
    }

    private final CellDelegate typeId = new CellDelegate(4012);
    private final Class<? extends PowerCell<SelviRioEntranceCellData>> cellClass = SelviRioEntrancePowerCell.class;
    private final MessageListProtocolEnum protocolType = MessageListProtocolEnum.AI_MOJI_CARD_PROTOCOL;

    @Override // com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
    public Class<? extends PowerCell<SelviRioEntranceCellData>> getCellClass() {
        return this.cellClass;
    }

    @Override // com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
    public SelviRioEntranceCellData createCell(List<? extends Message2> messages, Message2 message, int i) {
        // A null messages list or message throws here, before any extension lookup.
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(message, "message");
        // Dismissed is true only when the local extension "dismiss" equals the string "true". A
        // missing key yields null and areEqual gives false, so a fresh message shows the card. The
        // action captures this message object, so invoking it writes the key that this line reads
        // on the next createCell.
        return new SelviRioEntranceCellData(Intrinsics.areEqual(message.getLocalExt().get("dismiss"), "true"), new DismissMessageAction(message));
    }
}
