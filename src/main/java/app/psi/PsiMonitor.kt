package app.psi

import android.os.SystemClock
import android.util.Log
import java.util.UUID

/**
 * Watches one private set intersection of the address book with the server (PsiContactTask): how
 * long each phase takes, and how many contacts went up, came back and matched. Each phase's time
 * and the counts go to the log under the run's log id.
 */
class PsiMonitor {
    private val logId: String = UUID.randomUUID().toString().replace("-", "")

    var emailCount = 0
    var phoneCount = 0
    var emailRespCount = 0
    var emailBitsCount = 0
    var respCount = 0
    var filterBitsCount = 0
    var hitEmailCount = 0
    var hitPhoneCount = 0

    /** The id that the server logs the run under. */
    fun logId(): String = logId

    fun phaseHashing(): String = "hashing"

    fun phaseUpload(): String = "upload"

    fun phaseFiltering(): String = "filtering"

    /** Runs one phase and logs how long it took, also when it failed. */
    inline fun <T> runPhase(phase: String, block: () -> T): T {
        val start = SystemClock.elapsedRealtime()
        try {
            return block()
        } finally {
            Log.i("PsiMonitor", "${logId()} $phase took ${SystemClock.elapsedRealtime() - start} ms, ${counts()}")
        }
    }

    fun counts(): String =
        "emails=$emailCount phones=$phoneCount emailResp=$emailRespCount emailBits=$emailBitsCount " +
            "resp=$respCount bits=$filterBitsCount hitEmails=$hitEmailCount hitPhones=$hitPhoneCount"
}
