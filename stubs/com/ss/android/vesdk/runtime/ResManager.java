package com.ss.android.vesdk.runtime;

/**
 * Stand-in for the VE SDK's resource manager, which a recorder is handed: it keeps the workspace the
 * engine's resources live in (no resources are loaded here).
 */
public class ResManager {
    private final WorkspacePaths workspace;

    public ResManager(WorkspacePaths workspace) {
        this.workspace = workspace;
    }
}
