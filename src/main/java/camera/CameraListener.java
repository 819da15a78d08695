package camera;

/**
 * The camera service's state listener (CameraService.setListener).
 */
public interface CameraListener {
}
