// Stand-in for the Forest resource loader (an outside SDK that fetches web/Lynx resources from the Gecko offline
// packages, the CDN or the network): it serves a channel's bundle from the Gecko offline directory on this device
// (<offlineDir>/<accessKey>/<channel>/<bundle>); with no Gecko server to download packages, a channel that is not on
// disk fails. Fetches run on a background thread.
package com.bytedance.forest;

import android.app.Application;

import com.bytedance.forest.model.RequestParams;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.gecko.AccessConfig;
import app.gecko.FetchStatus;
import app.gecko.HostConfig;
import app.gecko.RequestTask;
import gecko.SyncResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Forest {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Application application;
    private final HostConfig config;

    public Forest(Application application, HostConfig config) {
        this.application = application;
        this.config = config;
    }

    public RequestTask fetchResourceAsync(String url, RequestParams params, Function1<? super SyncResponse, Unit> callback) {
        RequestTask task = new RequestTask(params, url, this, null, FetchStatus.PENDING);
        WORKER.execute(() -> {
            SyncResponse response = task.fetch();
            if (response != null) {
                callback.invoke(response);
            }
        });
        return task;
    }

    public SyncResponse fetchSync$forest_release(RequestTask task) {
        RequestParams params = task.getRequestParams();
        AccessConfig access = config.getAccessConfig();
        String offlineDir = access == null ? null : access.getOfflineDir();
        if (offlineDir == null || offlineDir.isEmpty()) {
            return new SyncResponse(null, "gecko", false, "no offline directory");
        }
        File root = new File(offlineDir).isAbsolute() ? new File(offlineDir) : new File(application.getFilesDir(), offlineDir);
        File file = new File(new File(new File(root, access.getAccessKey()), params.getChannel()), params.getBundle());
        if (!file.exists()) {
            return new SyncResponse(null, "gecko", false, "channel " + params.getChannel() + " not found in " + root);
        }
        return new SyncResponse(file.getAbsolutePath(), "gecko", false, null, new SyncResponse.Resource(file.getAbsolutePath(),
                new SyncResponse.GeckoModel(params.getChannel(), params.getChannel(), access.getAccessKey())));
    }
}
