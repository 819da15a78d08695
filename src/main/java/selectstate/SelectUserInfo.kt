package selectstate

/**
 * What the select-user page knows of the invitation it was opened for: who invited the user (none
 * when the page was not opened from an invitation).
 */
data class SelectUserInfo(
    val inviterId: String? = null
)
