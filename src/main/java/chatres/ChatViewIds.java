/*
 * Gives the chat screens' view ids under one class. Each constant copies the R.id entry of the
 * same name, so a view found with ChatViewIds.x is the one R.id.x finds. If a resource is renamed
 * or removed, its line stops compiling.
 */
package chatres;

import com.bytedance.snail.R;

/** Ids of the views of the chat screens (the slots that assems fill, rows, texts and switches). */
public final class ChatViewIds {
    /**
     * The three slot ids (actionBarSlot, inputSlot, titleBarSlot) are separate resources, so each
     * slot is looked up on its own.
     */
    public static final int actionBarSlot = R.id.actionBarSlot;

    public static final int actionButton = R.id.actionButton;

    public static final int actionRow = R.id.actionRow;

    public static final int alphaVideoContainer = R.id.alphaVideoContainer;

    public static final int avatar = R.id.avatar;

    public static final int badgeContainer = R.id.badgeContainer;

    public static final int block = R.id.block;

    public static final int blockIcon = R.id.blockIcon;

    public static final int blockText = R.id.blockText;

    public static final int bottomBar = R.id.bottomBar;

    public static final int bottomText = R.id.bottomText;

    public static final int cardView = R.id.cardView;

    public static final int chatNoticeContainer = R.id.chatNoticeContainer;

    public static final int container = R.id.container;

    public static final int content = R.id.content;

    public static final int disclosure = R.id.disclosure;

    public static final int divider = R.id.divider;

    /**
     * The three stub ids (emptyStub, errorStub, placeholderStub) are separate resources, so each
     * can be found or swapped without touching the others.
     */
    public static final int emptyStub = R.id.emptyStub;

    public static final int errorStub = R.id.errorStub;

    public static final int extraRowOne = R.id.extraRowOne;

    public static final int extraRowTwo = R.id.extraRowTwo;

    public static final int footer = R.id.footer;

    /**
     * footerDividerBottom and footerDividerTop are two resources, so the two footer dividers are
     * found apart; footer itself is a third id.
     */
    public static final int footerDividerBottom = R.id.footerDividerBottom;

    public static final int footerDividerTop = R.id.footerDividerTop;

    public static final int header = R.id.header;

    public static final int hintText = R.id.hintText;

    public static final int icon = R.id.icon;

    public static final int inputArea = R.id.inputArea;

    public static final int inputSlot = R.id.inputSlot;

    public static final int leadingRow = R.id.leadingRow;

    public static final int mentionPanelContainer = R.id.mentionPanelContainer;

    public static final int messageArea = R.id.messageArea;

    public static final int messageList = R.id.messageList;

    public static final int mute = R.id.mute;

    public static final int muteSwitch = R.id.muteSwitch;

    /**
     * name and nameText are different resources, like subTitle and subtitleText further down, so a
     * lookup must use the one the layout gives the view.
     */
    public static final int name = R.id.name;

    public static final int nameText = R.id.nameText;

    public static final int navBar = R.id.navBar;

    public static final int placeholderStub = R.id.placeholderStub;

    public static final int report = R.id.report;

    public static final int statusIcon = R.id.statusIcon;

    public static final int subTitle = R.id.subTitle;

    public static final int subtitleText = R.id.subtitleText;

    public static final int titleBarSlot = R.id.titleBarSlot;

    public static final int titleText = R.id.titleText;

    public static final int toggleSwitch = R.id.toggleSwitch;

    public static final int topBar = R.id.topBar;

    public static final int topTip = R.id.topTip;

    public static final int trailingRow = R.id.trailingRow;

    public static final int valueText = R.id.valueText;

    /**
     * The private constructor allows no instances; only the static ids are used.
     */
    private ChatViewIds() {
    }
}
