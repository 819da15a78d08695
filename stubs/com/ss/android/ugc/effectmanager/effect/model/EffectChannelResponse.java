// Stand-in for the effect manager SDK's answer for one effect panel: all its effects, collections and categories.
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EffectChannelResponse implements Serializable {

    private List<Effect> all_category_effects = new ArrayList<>();
    private List<Effect> collections = new ArrayList<>();
    private List<EffectCategoryResponse> category_responses = new ArrayList<>();

    public List<Effect> getAllCategoryEffects() {
        return all_category_effects;
    }

    public List<Effect> getCollections() {
        return collections;
    }

    public List<EffectCategoryResponse> getCategoryResponseList() {
        return category_responses;
    }
}
