/*
 * Builds the fragment's view in code instead of inflating a layout: a FrameLayout sized to wrap
 * its content, given the id ResourceIds.INPUT_BUTTON_CONTAINER so other code can find it, with 4
 * converted to pixels passed as the first margin argument of ViewMargins.updateMargins and the
 * other three left null.
 */
package inputbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import chatroom.ChatroomFragmentBase;

import java.util.LinkedHashMap;
import java.util.Map;

import resources.ResourceIds;

import app.ui.util.ViewMargins;
import util.DimensionUtils;

/**
 * Fragment whose root view is a bare FrameLayout with the fixed id ResourceIds.INPUT_BUTTON_CONTAINER.
 */
public final class ContainerFragment extends ChatroomFragmentBase {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    public ContainerFragment() {
        super();
    }

    @Override
    public FrameLayout createView() {
        // createView needs the fragment to have a context; with none it throws
        // IllegalArgumentException instead of building a view.
        Context context = getContext();
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        FrameLayout frameLayout = new FrameLayout(context);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; MarginLayoutParams
        // is the params type that holds margins, which the margin update below changes.
        frameLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        frameLayout.setId(ResourceIds.INPUT_BUTTON_CONTAINER);
        ViewMargins.updateMargins(frameLayout, DimensionUtils.toPixels(4), null, null, null);
        return frameLayout;
    }
}
