// Stand-in for the inbox entrance backend API (the network backend): the server records that the user acted on an inbox
// entrance (its type and the action). No backend is reachable here, so the update is only logged.
package inbox

import android.util.Log

object InboxEntranceApi {
    fun updateInboxEntrance(entranceType: Int, action: Int) {
        Log.i("InboxEntranceApi", "updateInboxEntrance type=$entranceType action=$action")
    }
}
