package bulletinboard2

import bulletinstate.BulletinBoardBizState
import bulletinstate.BulletinBoardRole

/** The keys a bulletin board conversation's values are kept under in its key-value table. */
enum class BulletinKey(private val key: String) {
    BULLETIN_BOARD_ID("bulletin_board_id"),
    MEMBER_TYPE("member_type"),
    BIZ_STATE("biz_state");

    fun key(): String = key
}

/**
 * The member type stored under BulletinKey.MEMBER_TYPE (the role names of BulletinBoardRole, as
 * getRoleName stores them), as a query's value operand: a quoted SQL literal, or NULL for none stored.
 */
enum class MemberType(private val key: String) {
    NULL("NULL"),
    UNKNOWN("'" + BulletinBoardRole.UNKNOWN.value + "'"),
    SUBSCRIBER("'" + BulletinBoardRole.SUBSCRIBER.value + "'"),
    CREATOR("'" + BulletinBoardRole.CREATOR.value + "'");

    fun key(): String = key
}

/** The biz state stored under BulletinKey.BIZ_STATE (BulletinBoardBizState's names) as a quoted SQL literal. */
enum class BizState(private val key: String) {
    BULLETIN_BOARD_UNSUBSCRIBE("'" + BulletinBoardBizState.BULLETIN_BOARD_UNSUBSCRIBE.value + "'");

    fun key(): String = key
}
