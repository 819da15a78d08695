/*
 * An UpdateResult implementation that declares no members of its own.
 */
package search.callbacks;

import update.UpdateResult;

public final class DefaultSearchCallback implements UpdateResult {
}
