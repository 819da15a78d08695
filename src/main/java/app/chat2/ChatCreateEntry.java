/*
 * Three entry kinds for ChatCreatePanelParams.entry; CREATE_CHAT is its default.
 */
package app.chat2;

public enum ChatCreateEntry {
    CREATE_CHAT,
    CREATE_GROUP,
    ADD_MEMBER
}
