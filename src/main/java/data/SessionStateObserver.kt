package data

/** An observer of a session page's state (its unread information), registered per page. */
interface SessionStateObserver
