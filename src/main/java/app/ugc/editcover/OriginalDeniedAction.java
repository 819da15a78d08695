/*
 * Callback passed to the media-location request in loadImagePath as its second handler. It
 * receives the request's Boolean, and perform posts an OriginalDeniedLoadAction for the same path
 * and fragment through MainThreadRunner.
 */
package app.ugc.editcover;

import app.ui.util.MainThreadRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OriginalDeniedAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final String path;
    final PhotoEditPreviewFragment fragment;

    OriginalDeniedAction(String str, PhotoEditPreviewFragment photoEditPreviewFragment) {
        super(1);
        this.path = str;
        this.fragment = photoEditPreviewFragment;
    }

    @Override
    public Unit invoke(Boolean granted) {
        perform(granted);
        return Unit.INSTANCE;
    }

    public final void perform(boolean granted) {
        // The load changes view visibility and content, so it is moved onto the main thread
        // instead of running on whatever thread the permission result arrives on.
        MainThreadRunner.runOnMainThread(new OriginalDeniedLoadAction(this.path, this.fragment)::invoke);
    }
}
