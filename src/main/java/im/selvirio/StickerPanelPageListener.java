/*
 * A page-change callback for the sticker panel pager that acts only the first time each page index
 * is selected in this listener's life. On that first selection it checks the view model's selected
 * sticker type, and either clears a loading panel or refreshes it.
 */
package im.selvirio;

import androidx.viewpager2.widget.ViewPager2;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import emojimodel.EmojiType;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPanelPageListener extends ViewPager2.OnPageChangeCallback {
    
    private final StickerPanelAssemViewModel viewModel;
    
    /**
     * Indices that have already been selected; the set is never cleared.
     */
    private final HashSet<Integer> selectedPages;
    
    public StickerPanelPageListener(StickerPanelAssemViewModel stickerPanelAssemViewModel) {
        super();
        Intrinsics.checkNotNullParameter(stickerPanelAssemViewModel, "model");
        this.viewModel = stickerPanelAssemViewModel;
        this.selectedPages = new HashSet<>();
    }
    
    @Override
    public void onPageScrollStateChanged(int n) {
        super.onPageScrollStateChanged(n);
    }
    
    @Override
    public void onPageScrolled(int n, float f, int n2) {
        super.onPageScrolled(n, f, n2);
    }

    @Override
    public void onPageSelected(int n) {
        super.onPageSelected(n);
        // add returns false for a repeat. For example, selecting pages 2, 3 and then 2 again does
        // nothing the third time.
        if (!this.selectedPages.add(n)) {
            return;
        }
        // Types 7 and 10 are checked independently, and the selected sticker is read afresh for
        // each check.
        EmojiType selectedSticker = this.viewModel.getSelectedSticker();
        if (selectedSticker != null && selectedSticker.getType() == 7) {
            this.showStickerGuide();
        }
        EmojiType currentSticker = this.viewModel.getSelectedSticker();
        if (currentSticker != null && currentSticker.getType() == 10) {
            IMStickerApi.get().getStickerPanel().refresh();
        }
    }
    
    /**
     * Clears the panel only while it reports loading; otherwise nothing happens.
     */
    private final void showStickerGuide() {
        if (IMStickerApi.get().getStickerPanel().isLoading()) {
            IMStickerApi.get().getStickerPanel().clear();
        }
    }
}
