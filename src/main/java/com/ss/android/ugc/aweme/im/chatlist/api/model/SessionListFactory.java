/*
 * No-argument initialiser for IMOuterSessionListViewModel's lazy session list. Each invoke builds
 * a new, empty MutableLiveData, so every view model gets its own.
 */
package com.ss.android.ugc.aweme.im.chatlist.api.model;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionListFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {

    public static final SessionListFactory INSTANCE = new SessionListFactory();

    SessionListFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
