/*
 * Base for appliers that need a recorder: it holds one recorder and derives the filter and
 * composer APIs from it on each call.
 */
package beauty.control;

import app.ellelio.ElleLioRecorder;
import face.detect.VeRecorderApi;
import listener.ChunkListener;
import kotlin.jvm.internal.Intrinsics;

public class ElleLioHolder {
    /**
     * Null until attach or setElleLio is called.
     */
    public ElleLioRecorder elleLio;

    /**
     * Throws while no recorder is attached, so getFilterApi and getComposerApi need attach or
     * setElleLio first.
     */
    public final ElleLioRecorder getElleLio() {
        ElleLioRecorder elleLioRecorder = this.elleLio;
        if (elleLioRecorder != null) {
            return elleLioRecorder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("elleLio");
        return null;
    }

    public final void setElleLio(ElleLioRecorder elleLioRecorder) {
        Intrinsics.checkNotNullParameter(elleLioRecorder, "<set-?>");
        this.elleLio = elleLioRecorder;
    }

    /**
     * Read from the recorder on every call rather than cached, so setting a new recorder takes
     * effect at once.
     */
    public final VeRecorderApi getFilterApi() {
        return getElleLio().getBeautyManager();
    }

    public final ChunkListener getComposerApi() {
        return getElleLio().getMusicManager();
    }

    /**
     * Same as setElleLio, with the null check reported under the name elleLio.
     */
    public final void attach(ElleLioRecorder lite) {
        Intrinsics.checkNotNullParameter(lite, "elleLio");
        setElleLio(lite);
    }
}
