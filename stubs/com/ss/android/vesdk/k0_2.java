package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's display/image settings, as camera settings carry them. Type only.
 */
public final class k0_2 {
}
