package lk0;

import api.response.BaseResponse2;

/**
 * The answer of the avatar image upload (EditProfileApi.uploadAvatarImageToUrl, POST /aweme/v1/upload/image/);
 * no caller reads more than its status yet.
 */
public class UploadResponse extends BaseResponse2 {
}
