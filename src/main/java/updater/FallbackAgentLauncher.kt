package updater

import agent.AgentLauncher

/** The agent while the read-receipt revamp is off: like the source updater, it only logs what it is told. */
class FallbackAgentLauncher : SessionSourceUpdater(TAG), AgentLauncher {
    companion object {
        private const val TAG = "FallbackAgentLauncher"
    }
}
