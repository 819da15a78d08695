package com.ss.android.ugc.aweme.setting.serverpush.model;

/**
 * The push settings page's layout as the server sends it (the data of NotificationViewResponse):
 * its sections of push items, cached by PushSettingsStore as it came.
 */
public final class PushSettingsDynamicUi extends DynamicUi {
}
