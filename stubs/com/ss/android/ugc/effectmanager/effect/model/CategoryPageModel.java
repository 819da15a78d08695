// Stand-in for the effect manager SDK's category page model (one page of a category's effects, as the category effect list request returns it).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;
import java.util.List;

public class CategoryPageModel implements Serializable {
    public List<Effect> category_effects;
}
