/*
 * Names the operation that produced a member list given to onMembersFetched.
 */
package app.chat2;

/**
 * 会话成员的操作
 */
public enum MemberOperation {
    READ_FROM_CACHE,
    ADD_MEMBER,
    REMOVE_MEMBER,
    UPDATE_MEMBER,
    FETCH_MEMBER_INFO,
    FETCH_USER_INFO,
}
