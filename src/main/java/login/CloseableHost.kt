package login

/** A host activity that a page opened on its own (not as an onboarding step) can close. */
interface CloseableHost {
    fun close()
}
