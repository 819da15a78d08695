/*
 * Zero-argument initializer for the lazy in ResolutionScaleDefault: invoke reads
 * new_moment_camera_resolution_scale from AbTestManager as a float, passing 2.0 as the last
 * argument, and returns it boxed.
 */
package camera.settings;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResolutionScaleLoader extends Lambda<Float> implements Function0<Float> {
  public static final ResolutionScaleLoader INSTANCE = new ResolutionScaleLoader();

  ResolutionScaleLoader() {
    // Arity 0 marks this as a no-argument Kotlin function, matching Function0.
    super(0);
  }

  @Override
  public final Float invoke() {
    AbTestManager api = AbTestManager.getInstance();
    return api.getFloat(
        true,
        "new_moment_camera_resolution_scale",
        31744,
        2.0F
    );
  }
}
