/*
 * Models one boolean bridge parameter, cameraOnly. The companion's fromParams builds the model
 * from incoming BridgeParams, and provideParamList reports the single key it reads.
 */
package app.bridge.params;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.ParamType;
import bridgeparams.BridgeParams;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class CameraOnlyParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {

  @NotNull
  public static final Companion Companion = new Companion(null);

  private boolean cameraOnly;

  public final boolean getCameraOnly() {
    return this.cameraOnly;
  }

  public final void setCameraOnly(boolean cameraOnly) {
    this.cameraOnly = cameraOnly;
  }

  @Override
  public List<String> provideParamList() {
    return CollectionsKt.listOf("cameraOnly");
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * If the key is absent or null, cameraOnly defaults to false. If it is typed Boolean, its
     * value is used. Any other type returns null rather than a default, so a string value such as
     * "yes" yields null.
     */
    public final CameraOnlyParams fromParams(BridgeParams params) {
      boolean cameraOnly = false;
      if (!params.isNull("cameraOnly")) {
        // 使用 ParamType 进行判断
        if (params.getParam("cameraOnly").getType() == ParamType.Boolean) {
          cameraOnly = BridgeParamExtensions.optBoolean(params, "cameraOnly", false);
        } else {
          return null;
        }
      }
      CameraOnlyParams model = new CameraOnlyParams();
      model.setCameraOnly(cameraOnly);
      return model;
    }
  }
}
