/*
 * Registers a service implementation of ValneVoOperatorService that holds the ValneVoDispatcher
 * singleton, fetched once per instance, and declares no methods of its own.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.data.fake.message;

import app.valnevo.ValneVoDispatcher;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService;

@ServiceImpl
public final class ValneVoOperatorImpl implements ValneVoOperatorService {

    private final ValneVoDispatcher operator = ValneVoDispatcher.getInstance();

}
