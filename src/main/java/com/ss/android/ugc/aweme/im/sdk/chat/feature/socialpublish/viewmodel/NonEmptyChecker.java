/*
 * A stateless singleton predicate that returns true only for a non-empty list of ids; the status
 * pipeline uses it to drop the empty batches that a timed buffer emits.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonEmptyChecker extends Lambda<Boolean> implements Function1<List<String>, Boolean> {
    public static final NonEmptyChecker INSTANCE = new NonEmptyChecker();

    NonEmptyChecker() {
        super(1);
    }

    @Override
    public final Boolean invoke(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Boolean.valueOf(!((Collection) list).isEmpty());
    }
}
