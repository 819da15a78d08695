/*
 * Holds the body of a familiar-relations fetch response. On top of the base response fields, Gson
 * fills the relations list from the JSON "results" array.
 */
package com.ss.android.ugc.aweme.im.sdk.relations.data.core.fetch.model;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.im.contacts.api.model.FamiliarRelation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class FamiliarsRelationFetchResponse extends BaseResponse {
    @SerializedName("results")
    private List<FamiliarRelation> relations;

    /**
     * Returns null when the response had no "results" key, because Gson leaves an absent field
     * unset.
     */
    public final List<FamiliarRelation> getRelations() {
        return this.relations;
    }

    public final void setRelations(List<FamiliarRelation> list) {
        this.relations = list;
    }
}
