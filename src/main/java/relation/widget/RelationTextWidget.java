package relation.widget;

/** The text widget showing a relation that relation.api.RelationViewFactory creates. No caller reads a member of it. */
public interface RelationTextWidget {
}
