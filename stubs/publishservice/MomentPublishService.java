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
import publish.PublishResult;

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
        main.post(() -> sink.handleEvent(new PublishResult.Failure(new UploadFailure()), new Request(requestId)));
        return requestId;
    }

    /** The failure every publish gets here: at the upload stage, with no publish service. */
    private static final class UploadFailure implements ErrorInfo {
        @Override
        public String getErrorCode() {
            return "no_publish_service";
        }

        @Override
        public String getStage() {
            return "upload";
        }
    }

    /** The answered request. */
    private static final class Request implements OriginInfo {
        final long requestId;

        Request(long requestId) {
            this.requestId = requestId;
        }
    }
}
