package com.ss.android.ugc.aweme.im.sdk.relations.data.core.fetch.model;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.im.contacts.api.model.FamiliarRelation;

import java.util.List;

import l01.c_2;

@Keep
public final class FamiliarsRelationFetchResponse extends BaseResponse {
    /**
     * Tagged with the "results" key. It may be null, and the getter returns the stored list
     * without copying it.
     */
    @c_2("results")
    private List<FamiliarRelation> relations;

    public final List<FamiliarRelation> getRelations() {
        return this.relations;
    }

    public final void setRelations(List<FamiliarRelation> list) {
        this.relations = list;
    }
}
