package relation.impl;

import android.content.Context;

import relation.widget.RelationTextWidget;

/** The relation text widget that relation.api.RelationViewFactoryImpl creates for a context. */
public final class DefaultRelationTextWidget implements RelationTextWidget {
    private final Context context;

    public DefaultRelationTextWidget(Context context) {
        this.context = context;
    }
}
