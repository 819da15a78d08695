/*
 * A zero-argument Kotlin function, used as the initializer of a lazy value, that returns
 * MediaManager.getInstance() each time it is invoked.
 */
package com.bytedance.snail.ugc.impl.album;

import kotlin.jvm.functions.Function0;
import mediarequest.MediaManager;

import kotlin.jvm.internal.Lambda;

final class MediaManagerFactory extends Lambda<MediaManager> implements Function0<MediaManager> {
  public static final MediaManagerFactory INSTANCE = new MediaManagerFactory();

  MediaManagerFactory() {
    super(0);
  }

  @Override
  public final MediaManager invoke() {
    return MediaManager.getInstance();
  }
}
