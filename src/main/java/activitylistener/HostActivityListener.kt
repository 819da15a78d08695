package activitylistener

/** A part of a page that follows its host activity; it is registered with ActivityListenerRegistry while it is started. */
interface HostActivityListener
