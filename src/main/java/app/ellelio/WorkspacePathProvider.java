/*
 * Adapts a WorkspaceProvider to VESDK's WorkspacePaths: the root directory goes to the superclass
 * constructor, and a() returns the cache directory path, creating the directory on every call.
 */
package app.ellelio;

import com.ss.android.vesdk.runtime.WorkspacePaths;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspacePathProvider extends WorkspacePaths {
    private final WorkspaceProvider workspaceProvider;

    public WorkspacePathProvider(WorkspaceProvider workspaceProvider) {
        super(workspaceProvider.getRootDir().getAbsolutePath());
        Intrinsics.checkNotNullParameter(workspaceProvider, "workspaceProvider");
        this.workspaceProvider = workspaceProvider;
    }

    @Override
    public String a() {
        String cachePath = this.workspaceProvider.getCacheDir().getAbsolutePath();
        // The path is returned whether or not mkdirs succeeds.
        new File(cachePath).mkdirs();
        Intrinsics.checkNotNullExpressionValue(cachePath, "path");
        return cachePath;
    }
}
