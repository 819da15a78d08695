/*
 * Supplies one fixed JSON metrics template, named "default", that lists the built-in timing
 * metrics as a short name plus an expression tree. The text sits in a single static string reached
 * through one shared instance. MetricsTemplate.toJson passes it to MdmParser.parseText on each
 * call for a template whose extendsName equals "default", evaluates it against the same timing
 * namespace, and merges the result in. An edit here therefore takes effect on the next such call.
 */
package app.mdm;

/**
 * Besides duration, the template uses three other eval methods. exist takes a single mark name as
 * a string rather than an array, as in c_lsr and r_lsr. ns_query takes an object with ns set to
 * spark, recursive true, and an at point. For the nq_ entries, at is an add node of spark.start
 * plus 500, 800, 1000, 2000 and 3000, in the order nq_05s to nq_3s. nq_ad instead names the mark
 * user.dvg.ad_prepared directly.
 */
public final class DefaultMetricsConfig {

    /**
     * Built when the class is initialized. It carries no fields of its own, because the template
     * text is static, so every holder of it reads identical data.
     */
    public static final DefaultMetricsConfig instance = new DefaultMetricsConfig();




    /**
     * Each metrics entry pairs a name with an eval node made of a method and its args. Most
     * entries use duration with two mark names, listing the end or draw mark first and the
     * reference mark second: u_tp takes spark.end and then spark.start. Some first arguments are
     * nested max nodes, so l_fmp uses the larger of lynx.setup.draw_end and lynx.update.draw_end,
     * measured against lynx.setup.load_template.start. Names group by mark prefix: w_ mostly uses
     * web.navi marks, p_ uses pia, l_ uses lynx, r_ uses resource, and u_ and c_ mostly use spark.
     */
    private static final String defaultConfig= "{\n" +
            "    \"name\": \"default\",\n" +
            "    \"extends\": \"\",\n" +
            "    \"attributes\": [],\n" +
            "    \"metrics\": [\n" +
            "       {\"name\": \"u_rl\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.start\",\"user.click_time\"]}},\n" +
            "       {\"name\": \"u_tp\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.end\",\"spark.start\"]}},\n" +
            "       {\"name\": \"w_fp\", \"eval\": {\"method\": \"duration\", \"args\": [\"web.navi.fp\",\"web.navi.start\"]}},\n" +
            "       {\"name\": \"w_fmp\", \"eval\": {\"method\": \"duration\", \"args\": [\"web.navi.fmp\",\"web.navi.start\"]}},\n" +
            "       {\"name\": \"w_fmp_a\", \"eval\": {\"method\": \"duration\", \"args\": [\"user.fmp\", \"web.navi.start\"]}},\n" +
            "       {\"name\": \"w_fmp_t\", \"eval\": {\"method\": \"duration\", \"args\": [\"web.navi.fmp\",\"user.click_time\"]}},\n" +
            "       {\"name\": \"w_fmp_ta\", \"eval\": {\"method\":\"duration\", \"args\": [\"user.fmp\", \"spark.start\"]}},\n" +
            "       {\"name\": \"w_fcp\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.fcp\", \"web.navi.start\"]}},\n" +
            "       {\"name\": \"w_fcp_t\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.fcp\", \"spark.start\"]}},\n" +
            "       {\"name\": \"w_tti\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.tti\", \"web.navi.start\"]}},\n" +
            "       {\"name\": \"w_tti_t\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.tti\", \"spark.start\"]}},\n" +
            "       {\"name\": \"w_tcp\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.connect.end\", \"web.navi.connect.start\"]}},\n" +
            "       {\"name\": \"w_tcp_s\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.connect.end\", \"web.navi.connect.ssl_start\"]}},\n" +
            "       {\"name\": \"w_dns\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.domain_lookup.end\" , \"web.navi.domain_lookup.start\"]}},\n" +
            "       {\"name\": \"w_req\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.request.end\" , \"web.navi.request.start\"]}},\n" +
            "       {\"name\": \"w_res\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.response.end\" , \"web.navi.response.start\"]}},\n" +
            "       {\"name\": \"w_ttfb\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.response.start\" , \"web.navi.start\"]}},\n" +
            "       {\"name\": \"w_rd\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.load_event.start\" , \"web.navi.dom.content_loaded_event.end\"]}},\n" +
            "       {\"name\": \"w_dp\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.dom_interactive\" , \"web.navi.response.end\"]}},\n" +
            "       {\"name\": \"w_djs\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.dom.content_loaded_event.end\" , \"web.navi.dom_interactive\"]}},\n" +
            "       {\"name\": \"w_dcl\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.dom.content_loaded_event.start\", \"web.navi.start\"]}},\n" +
            "       {\"name\": \"w_ld\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.navi.load_event.start\", \"web.navi.start\"]}},\n" +
            "       {\"name\": \"w_pspf\", \"eval\": {\"method\":\"duration\", \"args\": [\"web.client.page.end\", \"web.client.page.start\"]}},\n" +
            "       {\"name\": \"p_wm\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.warmup.end\", \"pia.warmup.start\"]}},\n" +
            "       {\"name\": \"p_wm\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.initialize.end\", \"pia.initialize.start\"]}},\n" +
            "       {\"name\": \"p_rh\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.request_html.end\", \"pia.request_html.start\"]}},\n" +
            "       {\"name\": \"p_rh\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.intercept_html.end\", \"pia.intercept_html.start\"]}},\n" +
            "       {\"name\": \"p_rh\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.initialize_worker.end\", \"pia.initialize_worker.start\"]}},\n" +
            "       {\"name\": \"p_rw\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.request_worker.end\", \"pia.request_worker.start\"]}},\n" +
            "       {\"name\": \"p_pp\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.page_prefetch.end\", \"pia.page_prefetch.start\"]}},\n" +
            "       {\"name\": \"p_wc\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.worker_connect\",\"pia.basis\"]}},\n" +
            "       {\"name\": \"p_wr\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.worker_ready\",\"pia.basis\"]}},\n" +
            "       {\"name\": \"p_oc\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.on_connect\",\"pia.basis\"]}},\n" +
            "        {\"name\": \"p_fr2\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.fr2\", \"pia.basis\"]}},\n" +
            "        {\"name\": \"p_fr3\", \"eval\": {\"method\":\"duration\", \"args\": [\"pia.fr3\", \"pia.basis\"]}},\n" +
            "       {\"name\": \"l_fcp\", \"eval\": {\"method\":\"duration\", \"args\": [\"lynx.setup.draw_end\", \"spark.prepare_template.start\"]}},\n" +
            "       {\"name\": \"l_fcp_t\", \"eval\": {\"method\":\"duration\", \"args\": [\"lynx.setup.draw_end\", \"spark.start\"]}},\n" +
            "       {\"name\": \"l_fcp_l\", \"eval\": {\"method\":\"duration\", \"args\": [\"lynx.setup.draw_end\", \"lynx.setup.load_template.start\"]}},\n" +
            "       {\"name\": \"l_fmp\", \"eval\": {\"method\": \"duration\",\"args\":[{\"method\": \"max\", \"args\": [\"lynx.setup.draw_end\", \"lynx.update.draw_end\"]}, \"lynx.setup.load_template.start\"]}},\n" +
            "       {\"name\": \"l_fmp_a\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.update.draw_end\",\"spark.prepare_template.start\"]}},\n" +
            "       {\"name\": \"l_fmp_l\", \"eval\": {\"method\": \"duration\",\"args\":[{\"method\": \"max\", \"args\": [\"lynx.setup.draw_end\", \"lynx.update.draw_end\"]}, \"lynx.setup.load_template.start\"]}},\n" +
            "       {\"name\": \"l_fmp_la\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.update.draw_end\",\"lynx.setup.load_template.start\"]}},\n" +
            "       {\"name\": \"l_fmp_t\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.update.draw_end\",\"user.click_time\"]}},\n" +
            "       {\"name\": \"l_fmp_ta\", \"eval\": {\"method\": \"duration\",\"args\":[{\"method\": \"max\", args:[\"lynx.setup.draw_end\",\"lynx.update.draw_end\"]},\"user.click_time\"]}},\n" +
            "       {\"name\": \"l_tti\", \"eval\": {\"method\": \"duration\",\"args\":[{\"method\": \"max\", \"args\": [\"lynx.setup.draw_end\", \"lynx.setup.load_app.end\"]}, \"spark.prepare_template.start\"]}},\n" +
            "       {\"name\": \"l_tti_l\", \"eval\": {\"method\": \"duration\",\"args\":[{\"method\": \"max\", \"args\": [\"lynx.setup.draw_end\", \"lynx.setup.load_app.end\"]}, \"lynx.setup.load_template.start\"]}},\n" +
            "       {\"name\": \"l_tti_t\", \"eval\": {\"method\": \"duration\",\"args\":[{\"method\": \"max\", \"args\": [\"lynx.setup.draw_end\", \"lynx.setup.load_app.end\"]}, \"spark.start\"]}},\n" +
            "       {\"name\": \"l_cl\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.create_lynx.end\",\"lynx.setup.create_lynx.start\"]}},\n" +
            "       {\"name\": \"l_lt\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_template.end\",\"lynx.setup.load_template.start\"]}},\n" +
            "       {\"name\": \"l_dc\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_app.decode.end\",\"lynx.setup.load_app.decode.start\"]}},\n" +
            "       {\"name\": \"l_le\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_app.lepus_execute.end\",\"lynx.setup.load_app.lepus_execute.start\"]}},\n" +
            "       {\"name\": \"l_scv\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_app.create_vdom.end\",\"lynx.setup.load_app.create_vdom.start\"]}},\n" +
            "       {\"name\": \"l_sd\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_app.dispatch.end\",\"lynx.setup.load_app.dispatch.start\"]}},\n" +
            "       {\"name\": \"l_sl\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_app.layout.end\",\"lynx.setup.load_app.layout.start\"]}},\n" +
            "       {\"name\": \"l_suof\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_app.ui_operation_flush.end\",\"lynx.setup.load_app.ui_operation_flush.start\"]}},\n" +
            "       {\"name\": \"l_lc\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_core.end\",\"lynx.setup.load_core.start\"]}},\n" +
            "       {\"name\": \"l_la\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.setup.load_template.end\",\"lynx.setup.load_template.start\"]}},\n" +
            "       {\"name\": \"l_ucv\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.update.update_data.create_vdom.end\",\"lynx.update.update_data.create_vdom.start\"]}},\n" +
            "       {\"name\": \"l_ud\", \"eval\": {\"method\": \"duration\",\"args\":[\"lynx.update.update_data.dispatch.end\",\"lynx.update.update_data.dispatch.start\"]}},\n" +
            "       {\"name\": \"l_ull\", \"eval\": {\"method\": \"duration\", \"args\": [\"lynx.update.update_data.layout.end\",\"lynx.update.update_data.layout.start\"]}},\n" +
            "       {\"name\": \"l_uuof\", \"eval\": {\"method\": \"duration\", \"args\": [\"lynx.update.update_data.ui_operation_flush.end\",\"lynx.update.update_data.ui_operation_flush.start\"]}},\n" +
            "       {\"name\": \"l_ud\", \"eval\": {\"method\": \"duration\", \"args\": [\"lynx.update.draw_end\",\"lynx.update.set_state_trigger\"]}},\n" +
            "       {\"name\": \"l_wud\", \"eval\": {\"method\": \"duration\", \"args\": [\"lynx.update.set_state_trigger\",\"lynx.setup.load_app.end\"]}},\n" +
            "       {\"name\": \"c_pt\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.create_spark.start\",\"spark.start\"]}},\n" +
            "       {\"name\": \"c_pi\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.prepare_plugin.end\",\"spark.prepare_plugin.start\"]}},\n" +
            "       {\"name\": \"c_ps\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.parse_schema.end\",\"spark.parse_schema.start\"]}},\n" +
            "       {\"name\": \"c_cst\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.create_spark.end\",\"spark.start\"]}},\n" +
            "       {\"name\": \"c_ret\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.create_component.end\",\"spark.create_component.start\"]}},\n" +
            "       {\"name\": \"c_jt\", \"eval\": {\"method\": \"duration\", \"args\":[\"spark.create_component.prepare_jsb.end\",\"spark.create_component.prepare_jsb.start\"]}},\n" +
            "       {\"name\": \"c_gt\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.create_component.prepare_global_props.end\",\"spark.create_component.prepare_global_props.start\"]}},\n" +
            "       {\"name\": \"c_pmt\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.prepare_template.end\",\"spark.prepare_template.start\"]}},\n" +
            "       {\"name\": \"c_rmt\", \"eval\": {\"method\": \"duration\", \"args\":[\"spark.prepare_engine_load.end\",\"spark.prepare_engine_load.start\"]}},\n" +
            "       {\"name\": \"c_cct\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.prepare_engine_load.end\",\"spark.start\"]}},\n" +
            "       {\"name\": \"c_pct\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.create_component.end\", \"spark.create_component.start\"]}},\n" +
            "       {\"name\": \"c_rt\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.end\",\"spark.start\"]}},\n" +
            "       {\"name\": \"c_lt\", \"eval\": {\"method\": \"duration\", \"args\": [{\"method\": \"max\", \"args\": [\"spark.init.end\",\"spark.parse_schema.end\",\"spark.prepare_template.end\"]}, \"spark.start\"]}},\n" +
            "       {\"name\": \"c_it\", \"eval\": {\"method\": \"duration\", \"args\": [{\"method\": \"max\", \"args\": [\"spark.parse_schema.end\",\"spark.create_spark.end\",\"spark.create_component.end\"]}, \"spark.start\"]}},\n" +
            "       {\"name\": \"c_lsr\", \"eval\": {\"method\": \"exist\", \"args\": \"spark.prepare_engine_load.end\"}},\n" +
            "       {\"name\": \"c_elt\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.prepare_engine_load.end\",\"spark.start\"]}},\n" +
            "       {\"name\": \"c_shgpr\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.ssm.handle_global_pre.end\",\"spark.ssm.handle_global_pre.start\"]}},\n" +
            "       {\"name\": \"c_shn\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.ssm.handle_normal.end\",\"spark.ssm.handle_normal.start\"]}},\n" +
            "       {\"name\": \"c_shgpo\", \"eval\": {\"method\": \"duration\", \"args\": [\"spark.ssm.handle_global_post.end\",\"spark.ssm.handle_global_post.start\"]}},\n" +
            "       {\"name\": \"r_mrl\", \"eval\": {\"method\": \"duration\", \"args\": [\"resource.end\",\"resource.start\"]}},\n" +
            "       {\"name\": \"r_mrl_g\", \"eval\": {\"method\": \"duration\", \"args\": [\"resource.fetch.gecko.end\",\"resource.fetch.gecko.start\"]}},\n" +
            "       {\"name\": \"r_mrl_c\", \"eval\": {\"method\": \"duration\", \"args\": [\"resource.fetch.cdn.end\",\"resource.fetch.cdn.start\"]}},\n" +
            "       {\"name\": \"r_mrl_cc\", \"eval\": {\"method\": \"duration\", \"args\": [\"resource.fetch.cdn.cache.end\",\"resource.fetch.cdn.cache.start\"]}},\n" +
            "       {\"name\": \"r_mrl_b\", \"eval\": {\"method\": \"duration\", \"args\": [\"resource.fetch.build_in.end\",\"resource.fetch.build_in.start\"]}},\n" +
            "       {\"name\": \"r_rlt\", \"eval\": {\"method\": \"duration\", \"args\": [\"resource.rl.end\",\"resource.rl.start\"]}},\n" +
            "       {\"name\": \"r_lsr\", \"eval\": {\"method\": \"exist\", \"args\": \"resource.end\"}},\n" +
            "       {\"name\": \"nq_05s\", \"eval\": {\"method\": \"ns_query\", \"args\": {\"ns\": \"spark\", \"at\": {\"method\": \"add\", \"args\": [\"spark.start\", 500]}, \"recursive\": true}}},\n" +
            "       {\"name\": \"nq_08s\", \"eval\": {\"method\": \"ns_query\", \"args\": {\"ns\": \"spark\", \"at\": {\"method\": \"add\", \"args\": [\"spark.start\", 800]}, \"recursive\": true}}},\n" +
            "       {\"name\": \"nq_1s\", \"eval\": {\"method\": \"ns_query\", \"args\": {\"ns\": \"spark\", \"at\": {\"method\": \"add\", \"args\": [\"spark.start\", 1000]}, \"recursive\": true}}},\n" +
            "       {\"name\": \"nq_2s\", \"eval\": {\"method\": \"ns_query\", \"args\": {\"ns\": \"spark\", \"at\": {\"method\": \"add\", \"args\": [\"spark.start\", 2000]}, \"recursive\": true}}},\n" +
            "       {\"name\": \"nq_3s\", \"eval\": {\"method\": \"ns_query\", \"args\": {\"ns\": \"spark\", \"at\": {\"method\": \"add\", \"args\": [\"spark.start\", 3000]}, \"recursive\": true}}},\n" +
            "       {\"name\": \"nq_ad\", \"eval\": {\"method\": \"ns_query\", \"args\": {\"ns\": \"spark\", \"at\": \"user.dvg.ad_prepared\", \"recursive\": true}}}\n" + "    ]\n" +"}";





    /**
     * Returns the same constant string on every call, never null. Because the JSON is only a
     * string literal, any edit to it is checked when MdmParser.parseText reads it inside
     * MetricsTemplate.toJson, not when the code is compiled.
     */
    public final String getDefaultConfig() {
        return defaultConfig;
    }


    /**
     * Private, so no second object can be built and callers must go through instance.
     */
    private DefaultMetricsConfig() {
    }
}
