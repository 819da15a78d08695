package app.ralrirel;

/**
 * Where a tracked page stands: on screen, off screen, or an activity page whose state was saved for
 * recreation (kept registered until the activity comes back).
 */
public enum PageVisibility {
    VISIBLE,
    INVISIBLE,
    SAVEINSTANCESTATE
}
