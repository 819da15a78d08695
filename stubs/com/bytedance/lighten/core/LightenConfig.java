package com.bytedance.lighten.core;

/** Stand-in for the Lighten image loader SDK: the loader's own settings object, when the app builds one itself. */
public interface LightenConfig {
}
