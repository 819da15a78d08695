package com.ss.android.ugc.tools.utils;

/** Stand-in for the creative tools SDK's logger type, which a logger provider hands to the tools' core environment: it takes debug lines. */
public interface Logger {
    void debug(String message);
}
