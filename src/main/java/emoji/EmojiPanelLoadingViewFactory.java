/*
 * Creates the loading placeholder shown in the emoji panel. It chooses between an animated
 * dual-ball layout and a plain loading layout according to the EmojiPanelAdapter's
 * new-loading-style setting.
 */
package emoji;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.tux.status.loading.TuxDualBallView;

import app.compat.CompatHelper;

import emojipanel.R;

import imconfig.EmojiPanelAdapter;

public class EmojiPanelLoadingViewFactory extends EmojiPanelViewFactory {

    @Override
    public View createView(ViewGroup container) {
        View view;
        boolean newLoadingStyle = EmojiPanelAdapter.Companion.getInstance().isNewLoadingStyle();

        if (newLoadingStyle) {
            // Inflates without attaching to container, so the caller must add the returned view
            // itself; container only supplies the context and layout parameters.
            view = CompatHelper.getSafeLayoutInflater(container.getContext()).inflate(
                    R.layout.emoji_panel_loading_dual_ball,
                    container,
                    false);

            TuxDualBallView ballView = (TuxDualBallView) view.findViewById(R.id.dual_ball_view);
            // The animation starts as soon as the view is created, before it is attached anywhere.
            ballView.startLoading();
        } else {
            view = CompatHelper.getSafeLayoutInflater(container.getContext()).inflate(
                    R.layout.emoji_panel_loading,
                    container,
                    false
            );
        }

        return view;
    }
}
