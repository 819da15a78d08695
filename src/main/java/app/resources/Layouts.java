package app.resources;

/** Layouts by the names the code gives them. */
public final class Layouts {
    /** The out-push guide banner (its root is the banner view). */
    public static final int outPushGuideBanner = R.layout.im_notice_out_push_guide_banner;
    /** An action bar button's item assem: its remote icon (app.actionbar.ActionBarFragment). */
    public static final int action_bar_item = R.layout.action_bar_item;
    /** The reaction slot of a skeleton message row: its reaction panel (ReactionReusedSkeletonUISlot). */
    public static final int reactionSkeletonSlot = R.layout.reaction_skeleton_slot;
    /** The big sticker reaction put beside a skeleton row's content (ReactionReusedSkeletonUISlot). */
    public static final int priviDorContent = R.layout.privi_dor_content;

    private Layouts() {
    }
}
