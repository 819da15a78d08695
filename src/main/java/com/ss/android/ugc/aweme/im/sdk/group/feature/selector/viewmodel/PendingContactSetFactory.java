/*
 * Zero-argument function that returns a new, empty LinkedHashSet of IMContact on each call.
 * ContactListViewModel lazily builds pendingContacts with it, and positions in that set supply the
 * reported selection index.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PendingContactSetFactory extends Lambda<LinkedHashSet<IMContact>> implements Function0<LinkedHashSet<IMContact>> {

    public static final PendingContactSetFactory INSTANCE = new PendingContactSetFactory();

    PendingContactSetFactory() {
        super(0);
    }

    @Override
    public final LinkedHashSet<IMContact> invoke() {
        return new LinkedHashSet<>();
    }
}
