/*
 * Supplies fixed picker text: a hard-coded title, and the recents header read from string
 * resources through the given Context.
 */
package app.picker;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import mediapicker.StringRes;

public final class PickerText {
    public static final PickerText INSTANCE = new PickerText();
    private PickerText() {
    }

    public static final String getPickerTitle() {
        return "Photo Picker";
    }

    public static final String getRecentsHeader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Throws if getString returns null, so callers always get a non-null header.
        String string = context.getString(StringRes.cameraRecentsHeader);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…il_camera_recents_header)");
        return string;
    }
}
