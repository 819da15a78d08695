/*
 * Single check of whether a Message2 counts as valid, with a boxed Boolean result.
 */
package com.ss.android.ugc.aweme.im.service.utils;

import com.bytedance.im.core.model.Message2;

public interface IIMMsgUtilService {
    Boolean isValidMessage(Message2 msg);
}
