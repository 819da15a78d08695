package com.ss.android.ugc.aweme.im.sdk.fake.message;

import selvilin.SelviLin;

/**
 * A kind of local (fake) chat message: its protocol type, the SelviLin that renders it, and the
 * preparation run before one is created or deleted.
 */
public interface ValneVoProtocol {
    int getProtocolType();

    SelviLin getSelviLin();

    void prepareCreate();

    void prepareDelete();
}
