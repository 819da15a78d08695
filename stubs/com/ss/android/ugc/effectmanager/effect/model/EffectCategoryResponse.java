// Stand-in for the effect manager SDK's category of a panel (its effects and its collection effects).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EffectCategoryResponse implements Serializable {

    private List<Effect> total_effects = new ArrayList<>();
    private List<Effect> collection_effect = new ArrayList<>();

    public List<Effect> getTotalEffects() {
        return total_effects;
    }

    public List<Effect> getCollectionEffect() {
        return collection_effect;
    }
}
