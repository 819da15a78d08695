/*
 * Builds two static lookup tables that map string keys to ConfigItem descriptors, each built from
 * a SaveConfigType.ConfigType, a default value and three boolean arguments. The static initializer
 * fills the main table through nine registration methods in a fixed sequence, then fills a second,
 * smaller table in its own method. Both tables are complete before either getter can return,
 * because the JVM runs the static block once, before the first use of the class. Callers reach the
 * tables only through the two getters, which hand out the shared HashMap instances themselves
 * rather than copies.
 */
package app.abtest2;

import com.bytedance.ies.abmock.ConfigItem;
import com.bytedance.ies.abmock.SaveConfigType;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and static methods, so every caller in the process shares the same two
 * maps. Lookups go by exact, case-sensitive key match, as HashMap compares keys with
 * String.equals; for example "im_msg_hint_V2" is registered with an upper-case V, and asking for
 * "im_msg_hint_v2" would find nothing. Every value stored here is a newly constructed ConfigItem
 * and never null, so a null from get means the key was not registered.
 */
public class AbConfigRegistry {
    /**
     * Main table, filled by the nine registerXxxConfigs methods. This initializer must stay
     * textually above the static block: Java runs static initializers in source order, so if the
     * block came first, configItems would still be null when the first put ran and class
     * initialization would fail with a NullPointerException wrapped in
     * ExceptionInInitializerError.
     */
    private static Map<String, ConfigItem> configItems = new HashMap<>();
    /**
     * Second table, filled only by registerOverrideConfigs. Every key it holds is also put into
     * configItems with identical constructor arguments, but each map gets its own ConfigItem
     * object, so the two entries for a key are distinct instances that merely start out equal in
     * content.
     */
    private static Map<String, ConfigItem> overrideConfigItems = new HashMap<>();

    static {
        // The nine main-table methods run in this order before the override table is built. If any
        // ConfigItem constructor throws here, the whole class fails to initialize: the first
        // access raises ExceptionInInitializerError and later accesses raise NoClassDefFoundError,
        // so neither getter would ever return.
        registerFirstConfigs();
        // Order between the registration methods matters only for a key that two of them put:
        // HashMap.put replaces the earlier value, so the method called later wins and the earlier
        // ConfigItem is dropped without notice.
        registerSecondConfigs();
        registerThirdConfigs();
        registerFourthConfigs();
        // Each of the first eight methods holds exactly 100 put calls and the ninth holds 13, for
        // 813 calls in total. The map ends up with 813 entries only if no key repeats; a repeated
        // key lowers the size by one per repeat.
        registerFifthConfigs();
        registerSixthConfigs();
        registerSeventhConfigs();
        registerEighthConfigs();
        // The last main-table method; new main entries may go here or in any earlier method, since
        // HashMap keeps no insertion order and lookups do not depend on which method did the put.
        registerNinthConfigs();
        // Runs last, but it writes only to overrideConfigItems, so moving it earlier in the block
        // would change nothing in configItems.
        registerOverrideConfigs();
    }

    /**
     * Returns the map object held in the static field, not a copy or an unmodifiable view. A
     * caller that puts, removes or clears entries changes what every other caller sees from then
     * on, and the registration methods are not run again to restore it.
     */
    public static Map<String, ConfigItem> getConfigItems() {
        // By the time this line can execute, class initialization has finished, so the map already
        // holds every registered key; there is no lazy loading step to wait for.
        return configItems;
    }

    /**
     * Same sharing rules as getConfigItems: the live override map is returned directly, and edits
     * through it are visible to all later callers. Looking up a key that was only registered in
     * the main table returns null here.
     */
    public static Map<String, ConfigItem> getOverrideConfigItems() {
        // The override map holds 31 entries after initialization, assuming no caller has modified
        // it through this reference.
        return overrideConfigItems;
    }

    /**
     * Registers 100 entries into configItems. Every line has the same shape: key, then a
     * ConfigType, then a default value whose Java type follows that ConfigType, then three
     * booleans passed straight to the ConfigItem constructor; what those booleans control is
     * decided inside ConfigItem, not here.
     */
    private static void registerFirstConfigs() {
        // A BOOLEAN entry whose literal true autoboxes to Boolean.TRUE. Its third argument is
        // false, unlike most neighbours that use true; the flag differs per key, so copying a
        // nearby line when adding an entry does not guarantee the right flag values.
        configItems.put("WebView_Hook_Fix_Header_Settings", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        // INT entries pass a plain int literal that autoboxes to Integer; 0 here is a real default
        // value, not a missing one, which is why INT and LONG entries carry numbers rather than
        // null.
        configItems.put("ab_cache_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("ab_fetch_incremental", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // One of the INT entries with a non-zero default, 2; the number is stored as given and
        // this class neither validates nor clamps it.
        configItems.put("ab_lock_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 2, true, false, false));
        configItems.put("ab_test_manager_on_ab_test_complete_event_optimize_experiment_2370", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // OBJECT entries pass null as the default, so anything reading the default of an OBJECT
        // entry has to handle null. This key is also put into overrideConfigItems with the same
        // arguments.
        configItems.put("account_longterm_holdout", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("active_login_trigger_comments", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        // A non-zero INT default of 13, stored unchanged; this class applies no range check to any
        // numeric default.
        configItems.put("activity_start_downgrade", new ConfigItem(SaveConfigType.ConfigType.INT, 13, true, false, false));
        configItems.put("activity_status_add_inactive_time", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // A STRING default holding a comma-separated list of two-letter codes with no spaces
        // between them. This class keeps it as one String; it does not split or validate it, so
        // any splitting happens wherever the value is read.
        configItems.put("activity_status_guide_region_set_string", new ConfigItem(SaveConfigType.ConfigType.STRING, "AL,AD,AT,BE,BG,HR,CY,CZ,DK,EE,FO,FI,FR,DE,GI,GR,GG,VA,HU,IS,IE,IM,IT,JE,LV,LI,LT,LU,MT,MC,NL,MK,NO,PL,PT,RO,SM,RS,SK,SI,ES,SJ,SE,CH,GB,AX", false, false, false));
        // STRING defaults that hold web addresses are stored verbatim; this class does no URL
        // parsing, so a malformed address would only surface where the value is used.
        configItems.put("activity_status_help_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://support.videoapp.example/en/account-and-privacy/account-privacy-settings/activity-status-on-videoapp", false, false, false));
        // An OBJECT entry with its third argument false, showing that OBJECT entries do not share
        // a single flag pattern; for example account_longterm_holdout, also OBJECT, passes true.
        configItems.put("activity_status_in_app_push_ctr_opt_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("activity_status_log_enable", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("activity_status_muf_optimization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // A BOOLEAN default of false with its third argument true; BOOLEAN entries in this file
        // use both true and false defaults and both flag settings.
        configItems.put("ad_track_sdk_load_background_experiment", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // INT default 2000, stored as an Integer; if a reader needs a long it must widen the value
        // itself, because this entry is declared INT, not LONG.
        configItems.put("ad_track_sdk_load_delay_time_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 2000, true, false, false));
        configItems.put("ad_track_sdk_load_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // A STRING default that is an empty string rather than null, unlike OBJECT and
        // STRING_ARRAY entries, which pass null.
        configItems.put("ad_tracker_config", new ConfigItem(SaveConfigType.ConfigType.STRING, "", false, false, false));
        configItems.put("add_activity_status_to_chat_panel", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("add_friend_list_entrance_to_ffp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // The L suffix makes 86400L a long literal that boxes to Long. Without the suffix it would
        // be an int literal boxing to Integer, and the value's Java type would no longer match
        // ConfigType.LONG.
        configItems.put("addressbook_upload_interval", new ConfigItem(SaveConfigType.ConfigType.LONG, 86400L, false, false, false));
        configItems.put("alog_write_for_all_channel", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("animation_for_moments_tab", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("aot_disable_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // A LONG default of -1L; negative defaults are accepted as-is because nothing in this
        // class checks sign or range.
        configItems.put("aot_foreground_check_opt", new ConfigItem(SaveConfigType.ConfigType.LONG, -1L, true, false, false));
        configItems.put("aot_threshold_opt", new ConfigItem(SaveConfigType.ConfigType.LONG, -1L, true, false, false));
        configItems.put("apm_downgrade_v2", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("apm_terminal_monitor_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("app_background_list", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("app_state_reporter_on_app_enter_foreground_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("app_widget_optimize_experiment_2370", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // An INT entry defaulting to 7, another of the non-zero integer defaults kept exactly as
        // written.
        configItems.put("appflyer_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 7, true, false, false));
        configItems.put("applog_batch", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("applog_flush_when_slide_up_delay_time", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, true, false, false));
        configItems.put("applog_flush_when_slide_up_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("applog_flush_when_slide_up_video_interval", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("apps_flyer_start_tracking_util_try_start_tracking_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("assem_performance_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // LONG default 60000L with its third argument false; the suffix keeps it a Long, in step
        // with the other LONG entries.
        configItems.put("auto_live_state_interval_mills", new ConfigItem(SaveConfigType.ConfigType.LONG, 60000L, false, false, false));
        configItems.put("av_api_fragment_observer_attach_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("aweme_oncreate_before_super_tasks_anr_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("background_pause_player_setting", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        // INT defaults such as 145 here and 30 on the next key are ordinary int literals well
        // inside the int range, so boxing them to Integer loses nothing.
        configItems.put("backgroundtask_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 145, true, false, false));
        configItems.put("backgroundtask_opt_v2", new ConfigItem(SaveConfigType.ConfigType.INT, 30, true, false, false));
        configItems.put("backgroundtask_schedule_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("bg_task_sparse_time", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, true, false, false));
        configItems.put("bg_task_sum_time", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, true, false, false));
        configItems.put("big_card_delay_fetch_video_cnt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("big_card_fetch_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("big_card_preload_color_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("boot_do_frame_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("boot_runnable_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 1 with third argument true; many INT entries share this pattern of a small
        // integer plus true.
        configItems.put("bootfinish_task_idle_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("broadcast_low_priority_request_set", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("bsync_sdk_configs", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("build_two_way_contact", new ConfigItem(SaveConfigType.ConfigType.INT, 2, true, false, false));
        configItems.put("button_height_update", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("bytesync_sdk_oom_fix_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("cache_feed_for_load_more", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("cam_add_beauty_function", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("cam_add_filter_function", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        configItems.put("cam_beauty_default_on", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("cam_beauty_remember_last_choice", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        configItems.put("cam_capture_front_default", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("cam_post_auto_save_local", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // The f suffix makes 2.0f a float literal boxing to Float. A bare 2.0 would be a double
        // literal and box to Double, which would not match ConfigType.FLOAT.
        configItems.put("camera_default_back_zoom", new ConfigItem(SaveConfigType.ConfigType.FLOAT, 2.0f, true, false, false));
        configItems.put("camera_default_filter_hint_duration", new ConfigItem(SaveConfigType.ConfigType.LONG, 2000L, true, false, false));
        // FLOAT default 1.0f, written with the f suffix like every other FLOAT literal in this
        // method.
        configItems.put("camera_default_front_zoom", new ConfigItem(SaveConfigType.ConfigType.FLOAT, 1.0f, true, false, false));
        configItems.put("cancel_other_push", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("char_shift_exp", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("chat_room_ambience_animation", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("chatgpt_bot_user_guide_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("click_mutual_label_mutual_relation_page", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("close_login_agreement", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("close_sync_to_helo_entry", new ConfigItem(SaveConfigType.ConfigType.INT, 1, false, false, false));
        // Keys are stored exactly as written, including the mixed case in "mainAct", so a lookup
        // must reproduce that casing.
        configItems.put("cold_boot_mainAct_degradation", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("cold_boot_no_cache_network_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("cold_boot_optim_v1", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("cold_boot_request_sparse_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("cold_boot_request_sparse_set", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("cold_boot_request_sparse_time", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, true, false, false));
        // This key breaks the alphabetical run of the surrounding keys. Put order has no effect on
        // lookups, and HashMap iteration order is unspecified, so any code that needs keys in
        // order must sort them itself.
        configItems.put("evravio_log_batch_delay_time", new ConfigItem(SaveConfigType.ConfigType.LONG, 5000L, false, false, false));
        configItems.put("evravio_low_prority_request_delay_time", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("commerce_video_delegate_show_ibe_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("community_guidelines_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://www.videoapp.example/community-guidelines", false, false, false));
        configItems.put("consumer_bulletin_board_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("contact_match_with_psi_filter_phase2", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("contact_multi_region_code_optimization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("contact_pre_check_code_optimization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("contact_sync_pii_link_email", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("contact_sync_pii_m2", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("contact_upload_optimization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // OBJECT, null default, third argument false; the null default is common to every OBJECT
        // entry in this file regardless of the flags.
        configItems.put("create_group_chat_entry_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("create_tab_redesign", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("creative_tools_caching_duration_validity_seconds", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("creative_tools_check_update_apis_client_caching", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("creative_tools_effect_platform_caching", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // STRING_ARRAY entries pass null as the default rather than an empty array, so a reader of
        // the default gets null, not a zero-length String[].
        configItems.put("creative_tools_effect_platform_caching_disabled_panels", new ConfigItem(SaveConfigType.ConfigType.STRING_ARRAY, null, false, false, false));
        configItems.put("ct_ai_caption", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // The last of the 100 entries in this method; the next group starts in
        // registerSecondConfigs, which the static block calls immediately afterwards.
        configItems.put("ct_ai_caption_switch", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
    }

    /**
     * Registers the second group of 100 entries into configItems, using the same argument layout
     * as registerFirstConfigs.
     */
    private static void registerSecondConfigs() {
        configItems.put("cursor_window_shrink", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // INT default 0 with third argument true. This key and the five detail_* keys that follow
        // are all repeated in overrideConfigItems with identical arguments.
        configItems.put("detail_async_inflate", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("detail_comment_delay", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("detail_delay_adjacent_preload", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("detail_multi_inflater", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("detail_multi_measure", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("detail_play_msg_ahead", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("detection_group_risky", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("device_screen_info_cache_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dex2oat_exec_monitor", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("dex2oat_exec_optimize", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("dex2oat_force_close", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("dex2oat_weak_ref_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // A BOOLEAN defaulting to false with third argument false, the combination of the first
        // entry's flags but with the opposite default.
        configItems.put("diff_util_use_uuid_only", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("direct_met_edit", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // BOOLEAN default true with third argument true, one of the entries combining a true
        // default with a true third flag.
        configItems.put("disable_dex2oat_strategy_switch", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        configItems.put("disable_online_small_emoji", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("disable_qi_video_share", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("disable_vast_bitrate", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("disallow_vast_has_author", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        // LONG default 0L; the suffix is still needed for zero, because a bare 0 would box to
        // Integer.
        configItems.put("dm_action_bar_debounce_setting", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, false, false, false));
        configItems.put("dm_activity_status_out_app_push", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_camera_default_shoot_mode", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_camera_fast_send_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_camera_optimization_safety", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_camera_safety_banner", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_camera_safety_for_minors", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("dm_camera_safety_nude", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_camera_safety_report_flag", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_camera_settings_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_chat_disable_fresco_scroll_listener", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_editor_entrance_sort_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_effect_camera_flip", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 3 with third argument false; small non-zero defaults appear under both flag
        // settings.
        configItems.put("dm_effect_camera_input_min_length", new ConfigItem(SaveConfigType.ConfigType.INT, 3, false, false, false));
        configItems.put("dm_enable_alpha_video_fix", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("dm_extend_avatar_expiry_time", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_file_management_setting", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_forward_limit_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_giphy_fav_setting", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("dm_giphy_recommendation", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_giphy_recommendation_v2", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_image_message_monitor", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_inbox_chat_list_report_vo", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_inner_push_ui_diff", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // FLOAT default 1.0f with third argument false, in contrast to the camera zoom FLOAT
        // entries in the first group, which pass true.
        configItems.put("dm_keyboard_max_height_config", new ConfigItem(SaveConfigType.ConfigType.FLOAT, 1.0f, false, false, false));
        configItems.put("dm_muf_quick_reply_friends_homepage", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_muf_quick_reply_friends_tab_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("dm_muf_quick_reply_fyp_friends_tab_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("dm_muf_quick_reply_reposts_tab_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("dm_new_input_container", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("dm_now_query_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_one_step_report", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_opt_avatar_loading_experience", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_preload_limit_setting", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_push_permission_prompt", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_recommended_chats_push_time_frequency_control", new ConfigItem(SaveConfigType.ConfigType.INT, 2, true, false, false));
        configItems.put("dm_reconnect_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_reply_with_sticker", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 11; together with 7 for the revamp key a few lines below, these are the two
        // non-zero list-size defaults in this group.
        configItems.put("dm_report_msg_list_size", new ConfigItem(SaveConfigType.ConfigType.INT, 11, false, false, false));
        configItems.put("dm_report_page_bottom_sheet", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("dm_repost_quick_reply_fyp_friends_tab_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("dm_revamp_feedback_logic_msg_list_size", new ConfigItem(SaveConfigType.ConfigType.INT, 7, false, false, false));
        configItems.put("dm_share_fcp_tag", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_single_thread_submit_list", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_sticker_resource_on_demand", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_sticker_reverse", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_sticker_store_api_response_cache", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 10 with third argument false, stored as Integer.
        configItems.put("dm_sticker_store_cache_expiration_time", new ConfigItem(SaveConfigType.ConfigType.INT, 10, false, false, false));
        configItems.put("dm_sticker_store_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_sticker_store_consumption", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dm_suggested_reply", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("dm_suggested_reply_llm_freq_control", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // A long STRING default carrying a query string of several parameters; it is stored as one
        // literal and this class neither splits nor re-encodes its parameters.
        configItems.put("dm_tcm_brand_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://www.videoapp.example/falcon/tcm/h5/brand_profile?type=2&hide_nav_bar=1&should_full_screen=1&__status_bar=true&use_spark=1&container_color_auto_dark=1", false, false, false));
        configItems.put("dm_title_use_avatar_component", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("dm_typing_recommendation_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("dm_video_card_size_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // Another empty-string STRING default; a reader that needs to tell "unset" from "set"
        // cannot use null for that on this key, since the default is already non-null.
        configItems.put("doulab_use_information_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "", false, false, false));
        configItems.put("douplus_bullet_entry", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("douplus_entry_feed", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("downgrade_bg_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dynamic_font_size_setting_enabled", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("effect_panel_redesign", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("effectpanel_carousel", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("email_match", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("enable_ad_router", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_add_effect_button", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("enable_anchor_cache", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_animation_guide_page", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("enable_auto_live_state", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_comment_create_sticker", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_comment_offensive_filter_switch", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_display_favorite_miniapp", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("enable_display_favorite_minigame", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("enable_ellipsis_nickname", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        // INT default 1 with third argument false.
        configItems.put("enable_email_verification", new ConfigItem(SaveConfigType.ConfigType.INT, 1, false, false, false));
        configItems.put("enable_enter_live_room_stream_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("enable_enter_live_room_stream_opt_from_follow_sky", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_group_member_by_followers", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_high_risk_rebind_alert", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        // Last entry of the second group; the third group follows in registerThirdConfigs.
        configItems.put("enable_im_everyone_popup", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
    }

    /**
     * Registers the third group of 100 entries into configItems with the same layout as the
     * earlier groups.
     */
    private static void registerThirdConfigs() {
        // INT default 0 with third argument true, the most frequent shape in this file.
        configItems.put("enable_im_improved_message_validation_rule", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("enable_live_drawer_dialog", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("enable_live_splash", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("enable_new_user_info_sync", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_non_personalized_push_privacy", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("enable_permission_pop_up", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        configItems.put("enable_push_alliance_sdk", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_t_im_chat_everyone", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("enable_youtube_app_auth", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("enabled_im_asupporter_funcs", new ConfigItem(SaveConfigType.ConfigType.INT, 3, false, false, false));
        configItems.put("enabled_im_asupporter_msg_types", new ConfigItem(SaveConfigType.ConfigType.INT, 5, false, false, false));
        configItems.put("enter_shoot_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("exp_seller_message_notification", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("expose_tiktok_region_in_fb_login_dialog", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("f2_notice_type", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("facebook_mt_appid_sync", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("facebook_social_prompt_v2flags", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("fake_msg_refactor_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("fan_following_list_recommend", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("fb_2d_recall_facebook_alert_copywriting_type", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("fb_social_prompt_rephrase_android", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_assem_performance_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_cache_filter_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_gecko_suppression_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // BOOLEAN default true with third argument false.
        configItems.put("feed_handle_generic_motion", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("feed_multi_tag_layout_inflate_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_negative_feedback_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_onsuccess_v1", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_query_real_time_client_info", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_tab_viewpager_scroll_duration", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_tab_viewpager_scroll_fling_velocity", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_tab_viewpager_scroll_page_offset", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_viewpager_scroll_fling_velocity", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feed_viewpager_scroll_page_offset_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("feedback_conf", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("feedback_record_enable", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("ffp_video_follow_button", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("filtered_request_entry_ui_update_inbox_redesign", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("first_brush_downgrade_whitelist", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        // INT default 16 with third argument true, kept exactly as written.
        configItems.put("first_frame_delay_time_option", new ConfigItem(SaveConfigType.ConfigType.INT, 16, true, false, false));
        configItems.put("first_frame_do_frame_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        // An INT default of -1, unlike the LONG -1L defaults elsewhere; the literal has no suffix,
        // so it boxes to Integer, matching ConfigType.INT.
        configItems.put("first_install_time", new ConfigItem(SaveConfigType.ConfigType.INT, -1, false, false, false));
        configItems.put("first_render_hide_cover_option", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("fix_androidx_fragment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("fix_recyclerview_child_thread_crash", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("fluency_downgrade_opt_v2", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("fluency_insert_downgrade_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("follow_back_on_share_panel_type", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("follow_network_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("follow_page_sorted_with_recommend", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("following_follower_permission_switch", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("following_list_recommend_permission", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("forbid_voice_change_on_edit_page", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        // One of the entries whose fourth constructor argument is true. Like every other
        // fourth-true entry in this file, it also passes true as the third argument.
        configItems.put("force_dex2oat_only_back", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, true, false));
        configItems.put("fresco_executor_supplier_fix_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("fresco_total_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("friend_post_in_app_push", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("gecko_discrete_download_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("gecko_startup_suppression_time", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("gecko_weak_country_high_channel_whitelist", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("gecko_weak_net_country_normal_group_invert", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // A key placed among the gecko_* keys although it sorts elsewhere; because HashMap ignores
        // insertion order, its position here has no effect.
        configItems.put("lanvera_weak_country_channel_whitelist", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // LONG default 200L with third argument true.
        configItems.put("get_cpu_internal", new ConfigItem(SaveConfigType.ConfigType.LONG, 200L, true, false, false));
        // INT default 2048; the copy of this key in overrideConfigItems carries the same 2048, so
        // the two maps start out with equal values.
        configItems.put("golden_house_storage_condition_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 2048, true, false, false));
        configItems.put("gray_mode", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("group_new_member_can_pull_old_msg", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("heartbeat_default_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "", false, false, false));
        configItems.put("helios_logcat_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("helios_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // INT default 3 with third argument false.
        configItems.put("hotspot_guide_time", new ConfigItem(SaveConfigType.ConfigType.INT, 3, false, false, false));
        configItems.put("dorveza_config_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("dorveza_config_refactor_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("ibe_preload_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("idle_list", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("im_2023_reversal", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_camera_concurrent_upload_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_camera_mvp_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_chat_page_broadening_filtered_keywords_to_group_chat", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_chat_page_ui_opt_input_box", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_chatroom_fix_memory_leak", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_chatroom_sticker_haptic", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_contact_reset_setting", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("im_contact_update_freq", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_contacts_clear_fetch_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 100 with third argument false.
        configItems.put("im_conv_load_event_sample", new ConfigItem(SaveConfigType.ConfigType.INT, 100, false, false, false));
        configItems.put("im_downgrade_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_enable_group_invite_entry", new ConfigItem(SaveConfigType.ConfigType.INT, 1, false, false, false));
        configItems.put("im_entrance_on_profile_page", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_et_with_stickerid", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("im_everyone_popup", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_expand_quick_reply_box_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_expand_read_receipt_to_group_chat", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_expand_typing_indicator_to_group_chat", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_explore_group_chat_entrance_share_panel", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_feed_video_status_valid_duration", new ConfigItem(SaveConfigType.ConfigType.LONG, 300000L, false, false, false));
        configItems.put("im_group_chat_creation_inbox_page_optimization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 10080 with third argument false; well within int range, so no L suffix is
        // needed for ConfigType.INT.
        configItems.put("im_group_chat_guide_time", new ConfigItem(SaveConfigType.ConfigType.INT, 10080, false, false, false));
        configItems.put("im_group_guidance_frequency_control", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 16; the third group ends here and registerFourthConfigs is called next.
        configItems.put("im_group_max_members", new ConfigItem(SaveConfigType.ConfigType.INT, 16, false, false, false));
    }

    /**
     * Registers the fourth group of 100 entries into configItems.
     */
    private static void registerFourthConfigs() {
        configItems.put("im_guide_users_to_reply_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // A STRING default built from a custom scheme plus percent-encoded query text. The percent
        // sequences are kept literally; this class does not decode them. Its third argument is
        // true, which sets it apart from most STRING entries in the file, nearly all of which pass
        // false.
        configItems.put("im_hyperlink_warning_popup_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "aweme://lynxview_popup?surl=https%3A%2F%2Flf-main-gecko-source.videocdn.example%2Fobj%2Fvideoapp-teko-source-sg%2F8%2Fgecko%2Fresource%2Fvideoapp_im_popup_page_lynx%2Fpages%2Fhyperlink_warning%2Ftemplate.js&use_spark=1&gecko_url_redirection=1&use_forest=1&bdhm_bid=videoapp_dm_lynx&channel=videoapp_im_popup_page_lynx&bundle=pages%2Fhyperlink_warning%2Ftemplate.js&self_adaptive_height=1", true, false, false));
        configItems.put("im_icebreaking_guidance", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_icebreaking_guidance_optimization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_image_cache_size_setting", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_image_disk_cache_opt_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_img_perf_evt_samp_rate_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_inbox_reduce_profile_request", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_inbox_unread_chats_raising", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_inbox_unread_count_difference_check", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // An INT entry whose fourth argument is true, with the third also true.
        configItems.put("im_init_handler_refactor", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, true, false));
        configItems.put("im_inline_collapse", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_internal_share_screenshot", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("im_keyword_filtering", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_lighten_tag_cache", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_like_message_optimisation_v2_reopen", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_local_group_avatar_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_log_string_builder_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_long_press_popup_enhancement", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 0 with third argument false.
        configItems.put("im_max_width_ellipsize", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("im_media_consumption_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_media_guide_to_share_from_drafts", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_media_guide_to_share_from_privately_post", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_media_guide_to_share_from_shooting", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_media_share_multi_image_from_edit", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_media_upload_auth_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_media_upload_file_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_media_upload_publisher_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // LONG default 86400L; the next key uses 14400L, and both rely on the L suffix to box as
        // Long.
        configItems.put("im_mention_check_valid_duration_for_cold_start", new ConfigItem(SaveConfigType.ConfigType.LONG, 86400L, false, false, false));
        configItems.put("im_mention_check_valid_duration_for_warm_start", new ConfigItem(SaveConfigType.ConfigType.LONG, 14400L, false, false, false));
        configItems.put("im_message_list_powerlist", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_message_reply_enable", new ConfigItem(SaveConfigType.ConfigType.INT, 1, false, false, false));
        configItems.put("im_message_status_label", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // A STRING default holding a bracketed, quoted list spread over several lines. The
        // newlines and indentation spaces are part of the stored value, both before the opening
        // bracket and after the closing one, so anything reading it gets those characters too.
        configItems.put("im_messagelist_vh_enabled", new ConfigItem(SaveConfigType.ConfigType.STRING, "\n        [\n            \"DATE_SEPARATOR_PROTOCOL\",\n            \"INLINE_SERVER_AND_FAKE_CLIENT_PROTOCOL\",\n            \"AI_MOJI_CARD_PROTOCOL\",\n            \"NEW_CREATE_GROUP_MSG\",\n            \"GROUP_GREETING_MESSAGE\",\n            \"INTERACTIVE_NOTICE\"\n        ]\n    ", false, false, false));
        configItems.put("im_msg_hint_V2", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 50 with third argument false.
        configItems.put("im_multi_relation_uid_limit", new ConfigItem(SaveConfigType.ConfigType.INT, 50, false, false, false));
        configItems.put("im_negativity_filter", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_notification_service_async_login", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_notify_sceenshot_of_media_msgs", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_opt_thumbnail_ol_issues", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_optimise_load_state", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_optimize_media_cell", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_optimize_message_state_comp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_options_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        // The d suffix makes 0.1d a double literal boxing to Double, matching ConfigType.DOUBLE; a
        // 0.1f literal would box to Float instead.
        configItems.put("im_page_fps_settings", new ConfigItem(SaveConfigType.ConfigType.DOUBLE, 0.1d, false, false, false));
        configItems.put("im_pagination_count_for_local_test", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_permission_popup_send_delay", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, false, false, false));
        configItems.put("im_permission_settings_redesign", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_popup_reshow_logic", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_preload_media_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_preload_setting_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_public_resource_refresh", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_quick_dm_box_use_recent_emoji", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_quoted_messages_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // LONG default 604800L with third argument false.
        configItems.put("im_reaction_as_count_interval_in_seconds", new ConfigItem(SaveConfigType.ConfigType.LONG, 604800L, false, false, false));
        configItems.put("im_read_receipt_optimization_setting", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_read_receipt_revamp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_recommended_chat_delay_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_reduce_contact_requests", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_reduce_exposure_predator_minor", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_remind_permission_on_resend", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_remove_grouped_avatar", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_remove_reaction_guidance", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_reply_to_sticker_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_reply_to_stickers_suggestion", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_request_sparse_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_retest_optimizing_dm_experience_under_no_fake_weak_network_environment_toast_and_banner", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_sayhi_show_in_profile", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_sdk_create_db_lock_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_sdk_log_setting", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("im_sdk_message_content_refresh", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        configItems.put("im_sdk_msg_model_multiple_observers", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("im_sdk_recover_version", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("im_sdk_report_task_info", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_send_say_hi_single_follow_contact", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 2 with third argument false.
        configItems.put("im_share_dialog_gif_message_display", new ConfigItem(SaveConfigType.ConfigType.INT, 2, false, false, false));
        configItems.put("im_share_panel_group_chat_creation_button", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // LONG default 86400000L with third argument true. The value exceeds the int range's lower
        // digit count for these defaults but still fits in an int; the L suffix is what makes it
        // box to Long.
        configItems.put("im_show_say_hi_period_in_ms", new ConfigItem(SaveConfigType.ConfigType.LONG, 86400000L, true, false, false));
        configItems.put("im_spark_view_async_layout_setting", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("im_spark_view_reuse_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_stranger_revamp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("im_suggested_reply_learn_more_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://support.videoapp.example/en/using-videoapp/messaging-and-notifications/direct-message-settings#4", false, false, false));
        configItems.put("im_tag_mention_through_dm_v1", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_tag_mention_through_dm_v2", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_text_camera", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("im_typing_recommendation_ai_sticker", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_unified_share_vh", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("im_unread_count_upload", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("im_unread_event_report_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        // LONG default 50L, stored as Long although the number is small; the declared type, not
        // the magnitude, decides the suffix.
        configItems.put("im_unread_message_load_limit", new ConfigItem(SaveConfigType.ConfigType.LONG, 50L, false, false, false));
        configItems.put("im_use_legacy_conv_loading_logic", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("im_user_portrait_delay", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("im_user_portrait_delay_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("im_video_card_multiple_cta_reversal", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("image_cache_domain_allowlist", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("image_stop_loss_lanect", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("imsdk_conversation_shortid_refresh_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("imsdk_e2e_latency_event_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("imsdk_enable_media_migration_android", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // The last entry of the fourth group, and another entry with a true fourth argument.
        configItems.put("imsdk_init_on_demand", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, true, false));
    }

    /**
     * Registers the fifth group of 100 entries into configItems.
     */
    private static void registerFifthConfigs() {
        configItems.put("imsdk_load_conv_from_db_backup", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("in_app_push_other_channel", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("in_app_push_reverse_experiment", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("inapp_update_switch_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("inbox_preview_draft_message_display", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("inbox_preview_sayhi_time_window", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("inbox_style_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("init_avmodule_refactor_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("init_cukaie_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("initinflate_task_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("inner_push_dm_migration", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("inner_push_popup_framework_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("inner_push_right_btn_optimization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("instance_preload_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("instance_preload_v2_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("internal_share_holdout_receiver_receiver_side", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("internal_share_holdout_receiver_sender_side", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("is_adapter_video_play_size", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("is_adapter_video_play_size_ad", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("is_downgrade_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 1024, and the following _v2 key defaults to 6; the two are independent
        // entries with separate ConfigItem objects.
        configItems.put("is_downgrade_splite_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 1024, true, false, false));
        configItems.put("is_downgrade_splite_opt_v2", new ConfigItem(SaveConfigType.ConfigType.INT, 6, true, false, false));
        configItems.put("is_hot_user", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("is_nearby_old_user", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("is_opt_lego_add_v2", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("is_opt_lego_bootfinish", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        // LONG default 43200L with third argument false.
        configItems.put("is_reply_window_seconds_since_last_read", new ConfigItem(SaveConfigType.ConfigType.LONG, 43200L, false, false, false));
        configItems.put("is_support_invite_friends", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 3680 with third argument true, stored unchanged.
        configItems.put("java_threadpriority", new ConfigItem(SaveConfigType.ConfigType.INT, 3680, true, false, false));
        configItems.put("jsbridge2_init_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("keep_cookies", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("keva_and_ab_preload_delay", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("keva_cache_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("keva_migrate_list", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("keva_switch", new ConfigItem(SaveConfigType.ConfigType.INT, 1, false, false, false));
        configItems.put("key_binder_cache_1", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("key_cache_mp4_opt_2540", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("key_get_player_config", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("kin_ship_task_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // STRING_ARRAY with a null default, following the same rule as the other STRING_ARRAY
        // entries in this file.
        configItems.put("landscape_share_forbid_list", new ConfigItem(SaveConfigType.ConfigType.STRING_ARRAY, null, false, false, false));
        configItems.put("launchertask_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 29, true, false, false));
        configItems.put("layoutinfalter_hook_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("lego_boot_finish_min_sparse", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, true, false, false));
        configItems.put("lego_boot_finish_sparse", new ConfigItem(SaveConfigType.ConfigType.LONG, 300L, true, false, false));
        configItems.put("lego_boot_finish_trigger_delay", new ConfigItem(SaveConfigType.ConfigType.LONG, 1000L, true, false, false));
        configItems.put("lego_bootfinish_task_downgrade", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("lego_request_boot_finish_trigger_delay", new ConfigItem(SaveConfigType.ConfigType.LONG, 2000L, true, false, false));
        configItems.put("lego_request_idle_trigger_delay", new ConfigItem(SaveConfigType.ConfigType.LONG, 2000L, true, false, false));
        configItems.put("lego_request_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 11 with third argument true.
        configItems.put("lego_threadpool_type", new ConfigItem(SaveConfigType.ConfigType.INT, 11, true, false, false));
        configItems.put("legotask_kinship_downgrade", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        // INT default 50 with third argument false.
        configItems.put("light_enhance_threshold", new ConfigItem(SaveConfigType.ConfigType.INT, 50, false, false, false));
        configItems.put("lighten_display_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("line_progress_bar_inflate_refactor_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("link_perf_app_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("link_privacy_auth_verify", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("link_privacy_guide_dialog_enable", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("link_privacy_status_fix", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("link_relation_ui_optimization_phase_one", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("link_unify_group", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("linux_threadpriority", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("live_migrate_iap_into_platform", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("live_play_inflate_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("live_pre_parse_dns_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("live_preload_widgets_setting", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("live_sdk_start_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("live_square_guide_show_count", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("load_more_by_vc_strategy", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("load_more_timing_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("load_more_trigger_count", new ConfigItem(SaveConfigType.ConfigType.INT, 3, true, false, false));
        configItems.put("loading_experience_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("local_video_player_manager_ensure_restore_data_state_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("login_shoot_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("logwrapper_setting", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        // Float.valueOf(0.0f) is written explicitly here, but autoboxing a 0.0f literal calls the
        // same method, so this produces the same kind of value as the plain FLOAT literals
        // elsewhere.
        configItems.put("main_cpu_rate", new ConfigItem(SaveConfigType.ConfigType.FLOAT, Float.valueOf(0.0f), true, false, false));
        configItems.put("main_tab_follow_use_lazy_viewpager", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("max_message_count_for_recommend", new ConfigItem(SaveConfigType.ConfigType.INT, 5, false, false, false));
        configItems.put("measure_downgrade", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("member_list_use_avatar_component", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // INT default -1 with third argument true; negative INT defaults appear alongside the
        // usual 0.
        configItems.put("memory_downgrade_opt", new ConfigItem(SaveConfigType.ConfigType.INT, -1, true, false, false));
        configItems.put("memory_downgrade_v2_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("message_content_refresh_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("message_reaction_v2_emoji_set", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // Another STRING_ARRAY entry with a null default and third argument false.
        configItems.put("messaging_quick_emoji_list", new ConfigItem(SaveConfigType.ConfigType.STRING_ARRAY, null, false, false, false));
        configItems.put("micro_app_video_card_view_inflate_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 100 with third argument false.
        configItems.put("min_follow_num_for_landing_follow_tab", new ConfigItem(SaveConfigType.ConfigType.INT, 100, false, false, false));
        configItems.put("miniapp_preload_empty_process_enbale", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("miniapp_wonderland_enable", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("mix_permission", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        // A long STRING default made of a custom scheme and many query parameters, some
        // percent-encoded; it is one literal stored without change, and this class does no parsing
        // of it.
        configItems.put("mlbb_link_page_tt_router", new ConfigItem(SaveConfigType.ConfigType.STRING, "aweme://lynxview?anchor_id=7022965704806652678&anchor_target=retention&bundle=station%2Ftemplate.js&channel=game_center&dynamic=3&game_id=cgmosg000000001000004195&global_game_id=cgmo00000000000011911365&hide_nav_bar=1&hide_title_bar=1&status_font_mode=light&surl=https%3A%2F%2Flf77-gecko-source.videocdn.example%2Fobj%2Fbyte-gurd-source-sg%2F8%2Fgecko%2Fresource%2Fgame_center%2Fstation%2Ftemplate.js&to_page=new_game_station&to_page_id=&trans_status_bar=1&use_spark=1", false, false, false));
        configItems.put("model_file_test_env", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        configItems.put("moment_camera_publish_background", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("moment_camera_publish_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("more_mutual_relation_label", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("motion_event_monitor_settings", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("mt_forbid_insert_placeholder_word", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("mt_local_analysis_hprof", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        // INT default 3 with third argument false.
        configItems.put("mt_search_history_fold_count", new ConfigItem(SaveConfigType.ConfigType.INT, 3, false, false, false));
        configItems.put("mutual_relation_view_inflate_refactor_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // The last entry of the fifth group; registerSixthConfigs runs next.
        configItems.put("network_common_params_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
    }

    /**
     * Registers the sixth group of 100 entries into configItems.
     */
    private static void registerSixthConfigs() {
        // FLOAT default 2.0f with third argument true, written with the f suffix so it boxes to
        // Float.
        configItems.put("new_moment_camera_resolution_scale", new ConfigItem(SaveConfigType.ConfigType.FLOAT, 2.0f, true, false, false));
        configItems.put("new_moment_camera_shoot_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("new_system_share_panel", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("non_personalized_suggested_accounts", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("notice_preload_when_receive_msg", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("notification_show_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("nudge_frequency_control", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("obtain_friends_strategy_when_upgrading", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("obtain_friends_strategy_when_upgrading_frequency", new ConfigItem(SaveConfigType.ConfigType.LONG, 30L, false, false, false));
        configItems.put("olduser_gecko_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("olduser_message_statistics_switch", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("omsdk_session_delay_second", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("onboarding_edit_profile_commit_user_error_code_allow_list", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // An INT entry with a true fourth argument, paired, as in the other such entries, with a
        // true third argument.
        configItems.put("open_ab_mock_tracing", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, true, false));
        configItems.put("open_perimission_page_strategy", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("opt_ffp_search_result", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("opti_contact_upload_setting", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // INT default 1 with third argument true.
        configItems.put("optimize_profile_fragment_update_option", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("optimize_user_card_oom", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        configItems.put("out_app_push_ws_reconnect_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("performance_info_with_feed", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("permission_pop_up_ask_specific_platform", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("permission_pop_up_frequency_control", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("permission_pop_up_frequency_control_reask", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("photo_mode_exit_gesture_optimization", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("play_controller_track_apps_flyer_event_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("player_config_simplify_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("pns_net_sandbox_dfid_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("pns_pl_net_monitor_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("pns_sandbox_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("poster_sr_type", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("priority_region", new ConfigItem(SaveConfigType.ConfigType.STRING, "", false, false, false));
        configItems.put("profile_avoid_update_crash", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("profile_bottom_banner_standardization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("profile_fragment_update_mode_option", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("profile_image_display_async", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("profile_init_dispersion_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("profile_modes_and_features_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("profile_opti_post_cover_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("profile_opti_post_cover_type_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // FLOAT default built with Float.valueOf(1.0f); the overrideConfigItems copy of this key
        // uses the same expression, so both start as Float 1.0.
        configItems.put("profile_opti_post_rv_exp", new ConfigItem(SaveConfigType.ConfigType.FLOAT, Float.valueOf(1.0f), true, false, false));
        configItems.put("profile_tabs_static_cover", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 1000 with third argument true.
        configItems.put("profile_update_delay_time_option", new ConfigItem(SaveConfigType.ConfigType.INT, 1000, true, false, false));
        configItems.put("pthread_create_plugin_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("pull_down_to_refresh", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("pumbaa_white_list", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("push_custom_ui_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("push_msg_click_clear_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("push_msg_group_and_limit_config_exp", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        // An entry whose fifth argument is true; this key and the next one are the main-table
        // entries in this file with a true fifth argument, and both are repeated with that flag in
        // overrideConfigItems.
        configItems.put("push_permission_popup_timing", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, true));
        // A BOOLEAN entry with the fifth argument true, otherwise shaped like the common BOOLEAN
        // false plus third-true entries.
        configItems.put("push_permission_popup_with_guide_mask", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, true));
        configItems.put("push_reverse_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("push_sdk_overwrite_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("push_start_app_opt_precise", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 5 with third argument true.
        configItems.put("push_start_opt_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 5, true, false, false));
        configItems.put("push_start_task_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("pushdelayinit_switch", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        // INT default 200 with third argument false.
        configItems.put("read_video_last_gap", new ConfigItem(SaveConfigType.ConfigType.INT, 200, false, false, false));
        configItems.put("real_idle_list", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("rec_card_show_event_tracking_report_timing_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("rec_more_client", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("rec_user_dialog_optimization", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("rec_user_profile_optimization", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("recommend_friends_experiment", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("recommend_score_list", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("recommendation_ui_performance_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("red_badge_local_pull_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("red_badger_impl_opt_exp", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("refactor_auth_dialog_logic", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("refactor_auth_flow_ufr", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("relation_fetch_manager_on_event_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("relation_list_cache_strategy", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("relation_list_no_internet_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("remind_users_dm_permission_receiver_v1", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("remind_users_dm_permission_receiver_v2", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("remind_users_dm_permission_receiver_v4", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("remind_users_dm_permission_sender", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("remove_effect_tray", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("remove_legacy_json_aweme_card", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("report_text_msg_count", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("request_downgrade_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("retrofit_load_service_method_optimization_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("reuse_phone_check_interval", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, false, false, false));
        // A BOOLEAN entry with true third and fourth arguments; its companion on the next line
        // shares that flag pattern.
        configItems.put("reuse_stringwriter", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, true, false));
        // INT default 524288 with true third and fourth arguments; the value fits comfortably
        // below Integer.MAX_VALUE (2147483647), so it boxes to Integer without overflow.
        configItems.put("reuse_stringwriter_maxlength", new ConfigItem(SaveConfigType.ConfigType.INT, 524288, true, true, false));
        configItems.put("risky_group_chat_ban_appeal_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://www.videoapp.example/falcon/communitysafety/page/violation-appeal/index.html", false, false, false));
        configItems.put("rule_engine_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("rule_engine_strategy_sets_android", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("rule_engine_strategy_sets_android_from_msc", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // A STRING default of the literal word "default" with third argument true; like the
        // earlier percent-encoded address, it is one of the few STRING entries whose third
        // argument is true.
        configItems.put("sandbox_rules_experiment_group", new ConfigItem(SaveConfigType.ConfigType.STRING, "default", true, false, false));
        configItems.put("sandbox_sdk_enable", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("scalpel_runnable_V1", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 4, and the next-but-one key defaults to 12; both pass false as the third
        // argument.
        configItems.put("search_history_collapse_num", new ConfigItem(SaveConfigType.ConfigType.INT, 4, false, false, false));
        configItems.put("search_middle_recommend_words_count", new ConfigItem(SaveConfigType.ConfigType.INT, 12, false, false, false));
        configItems.put("sec_id_switch", new ConfigItem(SaveConfigType.ConfigType.INT, 1, false, false, false));
        configItems.put("send_facebook_token_android", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("session_list_use_avatar_component", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("settings_manager_notify_settings_experiment_2370", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("share_panel_open_optimized_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // The last entry of the sixth group; registerSeventhConfigs follows.
        configItems.put("share_performance_optimize", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
    }

    /**
     * Registers the seventh group of 100 entries into configItems.
     */
    private static void registerSeventhConfigs() {
        configItems.put("share_qna_enable_message", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        // INT default 4 with third argument true.
        configItems.put("share_video_link_popup_style", new ConfigItem(SaveConfigType.ConfigType.INT, 4, true, false, false));
        configItems.put("shoot_high_priority_request_set", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("shop_link_anchor_disclaimer", new ConfigItem(SaveConfigType.ConfigType.STRING, "", false, false, false));
        configItems.put("show_device_manager_entry", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("show_doulab_entrance", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("show_from_duoshan_label", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("show_live_entrance_in_group_chat", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("show_live_entrance_with_position_control", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("show_login_on_download", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("show_login_on_profile_android", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("show_login_on_share", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("show_login_panel_entering_inbox_profile", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        configItems.put("show_panel_entering_inbox_profile", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("show_push_permission_dlg_4_hybrid_ab_failure", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("show_qqdownloader_privacy_dialog", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("silent_friend_online_push", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 1500 with third argument true.
        configItems.put("slide_bg_suppression_time", new ConfigItem(SaveConfigType.ConfigType.INT, 1500, true, false, false));
        configItems.put("slide_memory_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("smartisan_data_sharing_switch", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        // DOUBLE default 0.2d with third argument false; together with the 0.1d entry in the
        // fourth group, these are the DOUBLE defaults in this file.
        configItems.put("snail_profile_refresh_after_state_change_delay_time", new ConfigItem(SaveConfigType.ConfigType.DOUBLE, 0.2d, false, false, false));
        configItems.put("social_auth_dialog_mono_freq_control", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("social_interaction_by_dm_quick_dm_box_enable", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("social_interaction_by_dm_video_comment_enable", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("social_interaction_by_dm_video_like_enable", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("social_interactive_in_app_push", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("social_page_count_of_mention_check", new ConfigItem(SaveConfigType.ConfigType.INT, 100, false, false, false));
        configItems.put("spark_lynx_inner_domain_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("spark_sticker_default_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("sparse_interval_time", new ConfigItem(SaveConfigType.ConfigType.LONG, 0L, false, false, false));
        configItems.put("stable_friends_list_entrance", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("start_up_memory_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 39 with third argument true, kept as written.
        configItems.put("static_java_memory_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 39, true, false, false));
        configItems.put("sticker_bottom_slide_slip", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("sticker_slide_slip_gesture_stickers", new ConfigItem(SaveConfigType.ConfigType.STRING, "", false, false, false));
        configItems.put("sticker_update_app", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("storage_sdcard_available_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 600 with third argument true.
        configItems.put("studio_authkey_cache_timeout_s", new ConfigItem(SaveConfigType.ConfigType.INT, 600, true, false, false));
        configItems.put("studio_creation_record_photo", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("studio_effects_panel_discover", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("studio_h5_entrance", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("studio_keep_image_picker", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("studio_met_reuse", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("suggested_reply_version", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("suicide_help_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://www.videoapp.example/web-inapp/suicide/help?enter_from=dm_group_name_popup", false, false, false));
        configItems.put("support_filter_error_file", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("swipe_for_reply_intro_animation_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://lf16-gecko-source.videocdn-us.example/obj/byte-gurd-source-tx/videoapp/dm/resource/reply_options_in_dm_resource/light.json", false, false, false));
        configItems.put("swipe_ui_downgrade_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 24 with third argument false.
        configItems.put("swipeable_friend_recommendation_user_list_filter_time_unit_hour", new ConfigItem(SaveConfigType.ConfigType.INT, 24, false, false, false));
        configItems.put("sync_inbox_num_to_desktop_enable", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("sys_emoji_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // INT default 10000 declared as INT, so it boxes to Integer even though other delay-like
        // values in the file are LONG; the declared ConfigType, not the key name, fixes the type.
        configItems.put("take_background_trigger_delay", new ConfigItem(SaveConfigType.ConfigType.INT, 10000, false, false, false));
        configItems.put("tcm_ctry_settings", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        // STRING default of three capital letters with third argument false, stored as written.
        configItems.put("tcm_name_ctry", new ConfigItem(SaveConfigType.ConfigType.STRING, "TCM", false, false, false));
        configItems.put("test_gray_mode", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("thread_convergence_init_async", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("thread_convergence_local_test_open", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("thread_convergence_optimize_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("thread_pool_block_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("thread_suppression_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tma_feature_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("top_thread_runnable_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_creative_tools_effect_video_list_request", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("tt_dm_educate_muf_user_to_message_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_dm_enable_educate_muf_user_to_message", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_dm_filter_illegal_gif", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("tt_dm_filter_illegal_image", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        // STRING_ARRAY entry with a null default; the next STRING_ARRAY key a few lines down
        // follows the same rule.
        configItems.put("tt_dm_illegal_schema", new ConfigItem(SaveConfigType.ConfigType.STRING_ARRAY, null, false, false, false));
        configItems.put("tt_dm_light_interaction_reversal", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // LONG default 86400000L, and the next key uses 3600000L; both keep the L suffix so they
        // box to Long.
        configItems.put("tt_dm_maf_mvp_maflist_cache_time", new ConfigItem(SaveConfigType.ConfigType.LONG, 86400000L, false, false, false));
        configItems.put("tt_dm_maf_share_status_frequency", new ConfigItem(SaveConfigType.ConfigType.LONG, 3600000L, false, false, false));
        configItems.put("tt_dm_nudge_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_dm_sec_domain", new ConfigItem(SaveConfigType.ConfigType.STRING_ARRAY, null, false, false, false));
        configItems.put("tt_dm_streak_msg_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // INT default 30 with third argument false.
        configItems.put("tt_dm_user_shareable_status_request_buffer_count", new ConfigItem(SaveConfigType.ConfigType.INT, 30, false, false, false));
        configItems.put("tt_fresco_helper_async_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, false, false, false));
        configItems.put("tt_im_action_bar_same_version_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_actionbar_v", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_active_push_style", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_activity_status_retry", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_activity_status_sdk_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_add_nudge", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_add_recent_share_when_receive_auto_message", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_add_search_to_inbox_page", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_allow_parsing_hyperlink", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("tt_im_auto_message_expansion", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_avatar_load_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // LONG default 2000L with third argument false.
        configItems.put("tt_im_bulletin_board_report_unread_debounce", new ConfigItem(SaveConfigType.ConfigType.LONG, 2000L, false, false, false));
        configItems.put("tt_im_chatroom_partial_view_holder_rebinding", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("tt_im_chatroom_vm_rx2_flow", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_client_ack_enable", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("tt_im_client_batch_ack_enable", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("tt_im_client_new_msg_callback_enable", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        // LONG default 50L with third argument true.
        configItems.put("tt_im_combo_msg_pull_delay", new ConfigItem(SaveConfigType.ConfigType.LONG, 50L, true, false, false));
        configItems.put("tt_im_completeness_configuration", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("tt_im_context_fix", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_conversation_draft_behavior", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_delay_resend_msg_on_startup", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_disable_inbox_change_animation", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // The last entry of the seventh group; registerEighthConfigs runs next.
        configItems.put("tt_im_display_suggested_stickers_in_chat_page", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
    }

    /**
     * Registers the eighth group of 100 entries into configItems.
     */
    private static void registerEighthConfigs() {
        configItems.put("tt_im_display_suggested_stickers_in_chat_page_display_count", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_enable_local_group_avatar", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_enable_new_chat_detail", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_enable_new_group_chat_invitation", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_enable_platform_action_bar", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_enable_platform_action_bar_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_enable_preload_pagination", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("tt_im_expand_follow_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_fake_message_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_fix_switch_account_init_failure", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_in_app_push_show_active_status", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_in_inbox_timing_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_inbox_avatar_load_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_inbox_decreasing_white_screen_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_inbox_loading_time_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 100 with third argument false.
        configItems.put("tt_im_inner_push_queue_clear_event_config", new ConfigItem(SaveConfigType.ConfigType.INT, 100, false, false, false));
        configItems.put("tt_im_intercept_illegal_session", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("tt_im_internal_share_sort_user_repo_first", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        // An entry with a true fourth argument and a default of 1 rather than 0, showing that
        // fourth-true entries do not share one default.
        configItems.put("tt_im_internal_share_sort_wait_sdk", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, true, false));
        configItems.put("tt_im_load_end_devices_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_load_images_no_cookies", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("tt_im_low_end_devices_downgrade", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_mediator_run_now_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("tt_im_mention_in_group_chat_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_message_template_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_new_create_group_opt_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("tt_im_new_default_nudge_sticker_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_new_default_sayhi_sticker_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_nudge_entrance_version", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_nudge_sticker_version", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_opt_pull_msg_android", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_opt_pull_msg_setting_android", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_peer_ab_experiment_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_preshown_fetch_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_reaction_stability_improvement", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_recall_message_entrance_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_recommendation_group_chat_new_style", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // INT default 1 with third argument true.
        configItems.put("tt_im_refresh_u16_cache", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        configItems.put("tt_im_resend_failed_msg_permission_change", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_sayhi_entrance_version", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_sayhi_sticker_version", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // One of the entries with a true fourth argument; the key two lines below also has one.
        configItems.put("tt_im_sdk_conv_pre_async_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, true, false));
        configItems.put("tt_im_sdk_ensure_in_caller_thread", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_sdk_ignore_sender_id", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, true, false));
        configItems.put("tt_im_sdk_init_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_search_sdk_dao_switch", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        // INT default 60000, declared INT so it boxes to Integer; changing it to LONG would
        // require adding the L suffix as well as changing the ConfigType.
        configItems.put("tt_im_send_to_dm_from_main_post_entrance_config", new ConfigItem(SaveConfigType.ConfigType.INT, 60000, false, false, false));
        configItems.put("tt_im_session_load_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_share_panel_fetch_user_list_threshold", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("tt_im_show_activity_status", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_show_activity_status_accuracy_analysis", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_show_activity_status_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_show_activity_status_performance_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_show_recently_activity", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_skeleton_modularisation", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // LONG default 100L with third argument false.
        configItems.put("tt_im_skip_placeholder_delay", new ConfigItem(SaveConfigType.ConfigType.LONG, 100L, false, false, false));
        configItems.put("tt_im_sticker_consumption_impr_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_stop_displaying_read_receipts", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_stranger_pagination_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("tt_im_streak", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_streak_asset_config", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_streak_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("tt_im_streak_debug", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_streak_panel_schema", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_streak_view_create_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 1, true, false, false));
        // INT default 10 with third argument true.
        configItems.put("tt_im_task_priority", new ConfigItem(SaveConfigType.ConfigType.INT, 10, true, false, false));
        configItems.put("tt_im_unread_optimization", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_user_debug_snapshot", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        configItems.put("tt_im_user_list_migration", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_user_portrait_downgrade", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_im_user_portrait_downgrade_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_im_video_sticker_creation_config", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://support.videoapp.example/en/using-videoapp/messaging-and-notifications/videoapp-stickers", false, false, false));
        configItems.put("tt_im_vo_snapshot", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        // The last fourth-true entry registered in the main table; like the rest of that set, its
        // third argument is also true.
        configItems.put("tt_imsdk_message_request_transfer_opt_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, true, false));
        configItems.put("tt_internal_share_clear_server_data", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("tt_page_navigation_improvement", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_profile_viewer_nudge_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tt_regions", new ConfigItem(SaveConfigType.ConfigType.STRING, "", false, false, false));
        // LONG default 1500L with third argument true.
        configItems.put("tt_share_link_delay_time", new ConfigItem(SaveConfigType.ConfigType.LONG, 1500L, true, false, false));
        configItems.put("tt_share_link_show_tooltip", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("tt_share_panel_search_friends_redesign", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // STRING_ARRAY entry with a null default; the following key has the same shape.
        configItems.put("tt_story_dm_exposed_emoji", new ConfigItem(SaveConfigType.ConfigType.STRING_ARRAY, null, false, false, false));
        configItems.put("tt_unread_share_dm_exposed_emoji", new ConfigItem(SaveConfigType.ConfigType.STRING_ARRAY, null, false, false, false));
        configItems.put("ttk_contact_configuration", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("ttp_login_assurance_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("ttp_webview_ttnet", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("tuxtextlayout_improve_anr", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("typing_indicator_config", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("typing_indicator_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("ug_sec_link_url", new ConfigItem(SaveConfigType.ConfigType.STRING, "", false, false, false));
        configItems.put("ug_share_webview_sec_level", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        configItems.put("ui_content_assem_subscribe_async_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("ui_down_grade_strategy", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("use_audio_manager_wrapper_for_device_info", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // Boolean.TRUE is passed explicitly here, which is the same object autoboxing a literal
        // true produces, so this default matches the other true BOOLEAN defaults.
        configItems.put("use_bridge_engine_v2", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, Boolean.TRUE, false, false, false));
        configItems.put("use_real_time_feed_consume_info", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("use_real_time_feed_consume_info_settings", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("user_rec_impr_opt", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, false));
        configItems.put("video_play_progress_count", new ConfigItem(SaveConfigType.ConfigType.INT, 0, false, false, false));
        // The last entry of the eighth group; the static block then calls registerNinthConfigs.
        configItems.put("video_recommend_push_ui_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
    }

    /**
     * Registers the final 13 entries into configItems, bringing the main table's put calls to 813.
     */
    private static void registerNinthConfigs() {
        configItems.put("view_ad_force_unavailable", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        // OBJECT entry with a null default and third argument false.
        configItems.put("web_response_content_type_modefify", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, false, false, false));
        configItems.put("whee_feed_refresh_interval", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("whee_feed_suggest_friends", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        configItems.put("whee_new_version_upgrade_alert", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        // A STRING default containing two positional format specifiers, %1$s and %2$s. If passed
        // to String.format, the first argument fills %1$s and the second fills %2$s; for example
        // the arguments "en" and "Cat" would place "en" before the first dot and "Cat" after the
        // last slash.
        configItems.put("wikipedia_anchor_url_placeholder", new ConfigItem(SaveConfigType.ConfigType.STRING, "https://%1$s.m.wikipedia.org/wiki/%2$s", false, false, false));
        configItems.put("with_douplus_entry", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, false, false, false));
        // LONG default -1L with third argument true.
        configItems.put("xjl_feed_ad_lynx_mask_reload_opt_exp", new ConfigItem(SaveConfigType.ConfigType.LONG, -1L, true, false, false));
        configItems.put("xjl_feed_exception_catch_error", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("xjl_feed_hot_area_async_report_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("xjl_feed_try_catch_opt_skip_remove_ad", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        configItems.put("zl_launch_opt_doframe", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // Last entry written to configItems; after this method returns, the static block moves on
        // to the override table.
        configItems.put("zl_remove_appsflyer", new ConfigItem(SaveConfigType.ConfigType.INT, 2, true, false, false));
    }

    /**
     * Fills overrideConfigItems with 31 entries. Each key here is also registered in configItems
     * with exactly the same type, default and three booleans, but each map receives its own new
     * ConfigItem, so changing the object in one map leaves the other untouched.
     */
    private static void registerOverrideConfigs() {
        // The first override entry, identical in arguments to its main-table counterpart: OBJECT,
        // null default, third argument true.
        overrideConfigItems.put("account_longterm_holdout", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        overrideConfigItems.put("active_login_trigger_comments", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        overrideConfigItems.put("cold_boot_no_cache_network_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // This line and the five detail_* lines after it mirror the six consecutive detail_*
        // entries of registerSecondConfigs, all INT 0 with third argument true.
        overrideConfigItems.put("detail_async_inflate", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("detail_comment_delay", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("detail_delay_adjacent_preload", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("detail_multi_inflater", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("detail_multi_measure", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("detail_play_msg_ahead", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("feed_negative_feedback_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("follow_network_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // Carries the same INT default of 2048 as the main-table entry, so reading either map
        // gives equal starting values for this key.
        overrideConfigItems.put("golden_house_storage_condition_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 2048, true, false, false));
        overrideConfigItems.put("link_perf_app_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // An OBJECT override with a null default, matching its main-table entry.
        overrideConfigItems.put("live_preload_widgets_setting", new ConfigItem(SaveConfigType.ConfigType.OBJECT, null, true, false, false));
        overrideConfigItems.put("login_shoot_experiment", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("profile_avoid_update_crash", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("profile_image_display_async", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("profile_init_dispersion_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("profile_opti_post_cover_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("profile_opti_post_cover_type_exp", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // Uses Float.valueOf(1.0f) exactly as the main-table entry does, keeping the boxed type
        // Float in both maps.
        overrideConfigItems.put("profile_opti_post_rv_exp", new ConfigItem(SaveConfigType.ConfigType.FLOAT, Float.valueOf(1.0f), true, false, false));
        // Repeats the main-table entry's true fifth argument; this and the next key are the
        // override entries with that flag set.
        overrideConfigItems.put("push_permission_popup_timing", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, true));
        // BOOLEAN false with true third and fifth arguments, identical to the main-table
        // registration of the same key.
        overrideConfigItems.put("push_permission_popup_with_guide_mask", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, false, true, false, true));
        overrideConfigItems.put("push_start_app_opt_precise", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("relation_list_no_internet_opt", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // This line and the two after it mirror the three show_login_on_* entries of
        // registerSeventhConfigs, all INT 0 with third argument true.
        overrideConfigItems.put("show_login_on_download", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("show_login_on_profile_android", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        overrideConfigItems.put("show_login_on_share", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // BOOLEAN default true with third argument true, the same values as in the main table.
        overrideConfigItems.put("show_login_panel_entering_inbox_profile", new ConfigItem(SaveConfigType.ConfigType.BOOLEAN, true, true, false, false));
        overrideConfigItems.put("show_panel_entering_inbox_profile", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
        // The last override entry; once this method returns, class initialization is complete and
        // both getters return fully populated maps.
        overrideConfigItems.put("tt_dm_light_interaction_reversal", new ConfigItem(SaveConfigType.ConfigType.INT, 0, true, false, false));
    }
}
