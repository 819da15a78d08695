/*
 * A zero-argument Kotlin function singleton whose invoke hands back the token source that
 * MtSyncServices holds at the time of each call.
 */
package briterex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import mtsync.MtSyncServices;

final class ControllerProvider extends Lambda<FacebookTokenSource> implements Function0<FacebookTokenSource> {

  public static final ControllerProvider INSTANCE = new ControllerProvider();

  ControllerProvider() {
    super(0);
  }

  @Override
  public FacebookTokenSource invoke() {
    return MtSyncServices.INSTANCE.getTokenSource();
  }
}
