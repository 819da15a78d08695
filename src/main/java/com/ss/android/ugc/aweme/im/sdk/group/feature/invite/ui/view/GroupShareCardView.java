/*
 * Builds its three children in code: a 64dp circular avatar, then the name and expiry text lines,
 * stacked vertically and centred horizontally. bind, which comes through ShareCardBinder, fills
 * them. The avatar loads only for a non-empty URL, while each text line is shown or hidden on
 * every call, so rebinding with null hides a line that was shown before. getName reads back
 * whichever name text was last set.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.invite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.lighten.loader.SmartCircleImageView;
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi;

/**
 * The group share sheet's invite card: the group's avatar above its name and the invite's expiry
 * line. A null name or expiry hides its line.
 */
public final class GroupShareCardView extends LinearLayout implements ShareCardBinder {
    private final SmartCircleImageView avatarView;
    private final TextView nameView;
    private final TextView expireView;

    public GroupShareCardView(Context context) {
        this(context, null);
    }

    public GroupShareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        avatarView = new SmartCircleImageView(context, null);
        // The avatar is a 64dp square; at density 3.0 it is 192 px on each side.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        addView(avatarView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        addView(nameView);
        expireView = new TextView(context);
        expireView.setGravity(Gravity.CENTER);
        addView(expireView);
    }

    @Override
    public void bind(String avatarUrl, String name, String expireText) {
        // A null or empty URL skips the load, so the avatar keeps whatever it showed before.
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            IMAvatarLoaderApi.holder.getApi().createDmAvatarLoader(avatarView, "group_share_card").load(avatarUrl, avatarUrl, null, null);
        }
        nameView.setText(name);
        // Visibility follows null only. An empty name still keeps the line visible, just blank.
        nameView.setVisibility(name == null ? View.GONE : View.VISIBLE);
        expireView.setText(expireText);
        expireView.setVisibility(expireText == null ? View.GONE : View.VISIBLE);
    }

    public final CharSequence getName() {
        return nameView.getText();
    }
}
