package app.ugc.editcover;

import app.ui.util.MainThreadRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback passed to the media-location request in loadImagePath as its first handler. perform
 * posts an OriginalGrantedLoadAction for the same path and fragment through MainThreadRunner,
 * because the preview load touches views.
 */
final class OriginalGrantedAction extends Lambda<Unit> implements Function0<Unit> {
    final String path;
    final PhotoEditPreviewFragment fragment;

    OriginalGrantedAction(String str, PhotoEditPreviewFragment photoEditPreviewFragment) {
        super(0);
        this.path = str;
        this.fragment = photoEditPreviewFragment;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        MainThreadRunner.runOnMainThread(new OriginalGrantedLoadAction(this.path, this.fragment)::invoke);
    }
}
