package assemlifecycle

/** The stages of an assem's life that its performance spans are marked at. */
enum class AssemLifecycleEvent { ON_CREATE, ON_VIEW_CREATED, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }
