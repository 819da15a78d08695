package profilestate

import assem.vm.EventWrapper

/** What a finished profile load carries: the refresh it asks the page for, if any. */
data class ProfileLoadInfo(val refreshEvent: EventWrapper<Boolean>? = null)
