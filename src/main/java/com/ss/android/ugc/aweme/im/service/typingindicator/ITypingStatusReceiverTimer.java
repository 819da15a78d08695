/*
 * Callbacks for when a typing status hint arrives and when it expires.
 */
package com.ss.android.ugc.aweme.im.service.typingindicator;

import typing.TypingStatus;

public interface ITypingStatusReceiverTimer {

    void onTypingStatusReceived(TypingStatus statusHint);

    void onTypingStatusExpired(TypingStatus statusHint);
}
