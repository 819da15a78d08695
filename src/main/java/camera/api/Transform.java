package camera.api;

/**
 * A capture control's frame transform, handed on by CameraCaptureControl.transform (the default keeps it
 * unchanged).
 */
public interface Transform {
}
