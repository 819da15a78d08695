package com.bytedance.snail.profile.impl.edit.api;

import api.response.BaseResponse2;

/**
 * The answer of the profile commit (EditProfileApi.commitUserProfile, POST /aweme/v1/commit/user/):
 * the edit pages only look at its status.
 */
public class UserResponse extends BaseResponse2 {
}
