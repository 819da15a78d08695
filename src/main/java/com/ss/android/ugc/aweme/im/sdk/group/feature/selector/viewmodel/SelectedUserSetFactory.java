/*
 * Zero-argument function that returns a new, empty LinkedHashSet of IMUser on each call.
 * ContactListViewModel lazily builds its selected set with it, so duplicates are rejected and pick
 * order is kept.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectedUserSetFactory extends Lambda<LinkedHashSet<IMUser>> implements Function0<LinkedHashSet<IMUser>> {

    public static final SelectedUserSetFactory INSTANCE = new SelectedUserSetFactory();

    SelectedUserSetFactory() {
        super(0);
    }

    @Override
    public final LinkedHashSet<IMUser> invoke() {
        return new LinkedHashSet<>();
    }
}
