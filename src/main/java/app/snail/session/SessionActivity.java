/*
 * Reports whether the implementing object is currently active, as a single yes-or-no query.
 */
package app.snail.session;

public interface SessionActivity {
    public boolean isActive();
}
