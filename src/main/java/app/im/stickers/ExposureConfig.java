/*
 * Function1 that fills in the exposure settings for one sticker row. It sets a tag provider that
 * yields the sticker's video id, a click handler that forwards to the holder's listener, and fixed
 * parameters with vertical orientation and a page-state strategy that always returns ALLOW_ALL.
 */
package app.im.stickers;

import app.albedor.PageStateStrategy;

import exposure.ExposeOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExposureConfig extends Lambda implements Function1 {
  final DalveNoItem.VideoItem sticker;
  final DalveNoViewHolder holder;

  @Override
  public Object invoke(Object o) {
    // Casts the argument, so any other type throws ClassCastException.
    configure((app.albedor.ExposureConfig) o);
    return Unit.INSTANCE;
  }

  public final void configure(app.albedor.ExposureConfig exposure) {
    exposure.setTagProvider(new StickerIdProvider(sticker));
    exposure.setClickHandler(new StickerClickHandler(holder));
    exposure.configure("", true, false, 0.750000f, 0, ExposeOrientation.VERTICAL, () -> PageStateStrategy.ALLOW_ALL, null);
  }

  ExposureConfig(DalveNoItem.VideoItem sticker, DalveNoViewHolder holder) {
    // Arity 1 matches Function1. invoke expects an app.albedor.ExposureConfig.
    super(1);
    this.sticker = sticker;
    this.holder = holder;
  }
}
