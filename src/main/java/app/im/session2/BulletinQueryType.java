package app.im.session2;

/**
 * Which bulletin board conversations a list query asks for (bulletinboard2.BulletinBoardConvListModel
 * .generateKvTableQuery): the creator sessions of one board, normal sessions with the subscriber ones,
 * or the subscriber sessions of every board.
 */
public enum BulletinQueryType {
    BULLETIN_BOARD_CREATOR_SESSION,
    NORMAL_AND_BB_SUBSCRIBER_SESSION,
    BULLETIN_BOARD_SUBSCRIBER_SESSION
}
