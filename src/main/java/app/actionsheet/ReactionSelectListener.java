/*
 * Callback told which MessageReaction the user picked in the emoji panel.
 */
package app.actionsheet;

import app.im.reaction3.MessageReaction;

public interface ReactionSelectListener {
    void onSelected(MessageReaction selectedReaction);
}
