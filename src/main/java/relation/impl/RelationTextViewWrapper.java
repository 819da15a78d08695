package relation.impl;

import com.ss.android.ugc.aweme.relation.follow.ui.RelationTextView;

import relation.view.IRelationView;

/** A RelationTextView handed out as an IRelationView (relation.api.RelationViewFactoryImpl.wrapView). */
public final class RelationTextViewWrapper implements IRelationView {
    private final RelationTextView view;

    public RelationTextViewWrapper(RelationTextView view) {
        this.view = view;
    }
}
