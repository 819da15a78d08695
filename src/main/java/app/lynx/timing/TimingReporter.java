/*
 * Builds and sends two timing reports through LynxEventReporter, one for the setup phase and one
 * for a data update. Both public entry points read three timestamp maps and a reload flag out of
 * timingData. They drop the report when the error code is negative or a map is missing, and
 * otherwise hand the reporter a supplier that calls the matching private builder. The builders
 * turn start and end timestamp pairs into durations with TimingUtils, copy selected event metrics
 * after dividing them by 1000, and tag the result with the reload flag.
 */
package app.lynx.timing;

import com.lynx.tasm.eventreport.LynxEventReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点上报器
 * 负责收集时间数据并通过 LynxEventReporter 上报
 */
public class TimingReporter {

    /**
     * 上报 setup_timing 数据
     * 使用 LynxEventReporter.l() 延迟生成上报数据
     *
     * @param timingData   包含 setup_timing、extra_timing、metrics、has_reload 的 Map
     * @param errorCode    error code，小于 0 时不上报
     */
    @SuppressWarnings("unchecked")
    public static void reportSetupTiming(Map<String, Object> timingData, int errorCode) {
        // Negative error codes and a null payload end the call before anything is read, while zero
        // and positive codes are reported.
        if (errorCode < 0 || timingData == null) {
            return;
        }

        // Erasure makes these casts check only that each value is a Map, so a non-Long entry fails
        // later, when the builder reads it.
        final Map<String, Long> oneshotTimingMap = (Map<String, Long>) timingData.get("setup_timing");
        final Map<String, Long> extraTimingMap = (Map<String, Long>) timingData.get("extra_timing");
        final Map<String, Long> eventTimesMap = (Map<String, Long>) timingData.get("metrics");
        // has_reload must be present, because it is unboxed to a primitive before the null checks
        // below run.
        final boolean hasReload = (Boolean) timingData.get("has_reload");

        // A missing map drops the report silently, and this check matters because the builder
        // calls containsKey on eventTimesMap directly.
        if (oneshotTimingMap == null || eventTimesMap == null || extraTimingMap == null) {
            return;
        }

        // The lambda captures references to the maps, not copies, so the metrics reflect the maps'
        // contents at the moment the reporter invokes the supplier.
        LynxEventReporter.l("lynxsdk_setup_timing", errorCode, () -> buildSetupMetrics(eventTimesMap, extraTimingMap, oneshotTimingMap, hasReload));
    }

    /**
     * 构建 setup 阶段的 metrics Map
     */
    private static Map buildSetupMetrics(Map<String, Long> eventTimesMap,
                                        Map<String, Long> extraTimingMap,
                                        Map<String, Long> oneshotTimingMap,
                                        boolean hasReload) {
        // Every duration put below is always present, either as a non-negative difference divided
        // by 1000 or as -1 to -4 for a missing or reversed pair. setup_draw_waiting starts at the
        // later of ui_operation_flush_end and load_template_start, so a single missing stamp (0)
        // lets the other win. For example, flush end 0, template start 1000 and draw end 4000 give
        // 3.0 rather than -1.
        final Map res = new HashMap<String, Object>();

        // Event metrics are copied only when their key exists, so an absent one is left out rather
        // than filled with an error code; lynx_tti 120000 becomes 120.0.
        if (eventTimesMap.containsKey("lynx_tti")) {
            res.put("lynx_tti", toMillis(eventTimesMap.get("lynx_tti")));
        }
        if (eventTimesMap.containsKey("tti")) {
            res.put("tti", toMillis(eventTimesMap.get("tti")));
        }
        if (eventTimesMap.containsKey("lynx_fcp")) {
            res.put("lynx_fcp", toMillis(eventTimesMap.get("lynx_fcp")));
        }
        if (eventTimesMap.containsKey("fcp")) {
            res.put("fcp", toMillis(eventTimesMap.get("fcp")));
        }

        // prepare template
        res.put("prepare_template", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(extraTimingMap, "prepare_template_start"),
            TimingUtils.getTimestamp(extraTimingMap, "prepare_template_end")
        ));

        // create lynx view
        res.put("create_lynx_view", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "create_lynx_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "create_lynx_end")
        ));

        // load template
        res.put("load_template", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "load_template_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "load_template_end")
        ));

        // load core
        res.put("load_core", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "load_core_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "load_core_end")
        ));

        // load app
        res.put("load_app", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "load_app_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "load_app_end")
        ));

        // decode
        res.put("decode", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "decode_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "decode_end")
        ));

        // setup阶段：data processor
        res.put("setup_data_processor", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "data_processor_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "data_processor_end")
        ));

        // setup阶段：set init data
        res.put("setup_set_init_data", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "set_init_data_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "set_init_data_end")
        ));

        // setup阶段：lepus execute
        res.put("setup_lepus_execute", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "lepus_excute_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "lepus_excute_end")
        ));

        // setup阶段：create vdom
        res.put("setup_create_vdom", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "create_vdom_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "create_vdom_end")
        ));

        // setup阶段：dispatch
        res.put("setup_dispatch", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "dispatch_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "dispatch_end")
        ));

        // setup阶段：layout
        res.put("setup_layout", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "layout_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "layout_end")
        ));

        // setup阶段：ui operation flush
        res.put("setup_ui_operation_flush", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "ui_operation_flush_start"),
            TimingUtils.getTimestamp(oneshotTimingMap, "ui_operation_flush_end")
        ));

        // 从ui operation flush结束（或loadTemplate开始，取较晚者）到draw结束的等待时间
        res.put("setup_draw_waiting", TimingUtils.durationSeconds(
            Math.max(TimingUtils.getTimestamp(oneshotTimingMap, "ui_operation_flush_end"),
                    TimingUtils.getTimestamp(oneshotTimingMap, "load_template_start")),
            TimingUtils.getTimestamp(oneshotTimingMap, "draw_end")
        ));

        // 从create lynx结束到loadTemplate开始的等待时间
        res.put("setup_load_template_waiting", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "create_lynx_end"),
            TimingUtils.getTimestamp(oneshotTimingMap, "load_template_start")
        ));

        // The flag is stored as a Boolean beside the Double values, so readers of this map see
        // mixed value types.
        res.put("has_reload", hasReload);

        return res;
    }

    /**
     * 上报 updateData 时的 timing 数据
     * 使用 LynxEventReporter.l() 延迟生成上报数据
     *
     * @param timingData   包含 setup_timing、extra_timing、metrics、has_reload 的 Map
     * @param updateTiming updateData 的 timing 数据
     * @param updateFlag   更新标志字符串
     * @param errorCode    error code，小于 0 时不上报
     */
    @SuppressWarnings("unchecked")
    public static void reportUpdateTiming(Map<String, Object> timingData,
                                         Map<String, Long> updateTiming,
                                         String updateFlag,
                                         int errorCode) {
        // Unlike the setup report, this one also needs updateTiming and updateFlag, and a null in
        // either skips it.
        if (errorCode < 0 || timingData == null || updateTiming == null || updateFlag == null) {
            return;
        }

        final Map<String, Long> oneshotTimingMap = (Map<String, Long>) timingData.get("setup_timing");
        final Map<String, Long> extraTimingMap = (Map<String, Long>) timingData.get("extra_timing");
        final Map<String, Long> eventTimesMap = (Map<String, Long>) timingData.get("metrics");
        final boolean hasReload = (Boolean) timingData.get("has_reload");

        // extra_timing is required here too even though buildUpdateMetrics never reads it, so an
        // update report is dropped whenever the payload lacks it.
        if (oneshotTimingMap == null || eventTimesMap == null || extraTimingMap == null) {
            return;
        }

        // updateTiming is captured by reference as well, and every update reports under the same
        // event name, carrying its own update_flag.
        LynxEventReporter.l("lynxsdk_update_timing", errorCode, () -> buildUpdateMetrics(eventTimesMap, updateTiming, oneshotTimingMap, updateFlag, hasReload));
    }

    /**
     * 构建 update 阶段的 metrics Map
     */
    private static Map buildUpdateMetrics(Map<String, Long> eventTimesMap,
                                         Map<String, Long> updateTiming,
                                         Map<String, Long> oneshotTimingMap,
                                         String updateFlag,
                                         boolean hasReload) {
        // Most durations come from updateTiming, but update_waiting spans both phases, running
        // from the setup map's draw_end to this update's set_state_trigger. For example, setup
        // draw_end 10000 and set_state_trigger 25000 give 15.0, and a missing setup draw_end gives
        // -1.
        final Map res = new HashMap<String, Object>();

        // FMP 相关时间
        if (eventTimesMap.containsKey("lynx_actual_fmp")) {
            // Only the actual-FMP metrics go into this report, while TTI and FCP are copied by the
            // setup builder.
            res.put("lynx_actual_fmp", toMillis(eventTimesMap.get("lynx_actual_fmp")));
        }
        if (eventTimesMap.containsKey("actual_fmp")) {
            res.put("actual_fmp", toMillis(eventTimesMap.get("actual_fmp")));
        }

        // update 阶段：create vdom
        res.put("update_create_vdom", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(updateTiming, "create_vdom_start"),
            TimingUtils.getTimestamp(updateTiming, "create_vdom_end")
        ));

        // update 阶段：dispatch
        res.put("update_dispatch", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(updateTiming, "dispatch_start"),
            TimingUtils.getTimestamp(updateTiming, "dispatch_end")
        ));

        // update 阶段：layout
        res.put("update_layout", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(updateTiming, "layout_start"),
            TimingUtils.getTimestamp(updateTiming, "layout_end")
        ));

        // update 阶段：ui operation flush
        res.put("update_ui_operation_flush", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(updateTiming, "ui_operation_flush_start"),
            TimingUtils.getTimestamp(updateTiming, "ui_operation_flush_end")
        ));

        // update 阶段：draw waiting
        res.put("update_draw_waiting", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(updateTiming, "ui_operation_flush_end"),
            TimingUtils.getTimestamp(updateTiming, "draw_end")
        ));

        // update 阶段：从 setState trigger 到 create vdom 的等待时间
        res.put("update_trigger_waiting", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(updateTiming, "set_state_trigger"),
            TimingUtils.getTimestamp(updateTiming, "create_vdom_start")
        ));

        // update 阶段：从 setup 阶段 draw 结束到当前 setState trigger 的等待时间
        res.put("update_waiting", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(oneshotTimingMap, "draw_end"),
            TimingUtils.getTimestamp(updateTiming, "set_state_trigger")
        ));

        // update 阶段：整体时间
        res.put("update_timing", TimingUtils.durationSeconds(
            TimingUtils.getTimestamp(updateTiming, "set_state_trigger"),
            TimingUtils.getTimestamp(updateTiming, "draw_end")
        ));

        // update flag
        res.put("update_flag", updateFlag);
        // The reload flag comes from the setup payload, not from updateTiming.
        res.put("has_reload", hasReload);

        return res;
    }

    /**
     * 将时间值除以 1000 进行单位换算
     */
    private static Double toMillis(Long nanos) {
        // Plain division by 1000 into a double, so 2500 becomes 2.5; durationSeconds divides
        // differences by the same factor.
        return ((double) nanos) / 1000;
    }
}
