/*
 * Scope applied after loading a member; DEFAULT is MemberLoader's fallback.
 */
package app.chat2;

/**
 * 拉取用户信息之后的作用范围
 */
public enum UpdateScope {
    DEFAULT,
    UPDATE_MEMBER,
    UPDATE_USER,
}
