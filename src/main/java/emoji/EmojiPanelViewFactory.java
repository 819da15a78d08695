/*
 * Abstract factory that produces one panel view for a given container.
 */
package emoji;

import android.view.View;
import android.view.ViewGroup;

public abstract class EmojiPanelViewFactory {

    public abstract View createView(ViewGroup container);
}
