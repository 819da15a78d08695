// Stand-in for the host's moment publish service (the upload and post-creation engine of the
// camera SDK), which no registry serves and which has no server here: each publish is answered,
// off the main thread, with a failure at the upload stage, so the publish queue retries and then
// reports the moment as not posted.
package publishservice;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.host.components.EventSink;
import host.StoragePaths;
import model.PublishModel;
import publish.ErrorInfo;
import publish.OriginInfo;
import publish.ProviderResponseContent;

public final class MomentPublishService implements StoragePaths.PublishService {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public boolean isActivityStackEmpty(Activity top) {
        return top == null;
    }

    @Override
    public long publish(Activity top, PublishModel model, EventSink sink) {
        long requestId = SystemClock.elapsedRealtime();
        sink.onEvent("upload");
        main.post(() -> sink.handleEvent(new ProviderResponseContent.Failure(new ErrorInfo("upload", "no_publish_service")),
                new OriginInfo(requestId)));
        return requestId;
    }
}
