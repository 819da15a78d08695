/*
 * Plugs the group greeting message into the message list by pairing a CellDelegate built with 1030
 * and the GROUP_GREETING_MESSAGE protocol value with GroupGreetingPowerCell as the cell that
 * renders it. Each message becomes its own GroupGreetingData.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.ui.viewholder;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.MessageListProtocolEnum;

import app.im.greeting.GroupGreetingData;
import cell.CellDelegate;
import app.im.systemnotice.ValueHolder;

import java.util.List;

public final class GroupGreetingProtocol implements IMMessageListProtocol<GroupGreetingData> {

    private final CellDelegate typeId = new CellDelegate(1030);
    private final Class<? extends PowerCell<GroupGreetingData>> cellClass = GroupGreetingPowerCell.class;
    private final MessageListProtocolEnum protocolEnum = MessageListProtocolEnum.GROUP_GREETING_MESSAGE;

    @Override
    public boolean isEnabled() {
        // Whether it is enabled is decided by the shared helper in IMMessageListProtocol, not by
        // this class.
        return IMMessageListProtocol.ProtocolHelper.isProtocolEnabled(this);
    }

    @Override
    public CellDelegate getCellDelegate() {
        return typeId;
    }

    @Override
    public Class<? extends PowerCell<GroupGreetingData>> getCellClass() {
        return cellClass;
    }

    @Override
    public MessageListProtocolEnum getProtocolType() {
        return protocolEnum;
    }

    @Override
    public GroupGreetingData createCell(List<? extends Message2> messages, Message2 message, int index) {
        // Wraps only this message in a ValueHolder; the surrounding message list and the index are
        // not used.
        return new GroupGreetingData(new ValueHolder(message), null, 2, null);
    }

    @Override
    public List<Message2> filterMessages(List<? extends Message2> list) {
        // Every message is kept, and the list is returned as it is with only a cast.
        return (List<Message2>) list;
    }
}
