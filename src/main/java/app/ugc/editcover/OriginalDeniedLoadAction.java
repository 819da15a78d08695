/*
 * Main-thread step of the denied branch. It parses the stored path into a uri and shows it through
 * the fragment's accessShowPreview without setRequireOriginal, so the provider serves the image as
 * it normally does.
 */
package app.ugc.editcover;

import android.net.Uri;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OriginalDeniedLoadAction extends Lambda<Unit> implements Function0<Unit> {
    final String path;
    final PhotoEditPreviewFragment fragment;

    OriginalDeniedLoadAction(String str, PhotoEditPreviewFragment photoEditPreviewFragment) {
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
        Log.e("dev_debug", "requested, isAccessOriginalImageGranted false");
        Uri directUri = Uri.parse(this.path);
        PhotoEditPreviewFragment photoEditPreviewFragment = this.fragment;
        PhotoEditPreviewFragment.accessShowPreview(photoEditPreviewFragment, directUri);
    }
}
