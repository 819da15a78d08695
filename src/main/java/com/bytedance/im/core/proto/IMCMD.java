package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The IM request commands that the code sends or reads (the cmd of a Request). Only the commands
 * that the code names are known; their wire values here are their order, from 1.
 */
public enum IMCMD implements WireEnum {
    SEND_MESSAGE(1),
    GET_MESSAGES_BY_USER(2),
    GET_MESSAGES_BY_USER_COMBO(3),
    GET_MESSAGES_BY_CONVERSATION(4),
    NEW_MSG_NOTIFY(5),
    ACK_MESSAGE(6),
    RECALL_MESSAGE(7),
    GET_MESSAGES_CHECK_INFO_V2(8),
    CREATE_CONVERSATION_V2(9),
    GET_CONVERSATION_INFO_LIST_V2(10),
    GET_CONVERSATIONS_CHECK_INFO_V2(11),
    ADD_CONVERSATION_PARTICIPANTS(12),
    REMOVE_CONVERSATION_PARTICIPANTS(13),
    LEAVE_CONVERSATION(14),
    DISSOLVE_CONVERSATION(15),
    UPDATE_CONVERSATION_PARTICIPANT(16),
    GET_CONVERSATION_PARTICIPANTS_READ_INDEX_V3(17),
    BATCH_GAT_CONVERSATION_PARTICIPANTS_READINDEX(18),
    GET_MEDIA_UPLOAD_CONFIG(19),
    GET_MEDIA_STATUS(20),
    REPORT_CLIENT_METRICS(21),
    MARK_READ_NOTIFY(22),
    NEW_DIRECT_PUSH_NOTIFY(23),
    NEW_INPUT_STATUS_NOTIFY(24),
    SET_CONVERSATION_CORE_INFO(25),
    GET_CONVERSATION_APPLY_LIST(26),
    ACK_CONVERSATION_APPLY(27),
    SET_CONVERSATION_SETTING_INFO(28),
    // The code names no number for a message property change (reactions); 29 is the next one unused here.
    MODIFY_MESSAGE_PROPERTY(29);

    public static final ProtoAdapter<IMCMD> ADAPTER = new IMCMDAdapter();
    private final int value;

    IMCMD(int value) {
        this.value = value;
    }

    public static IMCMD fromValue(int value) {
        for (IMCMD item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class IMCMDAdapter extends EnumAdapter<IMCMD> {
        IMCMDAdapter() {
            super(IMCMD.class);
        }

        @Override
        protected IMCMD fromValue(int value) {
            return IMCMD.fromValue(value);
        }
    }
}
