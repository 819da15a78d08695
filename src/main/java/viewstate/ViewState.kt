package viewstate

/** A screen's view state around its data state S. */
interface ViewState<S>
