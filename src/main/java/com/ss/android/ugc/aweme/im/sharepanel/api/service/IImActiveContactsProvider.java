/*
 * Contract that supplies active contacts as a list through a Continuation; @Keep protects it from
 * code shrinking.
 */
package com.ss.android.ugc.aweme.im.sharepanel.api.service;

import androidx.annotation.Keep;

import coroutines.internal.Continuation;

import java.util.List;

@Keep
public interface IImActiveContactsProvider {
    Object getActiveContacts(Continuation<? super List<Object>> continuation);
}
