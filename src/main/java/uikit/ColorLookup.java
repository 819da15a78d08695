package uikit;

import androidx.core.content.ContextCompat;

import app.meta.AppContext;

/** Colour resources of the app, looked up in the application's theme. */
public final class ColorLookup {
    private ColorLookup() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppContext.getContext(), colorRes);
    }
}
