/*
 * Single-method service that returns share text from a context and an isSelf flag.
 */
package com.ss.android.ugc.aweme.im.service.service;

import android.content.Context;

public interface IStoryIMService {

    String getShareText(Context context, boolean isSelf);
}
