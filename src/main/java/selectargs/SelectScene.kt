package selectargs

/**
 * Why the select-user page was opened; [code] is what the page's args carry as their scene.
 */
enum class SelectScene(val code: Int) {
    CREATE_CHAT(0),
    ADD_MEMBER(1),
    ADD_MEMBER_PANEL(2),
    SET_ADMIN_PANEL(3),
    CREATE_LIVE_CHAT(4),
    INVITED_LIVE_CONTACT(5),
    SET_ADMIN_FULL(6),
    REMOVE_MEMBER(7),
    GROUP_SELECTED(8)
}
