package loadmonitor

import logging.Logger2

/** Which camera modules have finished loading (by module code, e.g. 2 = the filter list); each is logged once. */
object ModuleLoadTracker {
    private val loaded = mutableSetOf<Int>()

    @Synchronized
    fun report(module: Int) {
        if (loaded.add(module)) {
            Logger2.info("ModuleLoadTracker", "module $module loaded")
        }
    }

    @Synchronized
    fun isLoaded(module: Int): Boolean = module in loaded
}
