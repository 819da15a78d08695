/*
 * Looks up an IM user by user id and returns the IMUser.
 */
package com.ss.android.ugc.aweme.im.service.service;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

public interface IMAFListManager {
    IMUser findUserById(String uid);
}
