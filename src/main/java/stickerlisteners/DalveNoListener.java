package stickerlisteners;

import android.view.View;

import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.VideoSticker;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.RecommendedStickerBanner;

/**
 * Told of the taps on the suggested-sticker row (dalveno.adapter.DalveNoAdapter): a giphy, set or
 * video sticker with its view and press mode, or the "see more" tile. onGiphyClick answers whether
 * the press was handled (a long press that nothing handles is left to the view).
 */
public interface DalveNoListener {
    boolean onGiphyClick(IMGiphyInfo imGiphyInfo, View view, RecommendedStickerBanner.PressMode pressType);

    void onSetStickerClick(SetSticker setSticker, View view, RecommendedStickerBanner.PressMode pressType);

    void onVideoStickerClick(VideoSticker videoSticker, View view, RecommendedStickerBanner.PressMode pressMode);

    void onBannerEvent();
}
