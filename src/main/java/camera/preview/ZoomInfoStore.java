package camera.preview;

import java.util.EnumMap;
import java.util.Map;

import camera.CameraFacing;

/** The zoom state of each camera facing: one ZoomController (with its CameraInfo) per facing, made on first use. */
public final class ZoomInfoStore {
    private final Map<CameraFacing, ZoomController> controllers = new EnumMap<>(CameraFacing.class);

    public ZoomController getOrCreate(CameraFacing facing) {
        ZoomController controller = controllers.get(facing);
        if (controller == null) {
            CameraInfo info = new CameraInfo();
            info.setFacing(facing);
            controller = new ZoomController(info);
            controllers.put(facing, controller);
        }
        return controller;
    }

    public ZoomController find(CameraFacing facing) {
        return controllers.get(facing);
    }
}
