/*
 * Image-load listener for one suggested giphy cell. It logs the outcome and reports it through an
 * optional callback as position, sticker and a success flag. On success it also decides whether
 * the holder's badge shows.
 */
package app.im.stickers;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;

import imageconfig.ImageInfo;

import im.util.IMLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import listeners.ImageListener;

import typing.config.TypingRecommendationConfig;

public final class GiphyLoadListener extends ImageListener {
    final Function3<Integer, IMGiphyInfo, Boolean, Unit> callback;
    final int position;
    final SuggestedGiphyViewHolder holder;
    final IMGiphyInfo sticker;

    GiphyLoadListener(Function3<? super Integer, ? super IMGiphyInfo, ? super Boolean, Unit> loadCallback,
                      int position,
                      IMGiphyInfo sticker,
                      SuggestedGiphyViewHolder holder) {
        // Unchecked cast from the wildcard type; it holds because the callback is only invoked
        // with an Integer, an IMGiphyInfo and a Boolean.
        this.callback = (Function3<Integer, IMGiphyInfo, Boolean, Unit>) loadCallback;
        this.position = position;
        this.sticker = sticker;
        this.holder = holder;
    }

    @Override
    public void onFailed(Uri uri, View view, Throwable th) {
        IMLog.debug("SuggestedGiphyViewHolder", "giphy loading failed");
        Function3<Integer, IMGiphyInfo, Boolean, Unit> unitFunction = this.callback;
        // The callback may be null, in which case a failure is only logged.
        if (unitFunction != null) {
            unitFunction.invoke(this.position, this.sticker, false);
        }
    }

    @Override
    public void onComplete(Uri uri, View view, ImageInfo imageInfo, Animatable animatable) {
        IMLog.debug("SuggestedGiphyViewHolder", "giphy loaded");
        View access$getBadgeView$p = SuggestedGiphyViewHolder.getBadgeView(this.holder);
        if (access$getBadgeView$p != null) {
            // The badge becomes VISIBLE (0) only when AI stickers are enabled and the sticker's
            // source is 3; otherwise it is GONE (8) and takes no layout space.
            access$getBadgeView$p.setVisibility(TypingRecommendationConfig.INSTANCE.isAiStickerEnabled() && this.sticker.getSource() == 3 ? 0 : 8);
        }
        Function3<Integer, IMGiphyInfo, Boolean, Unit> unitFunction = this.callback;
        if (unitFunction != null) {
            unitFunction.invoke(this.position, this.sticker, true);
        }
    }
}
