/*
 * Callback run with the current state once a request has been handled. It copies the state's
 * request list, drops every entry whose id matches the handled request, and pushes the result back
 * through ApplyListReducer. submitRequest creates it on success and runs it through withState.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.im.groupdetail.NewGroupDetailState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import grouprequest.GroupRequest;

final class ApplyListUpdater extends Lambda implements Function1 {
    final NewGroupDetailViewModel model;
    final GroupRequest request;

    ApplyListUpdater(NewGroupDetailViewModel model, GroupRequest request) {
        super(1);
        this.model = model;
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        handleResult((NewGroupDetailState) o);
        return Unit.INSTANCE;
    }

    public final void handleResult(NewGroupDetailState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Copying first leaves the list held by the current state as it was, because removeAll
        // works only on the copy.
        List<GroupRequest> resultList = new ArrayList<>();
        resultList.addAll((Collection) it.getRequestList());
        // Example: ids [4, 9, 4] with a handled request id of 4 leave [9], because every match is
        // removed, not only the first.
        CollectionsKt.removeAll(resultList, new SameRequestFilter(request));
        NewGroupDetailViewModel.access$setState(model, new ApplyListReducer(resultList));
    }
}
