/*
 * Holds resource ids as public static final int fields, with no methods and no state beyond these
 * constants. Thirteen fields take their value from a layout reference in an R class, one of them
 * from another package's R class, and carry Javadoc, alone or shared, naming where they are used.
 * The other 112 fields are blank finals named by letter with 0 and 1 suffixes. The static block at
 * the end gives each of them a literal value when the class is initialized.
 */
package app.resources;

// Generated resource id constants.
public final class ResourceIds3 {
    /** The bulletin board banners as their chat notice handlers put them in the notice container. */
    public static final int bulletinSubscribeBannerRes = R.layout.bulletin_board_subscribe_banner_view;
    public static final int bulletinInvalidBannerRes = R.layout.bulletin_board_invalid_banner_view;
    /** The sender's avatar beside a received message row (app.im.cell.AvatarCell). */
    public static final int cellAvatar = R.layout.cell_avatar;
    /** The text content of a text message row (TextItemBinder). */
    public static final int textItemLayout = R.layout.im_text_item;
    /** The chat room's emoji/sticker panel (StickerPanelAssem; the layout EmojiChoosePanel builds on). */
    public static final int stickerPanelLayout = R.layout.im_emoji_choose_panel;
    /** The group chat's @-mention panel. */
    public static final int mentionPanelLayout = R.layout.mention_panel;
    /** One button of the chat's action bar. */
    public static final int action_bar_cell = R.layout.action_bar_cell;
    /** An item and its placeholder as app.chat.follow.DefaultItemLayoutProvider hands them out. */
    public static final int layoutRes = R.layout.chat_follow_item;
    public static final int placeholderRes = R.layout.chat_follow_item_placeholder;
    /** One row of the activity status list (activitystatus.ActivityStatusViewHolder). */
    public static final int activityStatusItemLayout = R.layout.activity_status_item;
    /** The chat notice banners (safe conversation warning, out-push guide) as their presenters inflate them. */
    public static final int im_notice_safe_conversation = R.layout.im_notice_safe_conversation;
    public static final int im_notice_out_push_guide_banner = R.layout.im_notice_out_push_guide_banner;

    /**
     * Blank final: it has no initializer, so Java demands exactly one assignment to it before
     * class initialization ends, and the static block below makes it. It is not set from a
     * constant expression, so it is not a constant variable. Other classes therefore read it at
     * run time instead of having its value copied into their bytecode, and it cannot serve as a
     * switch case label or annotation argument.
     */
    public static final int resIdA;

    /**
     * Each uppercase letter, A through Z, has a plain field and a 0-suffixed partner. The static
     * block assigns every pair on consecutive lines in the same letter order, so a new pair needs
     * both a declaration here and an assignment there.
     */
    public static final int resIdA0;

    public static final int resIdB;

    public static final int resIdB0;

    public static final int resIdC;

    public static final int resIdC0;

    public static final int resIdD;

    public static final int resIdD0;

    public static final int resIdE;

    public static final int resIdE0;

    public static final int resIdF;

    public static final int resIdF0;

    public static final int resIdG;

    public static final int resIdG0;

    public static final int resIdH;

    public static final int resIdH0;

    public static final int resIdI;

    public static final int resIdI0;

    public static final int resIdJ;

    public static final int resIdJ0;

    public static final int resIdK;

    public static final int resIdK0;

    public static final int resIdL;

    public static final int resIdL0;

    public static final int resIdM;

    public static final int resIdM0;

    public static final int resIdN;

    public static final int resIdN0;

    public static final int resIdO;

    public static final int resIdO0;

    public static final int resIdP;

    public static final int resIdP0;

    public static final int resIdQ;

    public static final int resIdQ0;

    public static final int resIdR;

    public static final int resIdR0;

    public static final int resIdS;

    public static final int resIdS0;

    public static final int resIdT;

    public static final int resIdT0;

    public static final int resIdU;

    public static final int resIdU0;

    public static final int resIdV;

    public static final int resIdV0;

    public static final int resIdW;

    public static final int resIdW0;

    public static final int resIdX;

    public static final int resIdX0;

    public static final int resIdY;

    public static final int resIdY0;

    public static final int resIdZ;

    public static final int resIdZ0;

    /**
     * Lowercase letters a through h get a third, 1-suffixed field. From i onward each letter has
     * only the plain and 0 fields.
     */
    public static final int resIdLowerA;

    public static final int resIdLowerA0;

    public static final int resIdLowerA1;

    /** The sticker creation intro card (app.chat.holder.IntroCardFragment). */
    public static final int introCardLayout = com.bytedance.snail.R.layout.im_intro_card;

    /**
     * introCardLayout, just above, is set at its declaration, unlike the lettered fields. Static
     * initializers execute in textual order, so it already holds its value before the static block
     * runs.
     */
    public static final int resIdLowerB;

    public static final int resIdLowerB0;

    public static final int resIdLowerB1;

    public static final int resIdLowerC;

    public static final int resIdLowerC0;

    public static final int resIdLowerC1;

    public static final int resIdLowerD;

    public static final int resIdLowerD0;

    public static final int resIdLowerD1;

    public static final int resIdLowerE;

    public static final int resIdLowerE0;

    public static final int resIdLowerE1;

    public static final int resIdLowerF;

    public static final int resIdLowerF0;

    public static final int resIdLowerF1;

    public static final int resIdLowerG;

    public static final int resIdLowerG0;

    public static final int resIdLowerG1;

    public static final int resIdLowerH;

    public static final int resIdLowerH0;

    public static final int resIdLowerH1;

    public static final int resIdLowerI;

    public static final int resIdLowerI0;

    public static final int resIdLowerJ;

    public static final int resIdLowerJ0;

    public static final int resIdLowerK;

    public static final int resIdLowerK0;

    public static final int resIdLowerL;

    public static final int resIdLowerL0;

    public static final int resIdLowerM;

    public static final int resIdLowerM0;

    public static final int resIdLowerN;

    public static final int resIdLowerN0;

    public static final int resIdLowerO;

    public static final int resIdLowerO0;

    public static final int resIdLowerP;

    public static final int resIdLowerP0;

    public static final int resIdLowerQ;

    public static final int resIdLowerQ0;

    public static final int resIdLowerR;

    public static final int resIdLowerR0;

    public static final int resIdLowerS;

    public static final int resIdLowerS0;

    public static final int resIdLowerT;

    public static final int resIdLowerT0;

    public static final int resIdLowerU;

    public static final int resIdLowerU0;

    public static final int resIdLowerV;

    public static final int resIdLowerV0;

    public static final int resIdLowerW;

    public static final int resIdLowerW0;

    public static final int resIdLowerX;

    public static final int resIdLowerX0;

    public static final int resIdLowerY;

    public static final int resIdLowerY0;

    public static final int resIdLowerZ;

    /**
     * Last lettered field. The class declares 52 uppercase and 60 lowercase blank finals, matching
     * the 112 assignments in the static block.
     */
    public static final int resIdLowerZ0;

    static {
        // Runs once, when ResourceIds3 is first initialized, after the field initializers above
        // it. A missing or doubled assignment for any blank final here is a compile error rather
        // than a run-time one. Callers read these fields at run time, so a changed literal reaches
        // them without recompiling them.
        resIdA = 2131558754;
        resIdA0 = 2131558916;
        resIdB = 2131558755;
        resIdB0 = 2131558917;
        resIdC = 2131558762;
        resIdC0 = 2131558919;
        resIdD = 2131558763;
        resIdD0 = 2131558921;
        resIdE = 2131558764;
        resIdE0 = 2131558922;
        resIdF = 2131558765;
        resIdF0 = 2131558923;
        resIdG = 2131558766;
        resIdG0 = 2131558924;
        resIdH = 2131558767;
        resIdH0 = 2131558926;
        resIdI = 2131558768;
        resIdI0 = 2131558927;
        resIdJ = 2131558777;
        resIdJ0 = 2131558930;
        resIdK = 2131558780;
        resIdK0 = 2131558937;
        resIdL = 2131558781;
        resIdL0 = 2131558938;
        resIdM = 2131558789;
        resIdM0 = 2131558940;
        resIdN = 2131558792;
        resIdN0 = 2131558941;
        resIdO = 2131558804;
        resIdO0 = 2131558948;
        resIdP = 2131558806;
        resIdP0 = 2131558949;
        resIdQ = 2131558807;
        resIdQ0 = 2131558954;
        resIdR = 2131558812;
        resIdR0 = 2131558955;
        resIdS = 2131558816;
        resIdS0 = 2131558956;
        resIdT = 2131558818;
        resIdT0 = 2131558959;
        resIdU = 2131558822;
        resIdU0 = 2131558961;
        resIdV = 2131558823;
        resIdV0 = 2131558962;
        resIdW = 2131558824;
        resIdW0 = 2131558965;
        resIdX = 2131558825;
        resIdX0 = 2131558969;
        resIdY = 2131558826;
        resIdY0 = 2131558973;
        resIdZ = 2131558833;
        resIdZ0 = 2131558974;
        // No literal in this block repeats. Lowercase plain values run from 2131558592 to
        // 2131558753, uppercase plain from 2131558754 to 2131558833, lowercase 0 from 2131558834
        // to 2131558915, uppercase 0 from 2131558916 to 2131558974, and lowercase 1 from
        // 2131558976 to 2131558986, each group rising in letter order. For example, resIdLowerZ at
        // 2131558753 lies directly below resIdA at 2131558754.
        resIdLowerA = 2131558592;
        resIdLowerA0 = 2131558834;
        // The 1-suffixed values start here at 2131558976, two above resIdZ0 at 2131558974, and end
        // with resIdLowerH1 at 2131558986.
        resIdLowerA1 = 2131558976;
        resIdLowerB = 2131558673;
        resIdLowerB0 = 2131558835;
        resIdLowerB1 = 2131558979;
        resIdLowerC = 2131558678;
        resIdLowerC0 = 2131558836;
        resIdLowerC1 = 2131558980;
        resIdLowerD = 2131558679;
        resIdLowerD0 = 2131558837;
        resIdLowerD1 = 2131558981;
        resIdLowerE = 2131558680;
        resIdLowerE0 = 2131558838;
        resIdLowerE1 = 2131558982;
        resIdLowerF = 2131558682;
        resIdLowerF0 = 2131558846;
        resIdLowerF1 = 2131558984;
        resIdLowerG = 2131558685;
        resIdLowerG0 = 2131558849;
        resIdLowerG1 = 2131558985;
        resIdLowerH = 2131558686;
        resIdLowerH0 = 2131558850;
        resIdLowerH1 = 2131558986;
        // From i on no 1-suffixed assignment follows, matching the declarations, which end the 1
        // fields at h.
        resIdLowerI = 2131558688;
        resIdLowerI0 = 2131558855;
        resIdLowerJ = 2131558691;
        resIdLowerJ0 = 2131558856;
        resIdLowerK = 2131558697;
        resIdLowerK0 = 2131558857;
        resIdLowerL = 2131558698;
        resIdLowerL0 = 2131558859;
        resIdLowerM = 2131558699;
        resIdLowerM0 = 2131558862;
        resIdLowerN = 2131558700;
        resIdLowerN0 = 2131558864;
        resIdLowerO = 2131558701;
        resIdLowerO0 = 2131558865;
        resIdLowerP = 2131558705;
        resIdLowerP0 = 2131558866;
        resIdLowerQ = 2131558720;
        resIdLowerQ0 = 2131558870;
        resIdLowerR = 2131558724;
        resIdLowerR0 = 2131558877;
        resIdLowerS = 2131558726;
        resIdLowerS0 = 2131558878;
        resIdLowerT = 2131558738;
        resIdLowerT0 = 2131558879;
        resIdLowerU = 2131558741;
        resIdLowerU0 = 2131558882;
        resIdLowerV = 2131558742;
        resIdLowerV0 = 2131558884;
        resIdLowerW = 2131558743;
        resIdLowerW0 = 2131558885;
        resIdLowerX = 2131558744;
        resIdLowerX0 = 2131558888;
        resIdLowerY = 2131558750;
        resIdLowerY0 = 2131558900;
        // Last pair: resIdLowerZ0 at 2131558915 is one below resIdA0 at 2131558916, so the
        // lowercase and uppercase 0 ranges meet without overlapping.
        resIdLowerZ = 2131558753;
        resIdLowerZ0 = 2131558915;
    }
}
