/*
 * Whether a boost is currently applied or released.
 */
package bf;

public enum BoostState {

    RUNNNING,
    STOPPED,

}
