/*
 * Names the view ids that screens look up: each constant equals the R.id field of the same name,
 * so an id renamed in a layout has to be renamed here as well.
 */
package app.resources;

import com.bytedance.snail.R;

/** View ids by the names the code gives them (constants = R.id.<same name>). */
public final class ViewIds {
    public static final int action_bar_icon = R.id.action_bar_icon;
    public static final int avatarView = R.id.avatarView;
    public static final int chatItemGuideline = R.id.chatItemGuideline;
    public static final int fallbackContainer = R.id.fallbackContainer;
    public static final int fallbackSpinner = R.id.fallbackSpinner;
    public static final int fallbackText = R.id.fallbackText;
    public static final int nicknameView = R.id.nicknameView;
    public static final int primaryButton = R.id.primaryButton;
    /**
     * The recCard and recCount ids are the recommendation card's views; DrawableIds.placeholder is
     * the avatar shown until recCardAvatar has one.
     */
    public static final int recCardAvatar = R.id.recCardAvatar;
    public static final int recCardClose = R.id.recCardClose;
    public static final int recCardContainer = R.id.recCardContainer;
    public static final int recCardName = R.id.recCardName;
    public static final int recCountText = R.id.recCountText;
    public static final int reportActionText = R.id.reportActionText;
    public static final int sayHelloPanel = R.id.sayHelloPanel;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int seeMoreText = R.id.seeMoreText;
    public static final int syriBexContainer = R.id.syriBexContainer;
    public static final int tagSyriBex = R.id.tagSyriBex;

    /**
     * Private, so the class only carries constants.
     */
    private ViewIds() {
    }
}
