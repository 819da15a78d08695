/*
 * Adds nothing to BaseSequence and is visible only inside its package.
 */
package app.sequence;

class DefaultSequence extends BaseSequence {
}
