/*
 * One boolean query; implementers decide the answer.
 */
package im.chat.ui;

public interface FeatureFlag {
    boolean isEnabled();
}
