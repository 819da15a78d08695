package app.im.stickers;

import app.exposure.ExposureTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Exposure setup for one bound sticker. It supplies the item id and routes tracked clicks to the
 * holder's listener.
 */
final class ExposureConfig extends Lambda implements Function1 {
  final DalveNoItem.VideoItem sticker;
  final DalveNoViewHolder holder;

  @Override
  public Object invoke(Object o) {
    configure((ExposureTracker) o);
    return Unit.INSTANCE;
  }

  public final void configure(ExposureTracker exposure) {
    exposure.setItemIdProvider(new StickerIdProvider(sticker));
    exposure.setClickHandler(new StickerClickHandler(holder));
    ExposureTracker.configureExposure(exposure, null, true, false, 0.750000f, 0, null, null, null, null, 501, null);
  }

  ExposureConfig(DalveNoItem.VideoItem sticker, DalveNoViewHolder holder) {
    // Arity 1 matches Function1. invoke expects an ExposureTracker.
    super(1);
    this.sticker = sticker;
    this.holder = holder;
  }
}
