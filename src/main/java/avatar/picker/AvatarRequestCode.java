/*
 * Avatar request codes, each carrying an integer: take photo is 0, upload avatar is 1.
 */
package avatar.picker;

public enum AvatarRequestCode {


    REQUEST_CODE_TAKE_PHOTO(0)
    , REQUEST_CODE_UPLOAD_AVATAR(1);

    private final int code;

    private AvatarRequestCode (int code) {

        this.code = code;
    }

    public final int getCode() {

        return this.code;
    }
}
