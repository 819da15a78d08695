/*
 * Builds a bare item view holding a fallback container, text and spinner, all starting GONE, adds
 * the card container and hands it all to a SyriBexViewHolder. The test then calls showFallback for
 * two placeholders and resetState, and checks each view's visibility. Loading shows the container
 * and spinner, moderation swaps the spinner for the text, and reset hides all three.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.lynxcard;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import app.resources.ViewIds;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.status.loading.TuxSpinner;
import com.bytedance.tux.widget.RadiusLayout;
import hb1.CardPlaceholder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dynamic card row shows the fallback its card asks for and drops it when the card renders again. */
@RunWith(RobolectricTestRunner.class)
public class SyriBexViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout itemView = new FrameLayout(context);
    /**
     * Field initializers run in order, so itemView exists before each add call below.
     */
    private final View placeholder = add(new View(context), ViewIds.fallbackContainer);
    private final View emptyText = add(new TuxTextView(context), ViewIds.fallbackText);
    private final View spinner = add(new TuxSpinner(context, null, 0), ViewIds.fallbackSpinner);

    /**
     * Sets the id, hides the view and attaches it, so each fallback view starts GONE.
     */
    private View add(View view, int id) {
        view.setId(id);
        view.setVisibility(View.GONE);
        itemView.addView(view);
        return view;
    }

    @Test
    public void fallbackFollowsTheCard() {
        // The card container is attached before the holder is built, so it is already in the item
        // view when the constructor runs.
        add(new RadiusLayout(context), ViewIds.syriBexContainer);
        SyriBexViewHolder holder = new SyriBexViewHolder(itemView, MessageViewType.DYNAMIC_CARD_SEND, new ImConversation("c1"));

        holder.showFallback(CardPlaceholder.LOADING);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, emptyText.getVisibility());

        holder.showFallback(CardPlaceholder.MODERATION);
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, emptyText.getVisibility());

        holder.resetState();
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.GONE, emptyText.getVisibility());
    }
}
