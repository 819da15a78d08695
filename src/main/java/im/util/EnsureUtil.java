/*
 * Reports unexpected conditions. Each report goes to AppLogger.reportException with a
 * "DM_ENSURE_TAG:" prefix, and debug builds also show a long toast and write an IMLog debug line.
 * The toast is posted to the main looper, so reports may come from any thread. ensureThrowable and
 * ensureMessage are shortcuts that use the "Ensure" log tag.
 */
package im.util;

import android.annotation.SuppressLint;

import device.DeviceInfo;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import crash.AppLogger;


public final class EnsureUtil {
    /**
     * Each mask bit replaces one argument with its default: 1 sets content to "", 2 sets exception
     * to null, and 4 sets logTag to "EnsureWithToastUtil".
     */
    public static void reportEnsure$default(String content, Exception exception, String logTag, int mask, Object unused) {
        if ((mask & 1) != 0) {
            content = "";
        }
        if ((mask & 2) != 0) {
            exception = null;
        }
        if ((mask & 4) != 0) {
            logTag = "EnsureWithToastUtil";
        }
        reportEnsure(content, exception, logTag);
    }

    public static final void reportEnsure(String content, Exception exception, String logTag) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(logTag, "logTag");
        AppLogger.reportException(exception, "DM_ENSURE_TAG:" + content);
        // shouldCrash is true here, but it only selects the "DM crash!!!" prefix of the debug
        // text; nothing is thrown.
        showEnsureToast(content, exception, logTag, true);
    }

    @SuppressLint({"LegacyToast"})
    public static final void showEnsureToast(String content, Exception exception, String logTag, boolean shouldCrash) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(logTag, "logTag");
        // When DeviceInfo.isDebug is false, no text is built and there is no toast or log line.
        if (DeviceInfo.isDebug()) {
            String prefix = shouldCrash ? "DM crash!!!\n" : "debug toast: ";
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = prefix + content;
            if (exception != null) {
                StringBuilder builder = new StringBuilder().append((String) objectRef.element).append("\n\nReason: ");
                String message = exception.getMessage();
                if (message == null) {
                    message = "";
                }
                // The text gains the exception message (or "" if that is null) and the top stack
                // frame, for example "DM crash!!!\nbad state\n\nReason: boom\n\nstackTrace[0]:
                // Foo.bar(Foo.java:10)".
                objectRef.element = builder.append(message).append("\n\nstackTrace[0]: ")
                        .append(exception.getStackTrace()[0]).toString();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                showToastContent$lambda$0(objectRef);
            });
            IMLog.debug(logTag, (String) objectRef.element);
        }
    }

    private static final void showToastContent$lambda$0(Ref.ObjectRef newContent) {
        Intrinsics.checkNotNullParameter(newContent, "$newContent");
        Toast.makeText(AppContextHolder.getContext(), (CharSequence) newContent.element, Toast.LENGTH_LONG).show();
    }

    /** Reports a caught problem (its throwable) with message, as reportEnsure does. */
    public static void ensureThrowable(Throwable throwable, String message) {
        // Throwables that are not Exceptions, such as Errors, are wrapped in a RuntimeException
        // because reportEnsure takes an Exception.
        reportEnsure(message, throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable), "Ensure");
    }

    /** Reports a problem that has no throwable. */
    public static void ensureMessage(String message) {
        reportEnsure(message, null, "Ensure");
    }
}
