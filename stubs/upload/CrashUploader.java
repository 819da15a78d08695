// Stand-in for the crash SDK's uploader (the crash backend, a host that can't be had): nothing is sent, so every
// upload fails and the crash stays on disk for a later retry.
package upload;

import java.io.File;
import java.util.List;

public final class CrashUploader {
    private CrashUploader() {
    }

    public static Result upload(String crashType, String url, String body, List<File> attachments) {
        return new Result(false);
    }

    public static final class Result {
        private final boolean success;

        Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
