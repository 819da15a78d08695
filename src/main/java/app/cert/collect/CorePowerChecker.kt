/*
 * Looks up the ICorePowerProvider singleton once, by reflection, when the object is first used,
 * and forwards check calls to it. Any failure during lookup is caught and only logged. A failed
 * lookup leaves provider null, so every check then returns null and never calls the block.
 */
package app.cert.collect

import bpea.BpeaLog
import app.cert.api.CertCheckResult
import app.cert.api.CertContext
import com.bytedance.bpea.basics.ICorePowerProvider
import com.bytedance.bpea.core.checker.CorePowerProvider

object CorePowerChecker {
    private var provider: ICorePowerProvider? = null

    init {
        try {
             // the provider singleton is read reflectively through its INSTANCE field
             val clazz = CorePowerProvider::class.java
             val field = clazz.getDeclaredField("INSTANCE")
             field.isAccessible = true
             // Any Throwable here, from reflection or from this cast, is caught below, so object
             // initialization itself never fails.
             val instance = field.get(null) as ICorePowerProvider
             provider = instance
             BpeaLog.log("get corePowerProvider success")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (provider != null) {
            BpeaLog.log("bpea core working")
        } else {
            BpeaLog.log("bpea core not work")
        }
    }

    fun check(context: CertContext, block: ((CertCheckResult) -> Any?)?): CertCheckResult? {
        return provider?.check(context, block)
    }
}
