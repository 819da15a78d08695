package page

/** A screen of the app (a base fragment or dialog fragment that hosts one page). */
interface UiPage
