/*
 * Reports profile page performance timings and view-model lookup errors as app log events. Each
 * timing entry point checks a per-tag flag map, builds a parameter bundle with the shared
 * attributes string, sends it, then marks the tag so later calls for that tag are skipped. The
 * platform-view error path has no such guard and reports on every call. Update timings are sent
 * from a coroutine on the default dispatcher, while the other events report on the caller's
 * thread. Only the update flags can be cleared, at random through resetUserUpdateReported; the
 * init and tree flags are never cleared here.
 */
package profile

import app.params.ParamsBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking2.AppLogEvent
import kotlin.random.Random

object ProfilePlatformStatistics {
    /**
     * A tag maps to true once its cost has been reported; a tag with no entry counts as not yet
     * reported.
     */
    private val initCostReported = mutableMapOf<String, Boolean>()
    private val generateTreeReported = mutableMapOf<String, Boolean>()
    private val userUpdateReported = mutableMapOf<String, Boolean>()
    /**
     * Sent as profile_attributes with every event this object reports.
     */
    private var profileAttributes = ""

    // 组件viewModel耗时上报
    fun mobForComponentInitCostTime(
        tag: String,
        initBaseDataCostTime: Long,
        parseBizDataCostTime: Long,
        generateViewCostTime: Long,
        actionsBeforeUpdateUiCostTime: Long,
        updateUiAndDataCostTime: Long,
        actionsAfterUpdateUiCostTime: Long,
        sampled: Boolean,
    ) {
        // Comparing with true lets a missing key (null) fall through, so the first call for a tag
        // reports.
        if (initCostReported[tag] == true) {
            return
        }

        reportComponentCostTime(
            tag,
            initBaseDataCostTime,
            parseBizDataCostTime,
            generateViewCostTime,
            actionsBeforeUpdateUiCostTime,
            updateUiAndDataCostTime,
            actionsAfterUpdateUiCostTime
        )
        // Set only after the report returns, so if reporting throws, the flag stays unset and the
        // next call for the tag tries again.
        initCostReported[tag] = true
    }

    private fun reportComponentCostTime(
        componentTag: String,
        initBaseDataCostTime: Long,
        parseBizDataCostTime: Long,
        generateViewCostTime: Long,
        actionsBeforeUpdateUiCostTime: Long,
        updateUiAndDataCostTime: Long,
        actionsAfterUpdateUiCostTime: Long
    ) {
        // All six phase timings travel in one event; it shares report_scene with the update and
        // tree events, so the cost keys present tell them apart.
        val params = ParamsBuilder.create()
            .putString("profile_attributes", profileAttributes)
            .putString("report_scene", "profile_component_cost_time")
            .putString("component_tag", componentTag)
            .putLong("init_base_data_cost_time", initBaseDataCostTime)
            .putLong("parse_biz_data_cost_time", parseBizDataCostTime)
            .putLong("generate_view_cost_time", generateViewCostTime)
            .putLong("actions_before_update_ui_cost_time", actionsBeforeUpdateUiCostTime)
            .putLong("update_ui_and_data_cost_time", updateUiAndDataCostTime)
            .putLong("actions_after_update_ui_cost_time", actionsAfterUpdateUiCostTime)
            .params
        AppLogEvent("profile_performance_data_statistics", params).reportEvent()
    }

    fun mobForComponentUpdateCostTime(tag: String, time: Long, sampled: Boolean) {
        if (userUpdateReported[tag] == true) {
            return
        }
        // The report runs asynchronously, but the flag on the next line is set at once, so a
        // repeat call for the tag returns even before the first event is sent.
        CoroutineScope(Dispatchers.Default).launch { reportUpdateWhenUserUpdateCostTime(tag, time) }
        userUpdateReported[tag] = true
    }

    // 用户更新的耗时
    private fun reportUpdateWhenUserUpdateCostTime(componentTag: String, time: Long) {
        val params = ParamsBuilder.create()
            .putString("profile_attributes", profileAttributes)
            .putString("report_scene", "profile_component_cost_time")
            .putString("component_tag", componentTag)
            .putLong("update_when_user_update_cost_time", time)
            .params
        AppLogEvent("profile_performance_data_statistics", params).reportEvent()
    }

    // 生成树的耗时
    fun mobForComponentTreeCostTime(tag: String, time: Long) {
        if (generateTreeReported[tag] == true) {
            return
        }
        val params = ParamsBuilder.create()
            .putString("profile_attributes", profileAttributes)
            .putString("report_scene", "profile_component_cost_time")
            .putString("component_tag", tag)
            .putLong("generate_component_tree_cost_time", time)
            .params
        AppLogEvent("profile_performance_data_statistics", params).reportEvent()
        generateTreeReported[tag] = true
    }

    // 约十分之一的概率清空记录，使用户更新耗时可再次上报
    fun resetUserUpdateReported() {
        // nextInt(0, 10) yields 0 to 9, so only a 0 passes this check.
        if (Random.nextInt(0, 10) <= 0) {
            userUpdateReported.clear()
        }
    }

    // 获取 platformViewModel 异常时上报
    fun mobForPlatformViewError(assemTag: String) {
        // No per-tag guard here, and the caller's assemTag becomes report_scene instead of a fixed
        // scene.
        val params = ParamsBuilder.create()
            .putString("profile_attributes", profileAttributes)
            .putString("report_scene", assemTag)
            .params
        AppLogEvent("profile_platform_view_model_get_error", params).reportEvent()
    }
}
