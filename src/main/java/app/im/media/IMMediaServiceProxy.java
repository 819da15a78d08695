/*
 * Gives callers one shared instance through which they reach the chat media helpers. The
 * implementation behind it is looked up once from ServiceLocator when INSTANCE is built. Each
 * overridden method just forwards to that implementation and keeps no state of its own.
 * getMediaViewRecorder is the one exception: it returns a fixed recorder instead of asking the
 * service.
 */
package app.im.media;

import app.im.chat.ImCardCallback;
import app.im.chat.MediaSelectionProvider;

import com.ss.android.ugc.aweme.service.IIMMediaService;

import service.locator.ServiceLocator;

public final class IMMediaServiceProxy implements IIMMediaService {
  public static final IMMediaServiceProxy INSTANCE = new IMMediaServiceProxy();

  /**
   * Looked up once during class initialization and final afterwards, so every forwarded call goes
   * to the same object.
   */
  private final IIMMediaService service = ServiceLocator.instance()
      .get(IIMMediaService.class);

  private IMMediaServiceProxy() {
  }

  @Override
  public MediaPathChecker getMediaPathChecker() {
    return service.getMediaPathChecker();
  }

  /** Where the chat records the view-once media the user opened. */
  public mediarecord.PrivateMediaRecord getMediaViewRecorder() {
    // The looked-up service is not consulted here; the same recorder singleton is returned
    // whatever implementation the locator supplied.
    return mediarecord.PrivateMediaRecord.INSTANCE;
  }

  @Override
  public ImMediaMessageHelper getMediaMessageHelper() {
    return service.getMediaMessageHelper();
  }

  @Override
  public CameraRecordDelegate getCameraRecordDelegate() {
    return service.getCameraRecordDelegate();
  }

  @Override
  public EffectProviderHolder getEffectProviderHolder() {
    return service.getEffectProviderHolder();
  }

  @Override
  public ImCardCallback getCardCallback() {
    return service.getCardCallback();
  }

  @Override
  public MessageMediaListener getMessageMediaListener() {
    return service.getMessageMediaListener();
  }

  @Override
  public MediaSelectionProvider getMediaSelectionProvider() {
    return service.getMediaSelectionProvider();
  }

  /** The media service that this proxy hands on to. */
  public IIMMediaService getService() {
    return service;
  }

  @Override
  public void prepare() {
    // prepare and release are forwarded as-is, so any ordering between them is up to the
    // underlying service.
    service.prepare();
  }

  @Override
  public void release() {
    service.release();
  }

  @Override
  public void notifyRecall(com.bytedance.im.core.model.Message2 message) {
    service.notifyRecall(message);
  }
}
