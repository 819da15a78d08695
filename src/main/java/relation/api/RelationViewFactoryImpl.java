/*
 * Factory that builds the default text widget and wraps views, accepting only RelationTextView
 * instances for wrapping.
 */
package relation.api;

import android.content.Context;

import com.ss.android.ugc.aweme.relation.follow.ui.RelationTextView;

import kotlin.jvm.internal.Intrinsics;

import relation.impl.DefaultRelationTextWidget;
import relation.impl.RelationTextViewWrapper;
import relation.view.IRelationView;
import relation.widget.RelationTextWidget;

public final class RelationViewFactoryImpl implements RelationViewFactory {

    @Override // relation.api.RelationViewFactory
    public IRelationView wrapView(IRelationView relationView) {
        Intrinsics.checkNotNullParameter(relationView, "view");
        // Any other implementation is not passed back unchanged; it reaches the
        // IllegalStateException below.
        if (relationView instanceof RelationTextView) {
            return new RelationTextViewWrapper((RelationTextView) relationView);
        }
        throw new IllegalStateException("IRelationView is not cast as any".toString());
    }

    @Override // relation.api.RelationViewFactory
    public RelationTextWidget createTextView(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Each call builds a new widget bound to the given context.
        return new DefaultRelationTextWidget(ctx);
    }
}
