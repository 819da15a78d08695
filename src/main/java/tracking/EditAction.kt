package tracking

/** What the user did on an edit-profile page; its lower-case name is the logged event's "action". */
enum class EditAction {
    SHOW, BACK, IMPORT, CLICK_AVATAR, CLICK_NAME, CLICK_SAVE, SAVE_SUCCESS, SAVE_FAIL, CLICK_CONTINUE, CONTINUE_SUCCESS, CONTINUE_FAIL
}
