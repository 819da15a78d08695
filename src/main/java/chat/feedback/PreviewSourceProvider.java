package chat.feedback;

import android.content.Context;

import com.bytedance.im.core.model.Message2;

import preview.PreviewSource;

/**
 * The cover transform of a quoted video in a reply: a masked or private post's cover is drawn over.
 * The app keeps neither a mask nor a privacy state for shared videos (AwemeFetchManager's item
 * status says only available or not), so every cover shows as it is (no transform: null).
 */
public final class PreviewSourceProvider {
    public static final PreviewSourceProvider INSTANCE = new PreviewSourceProvider();

    private PreviewSourceProvider() {
    }

    public PreviewSource createPreviewSource(Context context, Message2 message, boolean isOutgoing) {
        return null;
    }
}
