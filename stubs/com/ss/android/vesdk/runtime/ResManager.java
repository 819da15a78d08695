package com.ss.android.vesdk.runtime;

/**
 * Stand-in for the VE SDK's resource manager, which a recorder is handed (no resources here).
 */
public class ResManager {
}
