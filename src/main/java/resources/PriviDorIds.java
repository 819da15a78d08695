/*
 * Ids that the reaction panel looks up, with the reaction_ prefix dropped from most constant
 * names.
 */
package resources;

/** The views of the reaction panel under a chat message (prividor.PriviDorView). */
public final class PriviDorIds {
    /**
     * Private, as the class holds only constants.
     */
    private PriviDorIds() {
    }

    /**
     * R is referenced fully qualified rather than imported, and viewSwitcher is the
     * reaction_view_switcher id.
     */
    public static final int reactionContainer = com.bytedance.snail.R.id.reaction_container;
    public static final int emojiIconTip = com.bytedance.snail.R.id.emoji_icon_tip;
    public static final int reactionIcon = com.bytedance.snail.R.id.reaction_icon;
    public static final int reactionRecyclerView = com.bytedance.snail.R.id.reaction_recycler_view;
    public static final int viewSwitcher = com.bytedance.snail.R.id.reaction_view_switcher;
    public static final int reactionView = com.bytedance.snail.R.id.reaction_view;
    public static final int reactionBar = com.bytedance.snail.R.id.reaction_bar;
}
