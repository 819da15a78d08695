package permissionevent

/** Asks the open chat to show the DM-permission reminder dialog ([reminderType]: which reminder; [enterFrom]: where it was asked from). */
data class PermissionReminderEvent(val reminderType: Int, val enterFrom: String)
