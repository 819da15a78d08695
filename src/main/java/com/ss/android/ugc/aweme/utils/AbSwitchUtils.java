package com.ss.android.ugc.aweme.utils;

import kotlin.jvm.functions.Function0;

/** Reads an experiment switch safely: a switch that fails to read counts as its default. */
public final class AbSwitchUtils {

    private AbSwitchUtils() {
    }

    public static boolean getBoolean(boolean defaultValue, Function0<Boolean> read) {
        try {
            Boolean value = read.invoke();
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
