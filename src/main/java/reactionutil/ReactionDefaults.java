/*
 * Shares one reaction object, built once with the singleton, so every getDefaultReaction call
 * returns the same instance.
 */
package reactionutil;

import app.im.reaction3.MessageReaction;

/** The reaction a quick react sends: the heart. */
public final class ReactionDefaults {
    public static final ReactionDefaults INSTANCE = new ReactionDefaults();

    private final MessageReaction defaultReaction = new MessageReaction.BaseReaction.DalviTec("\u2764\ufe0f");

    private ReactionDefaults() {
    }

    public MessageReaction getDefaultReaction() {
        return defaultReaction;
    }
}
