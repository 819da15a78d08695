package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * The user's push settings as the server answers them (GET /tiktok/v1/snail/settings/get/), kept
 * on the device by PushSettingsStore: each push switch's status (1 on, 0 off) by its field, in
 * the list push_settings, and the in-app and shop switches by key.
 */
public class PushSettings extends BaseResponse {
    @SerializedName("push_settings")
    private List<Item> pushSettings;

    @SerializedName("in_app_push_setting")
    private Map<String, Integer> inAppPushSetting;

    @SerializedName("shop_push_setting")
    private Map<String, Integer> shopPushSetting;

    public final List<Item> getPushSettings() {
        return pushSettings;
    }

    /** One push switch: its field and its status. */
    public static final class Item {
        @SerializedName("field")
        private String field;

        @SerializedName("status")
        private int status;

        public Item(String field, int status) {
            this.field = field;
            this.status = status;
        }

        public final String getField() {
            return field;
        }

        public final int getStatus() {
            return status;
        }
    }
}
