/*
 * Singleton with no fields or behavior; the private constructor leaves instance as its only
 * object.
 */
package app.streak;

public final class NudgeHolder {

    public static final NudgeHolder instance = new NudgeHolder();

    private NudgeHolder() {
    }
}
