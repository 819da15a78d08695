package pagecallback

import androidx.viewpager2.widget.ViewPager2
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel

/** The sticker pager's page listener: the page shown is the view model's selected tab. */
class StickerPageChangeCallback(private val viewModel: StickerPanelAssemViewModel) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (viewModel.state.currentPageIndex != position) {
            viewModel.selectIndex(position)
        }
    }
}
