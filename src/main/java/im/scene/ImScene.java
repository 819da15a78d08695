/*
 * Lists the IM scenes, each paired with a fixed integer code; the codes run from 300 to 316, one
 * per constant, in declaration order.
 */
package im.scene;

public enum ImScene {
    IM_DEFAULT(300),
    INBOX_CHAT_LIST(301),
    ENTER_CHAT(302),
    SINGLE_CHAT(303),
    GROUP_CHAT(304),
    CHAT_USER_CARD(305),
    FOLLOW_STATUS_UPDATE(306),
    USER_AVATAR_EXPIRED(307),
    SHARE_PANEL_CONTACT(308),
    FEED_DM_ENTRANCE(309),
    IM_ADTASK(310),
    IM_PAGE_OPEN(311),
    IM_OPEN_CHAT_EXT(312),
    IM_SEARCH(313),
    IM_SHARE_SERVER_SORT(314),
    IM_ENTER_BULLETIN_BOARD(315),
    IM_PENDING_REQUEST_CELL(316);

    private final int code;
    ImScene(int code) { 
        this.code = code;
    }
}
