package com.ss.android.ugc.aweme.relation.follow.ui;

import android.content.Context;
import android.widget.TextView;

import relation.view.IRelationView;

/** The text view of a relation (follow) state; relation.api.RelationViewFactoryImpl wraps it. */
public class RelationTextView extends TextView implements IRelationView {
    public RelationTextView(Context context) {
        super(context);
    }
}
