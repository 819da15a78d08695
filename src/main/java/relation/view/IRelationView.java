package relation.view;

/** A view that shows the current user's relation to another user (relation.api.RelationViewFactory wraps them). */
public interface IRelationView {
}
