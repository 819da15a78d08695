package com.ss.android.vesdk.runtime;

/**
 * Stand-in for the VE SDK's workspace paths: the engine's files live under the root dir given at
 * construction; a() is the folder it caches in (the root unless a subclass says otherwise).
 */
public class WorkspacePaths {
    private final String rootDir;

    public WorkspacePaths(String rootDir) {
        this.rootDir = rootDir;
    }

    public String a() {
        return rootDir;
    }
}
