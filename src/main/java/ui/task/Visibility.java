/*
 * Declares no methods itself; implementers such as ContentVisibility supply their own hide and
 * show.
 */
package ui.task;

public interface Visibility {

    public static final class VisibilityHelper {
        public static void hide(Visibility visibility) {
        }

        public static void show(Visibility visibility) {
        }
    }
}
