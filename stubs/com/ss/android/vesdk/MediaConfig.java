package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's media config (codec and buffer options a camera context hands to the SDK).
 * Type only.
 */
public final class MediaConfig {
}
