/*
 * Predicate for ApplyListUpdater's removeAll. It returns true, marking a list entry for removal,
 * when that entry's id equals the handled request's id under ==.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import grouprequest.GroupRequest;

final class SameRequestFilter extends Lambda<Boolean> implements Function1<GroupRequest, Boolean> {
    final GroupRequest request;

    SameRequestFilter(GroupRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Boolean invoke(GroupRequest info) {
        Intrinsics.checkNotNullParameter(info, "info");
        return info.getId() == request.getId();
    }
}
