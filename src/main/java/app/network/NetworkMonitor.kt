package app.network

/** The network monitor that NetworkInitTask registers with the network library's request tracker. */
object NetworkMonitor
