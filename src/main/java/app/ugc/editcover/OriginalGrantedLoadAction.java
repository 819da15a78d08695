/*
 * Main-thread step of the granted branch. It parses the stored path into a uri, marks that uri for
 * original content, and passes it to the fragment's accessShowPreview.
 */
package app.ugc.editcover;

import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OriginalGrantedLoadAction extends Lambda<Unit> implements Function0<Unit> {
    final String path;
    final PhotoEditPreviewFragment fragment;

    OriginalGrantedLoadAction(String str, PhotoEditPreviewFragment photoEditPreviewFragment) {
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
        Log.e("dev_debug", "requested, isAccessOriginalImageGranted true");
        // setRequireOriginal asks the provider for the original file with its location metadata
        // left in, which the media-location grant permits.
        Uri originalUri = MediaStore.setRequireOriginal(Uri.parse(this.path));
        PhotoEditPreviewFragment.accessShowPreview(this.fragment, originalUri);
    }
}
