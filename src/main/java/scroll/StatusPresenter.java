package scroll;

/** Shows a page's status (loading, empty, error) in its status container (app.story.status.StatusHost). */
public interface StatusPresenter {
}
