package page

/**
 * How a page wants the status bar: DARK and DARK_DM (the messaging screens' dark theme) show light
 * icons over a dark page; LIGHT shows dark icons over a light page.
 */
enum class StatusBarStyle {
    DARK,
    LIGHT,
    DARK_DM;

    /** True when the status bar icons are drawn dark (over a light page). */
    val lightStatusBar: Boolean get() = this == LIGHT
}
