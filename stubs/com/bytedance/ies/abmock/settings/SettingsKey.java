// Stand-in for the A/B SDK's settings-key annotation (com.bytedance.ies.abmock.settings): marks a
// class that names one remote setting.
package com.bytedance.ies.abmock.settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SettingsKey {
    String value() default "";
}
