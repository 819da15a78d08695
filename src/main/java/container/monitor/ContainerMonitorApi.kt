/*
 * Routes monitoring data for hybrid containers to a trace registry and to per-type ContainerAction
 * handlers, and falls back to HybridMultiMonitor where no handler applies. A caller creates an id
 * and attaches view info under it, which records container_id and container_type. It then collects
 * typed fields, each stored on the main thread, either inline or posted there. Errors and custom
 * reports go to the action for the container type, or else straight to the monitor. invalidateId
 * is always posted, so it runs after any collect runnables already posted.
 */
package container.monitor

import android.os.Handler
import android.os.Looper
import android.view.View
import com.bytedance.android.monitorV2.HybridMultiMonitor

import entity.ContainerInfo
import entity.CustomInfo
import entity.ErrorInfo
import entity.EventExtra
import event.MonitorEvent
import app.logging2.HBLogger
import com.ss.android.common.util.IdGenerator

object ContainerMonitorApi {
    private val service = SparkTraceRegistry.INSTANCE

    /**
     * Keyed by container type; registerAction overwrites any earlier action under the same name.
     */
    private val actions: MutableMap<String, ContainerAction> = mutableMapOf()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun generateContainerId(): String {
        val id = IdGenerator.generateId()
        HBLogger.info("ContainerStandardApi", "generateIDForContainer [monitorId:$id]")
        return id
    }

    fun collectString(monitorId: String, field: String, value: String) {
        HBLogger.info(
            "ContainerStandardApi",
            "collectString [monitorId:$monitorId][field:$field][value:$value]"
        )
        dispatchCollect(monitorId, field, value)
    }

    fun collectInt(monitorId: String, field: String, value: Int) {
        HBLogger.info("ContainerStandardApi", "collectInt [monitorId:$monitorId][field:$field][value:$value]")
        dispatchCollect(monitorId, field, value)
    }

    fun collectLong(monitorId: String, field: String, value: Long) {
        HBLogger.info("ContainerStandardApi", "collectLong [monitorId:$monitorId][field:$field][value:$value]")
        dispatchCollect(monitorId, field, value)
    }

    fun collectBoolean(monitorId: String, field: String, value: Boolean) {
        HBLogger.info("ContainerStandardApi", "collectBoolean [monitorId:$monitorId][field:$field][value:$value]")
        dispatchCollect(monitorId, field, value)
    }

    /**
     * str is the monitor id. On the main thread the runnable runs at once, so the field is stored
     * before this call returns; from any other thread it is queued and stored later.
     */
    private fun dispatchCollect(str: String, key: String, data: Any?) {
        val runnable = CollectRunnable(key, str, data)
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable)
        } else {
            runnable.run()
        }
    }

    fun attach(containerId: String, ct: ViewInfo) {
        HBLogger.info("ContainerStandardApi", "attach [$containerId] containerType:${ct.getType()}")
        service.attach(containerId, ct)
        service.putField(containerId, "container_id", containerId)
        service.putField(containerId, "container_type", ct.getType())

        // getAction resolves only the web and lynx types, so onContainerAttach fires only for
        // those two, even if an action is registered under another name.
        val action: ContainerAction? = getAction(ct)
        action?.onContainerAttach(containerId, ct.getView())
    }

    /**
     * Each field is copied only when the registry holds a String under that key; a missing or
     * non-string value leaves the ErrorInfo default.
     */
    private fun reportNativeError(str: String, containerInfo: ContainerInfo, error: ContainerError) {
        val event = MonitorEvent("containerError").apply {
            onEventCreated()
            setExtra(EventExtra())
            val errorInfo = ErrorInfo()
            errorInfo.tag = error.getTag()
            (service.getFieldMap(str)["url"] as? String).apply {
                if (this != null) {
                    errorInfo.url = this
                }
            }
            (service.getFieldMap(str)["native_page"] as? String).apply {
                if (this != null) {
                    errorInfo.nativePage = this
                }
            }

            (service.getFieldMap(str)["container_type"] as? String).apply {
                if (this != null) {
                    errorInfo.containerType = this
                }
            }
            setErrorInfo(errorInfo)
            setCategory(error.getCategory())
            setContainerInfo(containerInfo)
            onEventUpdated()
        }

        HybridMultiMonitor.getInstance().reportEvent(event)
    }

    fun reportContainerError(view: View?, monitorId: String, error: ContainerError) {
        HBLogger.info(
            "ContainerStandardApi",
            "reportContainerError [monitorId:$monitorId][errorCode:${error.getErrorCode()}][errorMsg:${error.getErrorMsg()}]"
        )

        // containerInfo selects the handler, while finalContainerInfo is what gets reported: it is
        // built from the view when one is given, else from the registry data for the id.
        val containerInfo = service.getViewInfo(monitorId)
        val finalContainerInfo = when {
            view != null -> service.getContainerInfo(view)
            else -> ContainerInfo(service.getContainerData(monitorId))
        }

        val fallback = {
            reportNativeError(monitorId, finalContainerInfo, error)
        }

        // This looks up actions directly rather than through getAction, so any registered type
        // name can handle errors. Example: an id attached as lynx with a lynx action goes to
        // handleContainerError, while an unattached id falls back to reportNativeError.
        if (containerInfo == null || actions[containerInfo.getType()] == null) {
            fallback()
        } else {
            val action = actions[containerInfo.getType()]
            action!!.handleContainerError(view, monitorId, finalContainerInfo, error)
        }
    }

    fun invalidateId(monitorId: String) {
        mainHandler.post(InvalidateRunnable(monitorId))
    }

    /**
     * Exact, case-sensitive match against four names.
     */
    fun isAllowedField(field: String): Boolean {
        return when (field) {
            "schema", "template_res_type", "container_name", "container_version" -> true
            else -> false
        }
    }

    fun registerAction(name: String, action: ContainerAction) {
        actions[name] = action
    }

    fun getAction(type: ViewInfo?): ContainerAction? {
        return when {
            type == null -> {
                HBLogger.error("ContainerStandardApi", "getContainerAction, typeView is null")
                null
            }
            type.getType() == "web" || type.getType() == "lynx" -> {
                actions[type.getType()]
            }
            else -> {
                HBLogger.error("ContainerStandardApi", "handleNativeInfo, type not register")
                null
            }
        }
    }

    fun customReport2(customInfo: CustomInfo) {
        // A null or blank container id goes straight to HybridMultiMonitor without consulting the
        // registry.
        if (customInfo.containerId == null || customInfo.containerId?.trim() == "") {
            HybridMultiMonitor.getInstance().customReport(customInfo)
            return
        }

        val param = customInfo.containerId
        val slardarInfo: ViewInfo? = service.getViewInfo(param)
        val action = getAction(slardarInfo)
        if (action != null) {
            // When the registry has no view info, getAction logs and returns null, so this branch
            // runs only with a non-null slardarInfo.
            action.customReport(slardarInfo?.getView(), customInfo)
        } else {
            HybridMultiMonitor.getInstance().customReport(customInfo)
        }
    }

    // Whitelisted fields go through putField, all others through putExtraField.
    private class CollectRunnable(private val key: String, private val str: String, private val data: Any?) : Runnable {
        override fun run() {
            if (isAllowedField(key)) {
                service.putField(str, key, data)
            } else {
                service.putExtraField(str, key, data)
            }

            // After the field is stored, the action for the attached type, if any, is told of it
            // along with the view; this lookup also bypasses the web and lynx limit of getAction.
            val info = service.getViewInfo(str)
            if (info != null) {
                val action = actions[info.getType()]
                action?.handleCollectEvent(info.getView(), key, data)
            }
        }
    }

    private class InvalidateRunnable(val str: String) : Runnable {
        override fun run() {
            HBLogger.info("ContainerStandardApi", "invalidateID [monitorId:${str}]")
            service.invalidate(str)
        }
    }

}
