package sharedstate

/**
 * State that the select-user page shares between its parts; it holds nothing of its own yet.
 */
class NewSharedState
