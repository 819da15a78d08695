package flags;

import app.abtest2.AbTestManager;

/** The chat page's streak badges stop following interaction events ("im_streak_event_disabled" gives 1; off by default). */
public final class ExperimentFlags {
    public static final ExperimentFlags INSTANCE = new ExperimentFlags();

    private ExperimentFlags() {
    }

    public boolean isDisabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_streak_event_disabled", 0) == 1;
    }
}
