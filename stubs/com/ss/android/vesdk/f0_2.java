package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's camera settings holder: here only its camera-type enum (k_2), which
 * the project's code compares by ordinal. No camera is driven.
 */
public class f0_2 {

    /** The camera implementation types the code names. */
    public enum k_2 {
        TYPE2,
        TYPE_OGXM_V2,
        TYPE_VENDOR_GNOB
    }
}
