// Stand-in for the effect manager SDK's category of a panel (its name, its effects and its collection effects).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EffectCategoryResponse implements Serializable {

    private String name;
    private List<Effect> total_effects = new ArrayList<>();
    private List<Effect> collection_effect = new ArrayList<>();

    /** The category's name (shown on its panel tab). */
    public String getName() {
        return name;
    }

    public List<Effect> getTotalEffects() {
        return total_effects;
    }

    public List<Effect> getCollectionEffect() {
        return collection_effect;
    }
}
