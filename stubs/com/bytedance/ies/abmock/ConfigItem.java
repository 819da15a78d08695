// Stand-in for the A/B SDK's (com.bytedance.ies.abmock) experiment key entry: its value kind and default value,
// with three switches of the SDK that nothing here reads.
package com.bytedance.ies.abmock;

public final class ConfigItem {
    private final SaveConfigType.ConfigType type;
    private final Object defaultValue;

    public ConfigItem(SaveConfigType.ConfigType type, Object defaultValue, boolean flag1, boolean flag2, boolean flag3) {
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public SaveConfigType.ConfigType getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
