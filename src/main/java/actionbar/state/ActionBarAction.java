/*
 * Enumerates the two kinds of action bar interaction: showing and acting.
 */
package actionbar.state;

public enum ActionBarAction {
    SHOW,
    ACTION
}
