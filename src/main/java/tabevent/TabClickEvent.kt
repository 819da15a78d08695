package tabevent

import com.bytedance.snail.common.base.constant.MainTab

/**
 * Sticky bus event of a click on the main page's bottom bar: the tab shown after the click, the
 * tab shown before it, and whether it was a double click. Read sticky (the router asks which tab
 * the main page shows; the inbox list refreshes on a click of its own tab).
 */
data class TabClickEvent(
    val currentTab: MainTab,
    val previousTab: MainTab? = null,
    val isDoubleClick: Boolean = false,
) {
    /** The click moved to another tab (not a click on the tab already shown). */
    val isTabSwitched: Boolean get() = previousTab != null && previousTab != currentTab
}
