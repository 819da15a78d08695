package hybrid.view;

/**
 * What a hybrid page's view is made from besides its schema (dorveza.route.KitViewFactory.create);
 * the view providers read nothing of it.
 */
public class KitViewParams {
}
