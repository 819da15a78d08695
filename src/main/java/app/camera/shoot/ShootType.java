/*
 * Two capture sources, each constant holding a short string value.
 */
package app.camera.shoot;

// 拍摄类型
public enum ShootType {
    ShootPicture("photo"),
    UploadPicture("upload");

    private final String value;

    ShootType(String value) {
        this.value = value;
    }
}
