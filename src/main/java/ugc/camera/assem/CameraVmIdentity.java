package ugc.camera.assem;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment state unchanged, serving as the state mapping for the camera view model. A
 * null argument throws.
 * Returns the fragment state unchanged. The camera model is built from that state as given, with
 * nothing derived from it.
 */
public final class CameraVmIdentity extends Lambda implements Function1 {

    public static final CameraVmIdentity INSTANCE = new CameraVmIdentity();

    @Override
    public Object invoke(Object obj) {
        return identity((AssemFragmentState) obj);
    }

    public CameraVmIdentity() {
        super(1);
    }

    public final AssemFragmentState identity(AssemFragmentState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }
}
