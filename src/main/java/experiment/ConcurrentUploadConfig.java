/*
 * Singleton for the im_camera_concurrent_upload_exp experiment. Its lazy value is forced during
 * class initialization by two statics: an enabled flag for any nonzero value, and an upload value
 * that falls back to UploadDefaults concurrency when the experiment returns -1.
 */
package experiment;

import app.abtest2.AbTestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import upload.UploadDefaults;

/**
 * Values of the im_camera_concurrent_upload_exp experiment; -1 falls back to the default.
 */
public final class ConcurrentUploadConfig {

    public static final ConcurrentUploadConfig INSTANCE = new ConcurrentUploadConfig();

    private static final Lazy uploadExpValue$delegate = LazyKt.lazy(UploadExpProvider.INSTANCE);

    /**
     * Any nonzero value counts as enabled, so -1, the fallback marker, also reads as enabled.
     */
    private static final boolean uploadExpEnabled = INSTANCE.getUploadExpValue() != 0;

    static final class UploadExpProvider extends Lambda<Integer> implements Function0<Integer> {

        public static final UploadExpProvider INSTANCE = new UploadExpProvider();

        UploadExpProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            return AbTestManager.getInstance().getIntValue(true, "im_camera_concurrent_upload_exp", 31744, 0);
        }

    }

    public final int getUploadExpValue() {
        return ((Number) uploadExpValue$delegate.getValue()).intValue();
    }

    /**
     * This line must stay after INSTANCE and the delegate in textual order. A value of 4 gives 4,
     * -1 gives the default concurrency, and 0 gives 0.
     */
    private static final int uploadValue = -1 != INSTANCE.getUploadExpValue() ? INSTANCE.getUploadExpValue() : UploadDefaults.getDefaultConcurrency();

    public final int getUploadValue() {
        return uploadValue;
    }

    private ConcurrentUploadConfig() {
    }

}
