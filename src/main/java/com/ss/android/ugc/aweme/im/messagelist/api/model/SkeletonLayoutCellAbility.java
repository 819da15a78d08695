/*
 * Lets a cell switch its item view into and out of a skeleton placeholder state.
 */
package com.ss.android.ugc.aweme.im.messagelist.api.model;

import android.view.View;

import ability.Ability;

public interface SkeletonLayoutCellAbility extends Ability {
    void showSkeleton(View itemView);
    void hideSkeleton(View itemView);
}
