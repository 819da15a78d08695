package com.bytedance.lynx.hybrid.settings;

/** How the hybrid settings space is set up (HybridSettings.init hands it to the settings client). */
public class SettingsConfig {
}
