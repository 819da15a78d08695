package app.network

/** The start-up request tracker that NetworkInitTask registers with the network library's request tracker. */
object StartupTracker
