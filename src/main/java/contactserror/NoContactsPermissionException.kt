package contactserror

/** The contacts were asked for without the READ_CONTACTS permission. */
class NoContactsPermissionException : IllegalStateException("no permission to read contacts")
