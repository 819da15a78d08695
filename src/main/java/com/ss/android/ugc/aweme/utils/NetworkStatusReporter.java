/*
 * Adds the launch network status, looked up through the service locator, to the parameters of a
 * fixed set of publishing, recording, prop and tool-performance events; any other event name
 * leaves params unchanged.
 */
package com.ss.android.ugc.aweme.utils;

import org.json.JSONObject;

import network.LaunchNetworkStatus;
import service.locator.ServiceLocator;

public class NetworkStatusReporter {
    public static void addLaunchNetworkStatus(String eventName, JSONObject params) {
        if (!isTrackedEvent(eventName)) return;

        // Any exception from the service lookup, getStatus or JSONObject.put is swallowed, so
        // params simply lacks the field; a null params skips the put.
        try {
            LaunchNetworkStatus networkStatus = ServiceLocator.instance().get(LaunchNetworkStatus.class);
            if (params != null) {
                params.put("launch_network_status", networkStatus.getStatus());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Exact, case-sensitive match against the listed names: for example "publish" is tracked, but
     * "Publish" or "publish_start" is not.
     */
    private static boolean isTrackedEvent(String eventName) {
        switch (eventName) {
            case "publish":
            case "publish_finish":
            case "enter_music_detail":
            case "record_video":
            case "shoot":
            case "enter_prop_detail":
            case "prop_click":
            case "click_prop_entrance":
            case "click_upload_entrance":
            case "enter_video_shoot_page":
            case "enter_video_post_page":
            case "enter_video_edit_page":
            case "upload_content_next":
            case "tool_performance_resource_download":
            case "tool_performance_fetch_album_assets":
            case "tool_performance_operation_cost_time":
            case "tool_performance_edit_first_frame":
            case "tool_performance_enter_prop_tab":
            case "tool_performance_record_first_frame":
            case "tool_performance_publish_first_frame":
                return true;
            default:
                return false;
        }
    }
}
