package processor

/** The session data mediator's processor (the mediator makes it on first use; it has no calls of its own). */
class MediatorProcessor
