/*
 * Creates text widgets for a context and wraps existing relation views.
 */
package relation.api;

import android.content.Context;

import relation.view.IRelationView;
import relation.widget.RelationTextWidget;

public interface RelationViewFactory {
    RelationTextWidget createTextView(Context context);

    IRelationView wrapView(IRelationView view);
}
