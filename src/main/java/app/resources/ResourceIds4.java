/*
 * Holds only static final int constants, with no methods or instance state, so no call order
 * applies. The named fields at the top and bottom read R entries, nearly all R.string, while
 * chatroom_emoji_panel_slot reads R.id and three fields use an unqualified R. Between them sit two
 * lettered series, Lower and Upper, written as literals except Upper G0. Their values rise in one
 * strict order: by suffix tier (base, then 0 to 6), Lower before Upper within a tier, then by
 * letter. That order differs from the letter-first order in which the fields are declared.
 */
package app.resources;

/**
 * Declared final, and since no constructor is written Java supplies a public no-argument one;
 * every member is static, so an instance would carry nothing.
 */
public final class ResourceIds4 {

    /** The share card rows (CardMessageViewHolder): the mix label and author line, each card kind's count line. */
    public static final int mixLabel = com.bytedance.snail.R.string.im_card_mix_label;
    /**
     * The field name differs from the R entry it holds (mixAuthorFormat reads im_card_mix_author),
     * so a search by one name does not find the other; match fields by the R entry on the
     * right-hand side.
     */
    public static final int mixAuthorFormat = com.bytedance.snail.R.string.im_card_mix_author;
    /**
     * The five count fields, mix, music, qa, sticker and search, each read their own
     * im_card_count_ entry, while mixLabel and mixAuthorFormat use the im_card_mix_ prefix
     * instead; no two of these fields share an entry.
     */
    public static final int mixCountText = com.bytedance.snail.R.string.im_card_count_mix;
    public static final int musicCountText = com.bytedance.snail.R.string.im_card_count_music;
    public static final int qaCountText = com.bytedance.snail.R.string.im_card_count_qa;
    public static final int stickerCountText = com.bytedance.snail.R.string.im_card_count_sticker;
    public static final int searchCountText = com.bytedance.snail.R.string.im_card_count_search;

    /** A quote of the signed-in user's own message names "You" (QuoteNameResolver). */
    public static final int im_quote_you = com.bytedance.snail.R.string.im_quote_you;

    /** A bulletin board's creator line, with the creator's name (BulletinBoardProfileViewHolder). */
    public static final int creatorNameFormat = com.bytedance.snail.R.string.bulletin_board_creator_name;

    /** The prompt a shared video shows when this page cannot open it (LoginGuard). */
    public static final int promptMessage = com.bytedance.snail.R.string.im_login_prompt;
    /** The long-press panel's video sticker creation: offline toast and loading dialog text. */
    public static final int im_sticker_network_req_failure = com.bytedance.snail.R.string.im_sticker_network_req_failure;
    /**
     * This field and the one above keep the R entry's own snake_case name, unlike most fields
     * here, so the Java name and the resource name match exactly.
     */
    public static final int im_dialog_loading_video = com.bytedance.snail.R.string.im_dialog_loading_video;
    /** The label of a button that tries a failed action again. */
    public static final int retry = com.bytedance.snail.R.string.retry;
    /** The title a shared-content image card shows when it has none (ImageCardMultiReceiveViewHolder). */
    public static final int imIcSharedContentProviderTitle = com.bytedance.snail.R.string.im_ic_shared_content_provider_title;

    /** The inline prompt to turn on message notifications: its link and its text (with the peer's name). */
    public static final int inlineGetNotifiedTurnOn = com.bytedance.snail.R.string.inline_getNotified_turnOn;
    /**
     * Two fields with mirrored names: inlineGetNotifiedTurnOn reads inline_getNotified_turnOn and
     * turnOnInlineGetNotified reads turnOn_inline_getNotified, so only word order tells them
     * apart; swapping them still compiles but yields the other string.
     */
    public static final int turnOnInlineGetNotified = com.bytedance.snail.R.string.turnOn_inline_getNotified;

    /** The report page's title and its hint when nothing is selected. */
    public static final int titleText = com.bytedance.snail.R.string.chat_report_title;
    /**
     * The hint shown on the report page is separate from the toast for a report with no message at
     * all, which is noMessageSelected further down, read from im_report_no_message_selected.
     */
    public static final int selectMessageHint = com.bytedance.snail.R.string.chat_report_select_hint;
    /** The slot of the chat room emoji panel's top area (ChatroomEmojiContentAssem). */
    public static final int chatroom_emoji_panel_slot = com.bytedance.snail.R.id.chatroom_emoji_panel_slot;
    /** What a reply shows for a quoted message that is gone, or unavailable (ReplyCardMapper). */
    public static final int replyMessageDeleted = com.bytedance.snail.R.string.im_reply_message_deleted;
    /**
     * Reads quotedCard_MessageUnavail, an entry named in a different style from its neighbour; the
     * deleted and unavailable cases come from two separate entries, so changing one text leaves
     * the other as it was.
     */
    public static final int quotedCardMessageUnavailable = com.bytedance.snail.R.string.quotedCard_MessageUnavail;

    /** The group chat action bar's go-live dialog (app.chat.actionbar.GoLiveAction). */
    public static final int goLiveDialogTitle = com.bytedance.snail.R.string.im_go_live_dialog_title;
    public static final int goLiveDialogMessage = com.bytedance.snail.R.string.im_go_live_dialog_message;
    public static final int goLiveConfirmText = com.bytedance.snail.R.string.im_go_live_dialog_confirm;
    /**
     * Not the same as the field named cancel further down, which reads
     * im_group_request_dismiss_cancel; each dialog has its own cancel entry.
     */
    public static final int goLiveCancelText = com.bytedance.snail.R.string.im_go_live_dialog_cancel;

    /**
     * Each Upper group runs from a bare letter through suffixes 0 to 6 (from N on, only to 5),
     * with values rising by suffix: A is 2131886471, A0 2131886812, A6 2131889254. As literal
     * constants they are copied by javac into any class that reads them, so a changed value only
     * reaches callers that are recompiled.
     */
    public static final int resourceIdUpperA = 2131886471;
    /**
     * Across letters with the same suffix the values also rise (A0 2131886812, B0 2131886813, C0
     * 2131886818), so sorting by value sorts by suffix tier first, then letter, not by declaration
     * order.
     */
    public static final int resourceIdUpperA0 = 2131886812;
    /**
     * A1 at 2131886955 is one above LowerZ1 at 2131886954, so the Upper 1 tier starts right where
     * the Lower 1 tier ends.
     */
    public static final int resourceIdUpperA1 = 2131886955;
    /**
     * A2 at 2131887133 is ten above LowerZ2 at 2131887123, the seam between the Lower 2 and Upper
     * 2 tiers.
     */
    public static final int resourceIdUpperA2 = 2131887133;
    public static final int resourceIdUpperA3 = 2131887554;
    public static final int resourceIdUpperA4 = 2131887853;
    /**
     * A5 at 2131888625 is five above LowerZ5 at 2131888620; no literal here falls in that gap.
     */
    public static final int resourceIdUpperA5 = 2131888625;
    /**
     * A6 at 2131889254 is one above LowerZ6 at 2131889253, and the Upper 6 tier then runs only
     * from A6 to M6.
     */
    public static final int resourceIdUpperA6 = 2131889254;
    /**
     * B is one above A (2131886472 against 2131886471); neighbouring letters in the base tier are
     * often one apart but not always, as E at 2131886477 is three above D.
     */
    public static final int resourceIdUpperB = 2131886472;
    public static final int resourceIdUpperB0 = 2131886813;
    public static final int resourceIdUpperB1 = 2131886964;
    public static final int resourceIdUpperB2 = 2131887134;
    public static final int resourceIdUpperB3 = 2131887555;
    public static final int resourceIdUpperB4 = 2131887861;
    public static final int resourceIdUpperB5 = 2131888627;
    public static final int resourceIdUpperB6 = 2131889255;
    public static final int resourceIdUpperC = 2131886473;
    public static final int resourceIdUpperC0 = 2131886818;
    public static final int resourceIdUpperC1 = 2131886965;
    public static final int resourceIdUpperC2 = 2131887139;
    public static final int resourceIdUpperC3 = 2131887564;
    public static final int resourceIdUpperC4 = 2131887870;
    public static final int resourceIdUpperC5 = 2131888720;
    public static final int resourceIdUpperC6 = 2131889256;
    public static final int resourceIdUpperD = 2131886474;
    public static final int resourceIdUpperD0 = 2131886819;
    public static final int resourceIdUpperD1 = 2131886966;
    public static final int resourceIdUpperD2 = 2131887140;
    public static final int resourceIdUpperD3 = 2131887565;
    public static final int resourceIdUpperD4 = 2131887873;
    public static final int resourceIdUpperD5 = 2131888788;
    public static final int resourceIdUpperD6 = 2131889265;
    /**
     * The gaps between neighbouring values vary with no rule visible here, so a new constant's
     * value cannot be worked out from its neighbours by arithmetic.
     */
    public static final int resourceIdUpperE = 2131886477;
    public static final int resourceIdUpperE0 = 2131886820;
    public static final int resourceIdUpperE1 = 2131886978;
    public static final int resourceIdUpperE2 = 2131887141;
    public static final int resourceIdUpperE3 = 2131887577;
    public static final int resourceIdUpperE4 = 2131887875;
    public static final int resourceIdUpperE5 = 2131888799;
    public static final int resourceIdUpperE6 = 2131889296;
    public static final int resourceIdUpperF = 2131886479;
    public static final int resourceIdUpperF0 = 2131886822;
    public static final int resourceIdUpperF1 = 2131886979;
    public static final int resourceIdUpperF2 = 2131887144;
    public static final int resourceIdUpperF3 = 2131887585;
    public static final int resourceIdUpperF4 = 2131887876;
    public static final int resourceIdUpperF5 = 2131888800;
    public static final int resourceIdUpperF6 = 2131889302;
    public static final int resourceIdUpperG = 2131886480;
    /**
     * G0 is the only field in either lettered series read from an R entry, im_quote_replied_text,
     * rather than written as a literal; its value does not appear here, so its place between F0 at
     * 2131886822 and H0 at 2131886824 cannot be read from this class.
     */
    public static final int resourceIdUpperG0 = com.bytedance.snail.R.string.im_quote_replied_text;
    /**
     * G1 returns to literals: 2131886980, one above F1 at 2131886979.
     */
    public static final int resourceIdUpperG1 = 2131886980;
    public static final int resourceIdUpperG2 = 2131887154;
    public static final int resourceIdUpperG3 = 2131887603;
    public static final int resourceIdUpperG4 = 2131887878;
    public static final int resourceIdUpperG5 = 2131888803;
    public static final int resourceIdUpperG6 = 2131889309;
    public static final int resourceIdUpperH = 2131886481;
    public static final int resourceIdUpperH0 = 2131886824;
    public static final int resourceIdUpperH1 = 2131886982;
    public static final int resourceIdUpperH2 = 2131887155;
    public static final int resourceIdUpperH3 = 2131887606;
    public static final int resourceIdUpperH4 = 2131887883;
    public static final int resourceIdUpperH5 = 2131888804;
    public static final int resourceIdUpperH6 = 2131889335;
    public static final int resourceIdUpperI = 2131886482;
    public static final int resourceIdUpperI0 = 2131886827;
    public static final int resourceIdUpperI1 = 2131886983;
    public static final int resourceIdUpperI2 = 2131887156;
    public static final int resourceIdUpperI3 = 2131887607;
    public static final int resourceIdUpperI4 = 2131887884;
    public static final int resourceIdUpperI5 = 2131888805;
    public static final int resourceIdUpperI6 = 2131889377;
    public static final int resourceIdUpperJ = 2131886483;
    public static final int resourceIdUpperJ0 = 2131886828;
    public static final int resourceIdUpperJ1 = 2131886984;
    public static final int resourceIdUpperJ2 = 2131887188;
    public static final int resourceIdUpperJ3 = 2131887608;
    public static final int resourceIdUpperJ4 = 2131887895;
    public static final int resourceIdUpperJ5 = 2131888806;
    public static final int resourceIdUpperJ6 = 2131889418;
    public static final int resourceIdUpperK = 2131886484;
    public static final int resourceIdUpperK0 = 2131886829;
    public static final int resourceIdUpperK1 = 2131886986;
    public static final int resourceIdUpperK2 = 2131887226;
    public static final int resourceIdUpperK3 = 2131887611;
    public static final int resourceIdUpperK4 = 2131887896;
    public static final int resourceIdUpperK5 = 2131888807;
    public static final int resourceIdUpperK6 = 2131889419;
    /**
     * L at 2131886507 is 23 above K at 2131886484, the first step wider than three in the Upper
     * base tier.
     */
    public static final int resourceIdUpperL = 2131886507;
    public static final int resourceIdUpperL0 = 2131886833;
    public static final int resourceIdUpperL1 = 2131886989;
    public static final int resourceIdUpperL2 = 2131887227;
    public static final int resourceIdUpperL3 = 2131887614;
    public static final int resourceIdUpperL4 = 2131887897;
    public static final int resourceIdUpperL5 = 2131888810;
    public static final int resourceIdUpperL6 = 2131889433;
    public static final int resourceIdUpperM = 2131886508;
    public static final int resourceIdUpperM0 = 2131886834;
    public static final int resourceIdUpperM1 = 2131886993;
    public static final int resourceIdUpperM2 = 2131887228;
    public static final int resourceIdUpperM3 = 2131887615;
    public static final int resourceIdUpperM4 = 2131887906;
    public static final int resourceIdUpperM5 = 2131888811;
    /**
     * M6 at 2131889434 is the largest value in this class; Integer.MAX_VALUE is 2147483647,
     * leaving 15594213 of headroom, so every literal here fits an int.
     */
    public static final int resourceIdUpperM6 = 2131889434;
    /**
     * From N on, each Upper group stops at suffix 5, so the Upper 6 tier holds 13 fields, A6
     * through M6, while every other tier in both series holds 26.
     */
    public static final int resourceIdUpperN = 2131886513;
    public static final int resourceIdUpperN0 = 2131886835;
    public static final int resourceIdUpperN1 = 2131886996;
    public static final int resourceIdUpperN2 = 2131887229;
    public static final int resourceIdUpperN3 = 2131887616;
    public static final int resourceIdUpperN4 = 2131887936;
    public static final int resourceIdUpperN5 = 2131888812;
    /**
     * O at 2131886574 is 61 above N at 2131886513, the widest step in the Upper base tier.
     */
    public static final int resourceIdUpperO = 2131886574;
    public static final int resourceIdUpperO0 = 2131886837;
    public static final int resourceIdUpperO1 = 2131886997;
    public static final int resourceIdUpperO2 = 2131887230;
    public static final int resourceIdUpperO3 = 2131887617;
    public static final int resourceIdUpperO4 = 2131887938;
    public static final int resourceIdUpperO5 = 2131888821;
    public static final int resourceIdUpperP = 2131886580;
    public static final int resourceIdUpperP0 = 2131886839;
    public static final int resourceIdUpperP1 = 2131886998;
    public static final int resourceIdUpperP2 = 2131887257;
    public static final int resourceIdUpperP3 = 2131887618;
    public static final int resourceIdUpperP4 = 2131887946;
    public static final int resourceIdUpperP5 = 2131888824;
    public static final int resourceIdUpperQ = 2131886599;
    public static final int resourceIdUpperQ0 = 2131886840;
    public static final int resourceIdUpperQ1 = 2131887003;
    public static final int resourceIdUpperQ2 = 2131887349;
    public static final int resourceIdUpperQ3 = 2131887619;
    public static final int resourceIdUpperQ4 = 2131887947;
    public static final int resourceIdUpperQ5 = 2131888825;
    public static final int resourceIdUpperR = 2131886622;
    public static final int resourceIdUpperR0 = 2131886841;
    public static final int resourceIdUpperR1 = 2131887006;
    public static final int resourceIdUpperR2 = 2131887352;
    public static final int resourceIdUpperR3 = 2131887621;
    public static final int resourceIdUpperR4 = 2131887955;
    public static final int resourceIdUpperR5 = 2131888826;
    public static final int resourceIdUpperS = 2131886646;
    public static final int resourceIdUpperS0 = 2131886844;
    public static final int resourceIdUpperS1 = 2131887007;
    public static final int resourceIdUpperS2 = 2131887416;
    public static final int resourceIdUpperS3 = 2131887623;
    public static final int resourceIdUpperS4 = 2131887958;
    public static final int resourceIdUpperS5 = 2131888828;
    public static final int resourceIdUpperT = 2131886649;
    public static final int resourceIdUpperT0 = 2131886845;
    public static final int resourceIdUpperT1 = 2131887010;
    public static final int resourceIdUpperT2 = 2131887417;
    public static final int resourceIdUpperT3 = 2131887624;
    public static final int resourceIdUpperT4 = 2131887961;
    public static final int resourceIdUpperT5 = 2131888835;
    public static final int resourceIdUpperU = 2131886651;
    public static final int resourceIdUpperU0 = 2131886846;
    public static final int resourceIdUpperU1 = 2131887017;
    public static final int resourceIdUpperU2 = 2131887418;
    public static final int resourceIdUpperU3 = 2131887625;
    public static final int resourceIdUpperU4 = 2131887971;
    public static final int resourceIdUpperU5 = 2131888836;
    public static final int resourceIdUpperV = 2131886652;
    public static final int resourceIdUpperV0 = 2131886847;
    public static final int resourceIdUpperV1 = 2131887018;
    public static final int resourceIdUpperV2 = 2131887419;
    public static final int resourceIdUpperV3 = 2131887626;
    public static final int resourceIdUpperV4 = 2131887977;
    public static final int resourceIdUpperV5 = 2131888839;
    public static final int resourceIdUpperW = 2131886657;
    public static final int resourceIdUpperW0 = 2131886848;
    public static final int resourceIdUpperW1 = 2131887024;
    public static final int resourceIdUpperW2 = 2131887431;
    public static final int resourceIdUpperW3 = 2131887627;
    public static final int resourceIdUpperW4 = 2131887978;
    public static final int resourceIdUpperW5 = 2131888889;
    public static final int resourceIdUpperX = 2131886659;
    public static final int resourceIdUpperX0 = 2131886849;
    public static final int resourceIdUpperX1 = 2131887027;
    public static final int resourceIdUpperX2 = 2131887432;
    public static final int resourceIdUpperX3 = 2131887637;
    public static final int resourceIdUpperX4 = 2131888034;
    public static final int resourceIdUpperX5 = 2131888978;
    public static final int resourceIdUpperY = 2131886660;
    public static final int resourceIdUpperY0 = 2131886850;
    public static final int resourceIdUpperY1 = 2131887052;
    public static final int resourceIdUpperY2 = 2131887433;
    public static final int resourceIdUpperY3 = 2131887646;
    public static final int resourceIdUpperY4 = 2131888049;
    public static final int resourceIdUpperY5 = 2131888980;
    /**
     * Z at 2131886683 ends the Upper base tier; the next value up is LowerA0 at 2131886725, 42
     * higher, so the Lower 0 tier lies between the Upper base and Upper 0 tiers by value.
     */
    public static final int resourceIdUpperZ = 2131886683;
    public static final int resourceIdUpperZ0 = 2131886851;
    public static final int resourceIdUpperZ1 = 2131887053;
    public static final int resourceIdUpperZ2 = 2131887435;
    public static final int resourceIdUpperZ3 = 2131887648;
    public static final int resourceIdUpperZ4 = 2131888166;
    /**
     * Z5 at 2131889009 ends the Upper 5 tier, and LowerA6 at 2131889010 is one above it, so the
     * two tiers meet with no gap.
     */
    public static final int resourceIdUpperZ5 = 2131889009;

    /**
     * The Lower series has the same shape as the Upper one, but every letter reaches suffix 6,
     * giving 208 fields against 195. Its base tier holds the smallest values in the class, from
     * LowerA at 2131886202 to LowerZ at 2131886469.
     */
    public static final int resourceIdLowerA = 2131886202;
    /**
     * LowerA0 at 2131886725 starts the Lower 0 tier; by value the tiers alternate Lower then Upper
     * for each suffix: Lower base, Upper base, Lower 0, Upper 0, and so on up to Upper 6.
     */
    public static final int resourceIdLowerA0 = 2131886725;
    /**
     * LowerA1 at 2131886852 is one above Upper Z0 at 2131886851, so the Lower 1 tier picks up
     * exactly where the Upper 0 tier ends.
     */
    public static final int resourceIdLowerA1 = 2131886852;
    /**
     * LowerA2 at 2131887054 is again one above the previous tier's end, Upper Z1 at 2131887053.
     */
    public static final int resourceIdLowerA2 = 2131887054;
    /**
     * The same seam for tier 3: LowerA3 at 2131887436 follows Upper Z2 at 2131887435.
     */
    public static final int resourceIdLowerA3 = 2131887436;
    /**
     * And for tier 4: LowerA4 at 2131887649 follows Upper Z3 at 2131887648.
     */
    public static final int resourceIdLowerA4 = 2131887649;
    /**
     * LowerA5 at 2131888200 is 34 above Upper Z4 at 2131888166, the last value of the Upper 4
     * tier.
     */
    public static final int resourceIdLowerA5 = 2131888200;
    /**
     * LowerA6 at 2131889010 is one above Upper Z5, so the Lower 6 tier starts right where the
     * Upper 5 tier ends.
     */
    public static final int resourceIdLowerA6 = 2131889010;
    public static final int resourceIdLowerB = 2131886205;
    public static final int resourceIdLowerB0 = 2131886730;
    public static final int resourceIdLowerB1 = 2131886853;
    public static final int resourceIdLowerB2 = 2131887055;
    public static final int resourceIdLowerB3 = 2131887437;
    public static final int resourceIdLowerB4 = 2131887659;
    public static final int resourceIdLowerB5 = 2131888289;
    public static final int resourceIdLowerB6 = 2131889153;
    public static final int resourceIdLowerC = 2131886210;
    public static final int resourceIdLowerC0 = 2131886745;
    public static final int resourceIdLowerC1 = 2131886854;
    public static final int resourceIdLowerC2 = 2131887056;
    public static final int resourceIdLowerC3 = 2131887438;
    public static final int resourceIdLowerC4 = 2131887660;
    public static final int resourceIdLowerC5 = 2131888344;
    public static final int resourceIdLowerC6 = 2131889154;
    public static final int resourceIdLowerD = 2131886216;
    public static final int resourceIdLowerD0 = 2131886746;
    public static final int resourceIdLowerD1 = 2131886855;
    public static final int resourceIdLowerD2 = 2131887057;
    public static final int resourceIdLowerD3 = 2131887439;
    public static final int resourceIdLowerD4 = 2131887685;
    public static final int resourceIdLowerD5 = 2131888401;
    public static final int resourceIdLowerD6 = 2131889155;
    public static final int resourceIdLowerE = 2131886217;
    public static final int resourceIdLowerE0 = 2131886747;
    public static final int resourceIdLowerE1 = 2131886856;
    public static final int resourceIdLowerE2 = 2131887058;
    public static final int resourceIdLowerE3 = 2131887450;
    public static final int resourceIdLowerE4 = 2131887690;
    public static final int resourceIdLowerE5 = 2131888402;
    public static final int resourceIdLowerE6 = 2131889156;
    public static final int resourceIdLowerF = 2131886258;
    public static final int resourceIdLowerF0 = 2131886751;
    public static final int resourceIdLowerF1 = 2131886857;
    public static final int resourceIdLowerF2 = 2131887060;
    public static final int resourceIdLowerF3 = 2131887453;
    public static final int resourceIdLowerF4 = 2131887699;
    public static final int resourceIdLowerF5 = 2131888403;
    public static final int resourceIdLowerF6 = 2131889158;
    public static final int resourceIdLowerG = 2131886284;
    public static final int resourceIdLowerG0 = 2131886752;
    public static final int resourceIdLowerG1 = 2131886858;
    public static final int resourceIdLowerG2 = 2131887061;
    public static final int resourceIdLowerG3 = 2131887454;
    public static final int resourceIdLowerG4 = 2131887700;
    public static final int resourceIdLowerG5 = 2131888410;
    public static final int resourceIdLowerG6 = 2131889171;
    public static final int resourceIdLowerH = 2131886291;
    public static final int resourceIdLowerH0 = 2131886753;
    public static final int resourceIdLowerH1 = 2131886859;
    public static final int resourceIdLowerH2 = 2131887062;
    public static final int resourceIdLowerH3 = 2131887455;
    public static final int resourceIdLowerH4 = 2131887701;
    public static final int resourceIdLowerH5 = 2131888434;
    public static final int resourceIdLowerH6 = 2131889172;
    public static final int resourceIdLowerI = 2131886292;
    public static final int resourceIdLowerI0 = 2131886754;
    public static final int resourceIdLowerI1 = 2131886860;
    public static final int resourceIdLowerI2 = 2131887066;
    public static final int resourceIdLowerI3 = 2131887456;
    public static final int resourceIdLowerI4 = 2131887709;
    public static final int resourceIdLowerI5 = 2131888437;
    public static final int resourceIdLowerI6 = 2131889174;
    public static final int resourceIdLowerJ = 2131886313;
    public static final int resourceIdLowerJ0 = 2131886755;
    public static final int resourceIdLowerJ1 = 2131886861;
    public static final int resourceIdLowerJ2 = 2131887067;
    public static final int resourceIdLowerJ3 = 2131887457;
    public static final int resourceIdLowerJ4 = 2131887716;
    public static final int resourceIdLowerJ5 = 2131888441;
    public static final int resourceIdLowerJ6 = 2131889177;
    public static final int resourceIdLowerK = 2131886319;
    public static final int resourceIdLowerK0 = 2131886756;
    public static final int resourceIdLowerK1 = 2131886862;
    public static final int resourceIdLowerK2 = 2131887080;
    public static final int resourceIdLowerK3 = 2131887467;
    public static final int resourceIdLowerK4 = 2131887720;
    public static final int resourceIdLowerK5 = 2131888442;
    public static final int resourceIdLowerK6 = 2131889197;
    public static final int resourceIdLowerL = 2131886320;
    public static final int resourceIdLowerL0 = 2131886757;
    public static final int resourceIdLowerL1 = 2131886869;
    public static final int resourceIdLowerL2 = 2131887081;
    public static final int resourceIdLowerL3 = 2131887469;
    public static final int resourceIdLowerL4 = 2131887747;
    public static final int resourceIdLowerL5 = 2131888475;
    public static final int resourceIdLowerL6 = 2131889206;
    /**
     * LowerM at 2131886392 is 72 above LowerL at 2131886320, the widest step in the Lower base
     * tier.
     */
    public static final int resourceIdLowerM = 2131886392;
    public static final int resourceIdLowerM0 = 2131886758;
    public static final int resourceIdLowerM1 = 2131886873;
    public static final int resourceIdLowerM2 = 2131887082;
    public static final int resourceIdLowerM3 = 2131887471;
    public static final int resourceIdLowerM4 = 2131887771;
    public static final int resourceIdLowerM5 = 2131888476;
    public static final int resourceIdLowerM6 = 2131889233;
    public static final int resourceIdLowerN = 2131886402;
    public static final int resourceIdLowerN0 = 2131886759;
    public static final int resourceIdLowerN1 = 2131886882;
    public static final int resourceIdLowerN2 = 2131887083;
    public static final int resourceIdLowerN3 = 2131887480;
    public static final int resourceIdLowerN4 = 2131887774;
    public static final int resourceIdLowerN5 = 2131888498;
    public static final int resourceIdLowerN6 = 2131889241;
    public static final int resourceIdLowerO = 2131886412;
    public static final int resourceIdLowerO0 = 2131886760;
    public static final int resourceIdLowerO1 = 2131886887;
    public static final int resourceIdLowerO2 = 2131887084;
    public static final int resourceIdLowerO3 = 2131887485;
    public static final int resourceIdLowerO4 = 2131887775;
    public static final int resourceIdLowerO5 = 2131888499;
    public static final int resourceIdLowerO6 = 2131889242;
    public static final int resourceIdLowerP = 2131886413;
    public static final int resourceIdLowerP0 = 2131886761;
    public static final int resourceIdLowerP1 = 2131886928;
    public static final int resourceIdLowerP2 = 2131887086;
    public static final int resourceIdLowerP3 = 2131887490;
    public static final int resourceIdLowerP4 = 2131887780;
    public static final int resourceIdLowerP5 = 2131888529;
    public static final int resourceIdLowerP6 = 2131889243;
    public static final int resourceIdLowerQ = 2131886414;
    public static final int resourceIdLowerQ0 = 2131886762;
    public static final int resourceIdLowerQ1 = 2131886929;
    public static final int resourceIdLowerQ2 = 2131887087;
    public static final int resourceIdLowerQ3 = 2131887491;
    public static final int resourceIdLowerQ4 = 2131887781;
    public static final int resourceIdLowerQ5 = 2131888538;
    public static final int resourceIdLowerQ6 = 2131889244;
    public static final int resourceIdLowerR = 2131886417;
    public static final int resourceIdLowerR0 = 2131886763;
    public static final int resourceIdLowerR1 = 2131886930;
    public static final int resourceIdLowerR2 = 2131887088;
    public static final int resourceIdLowerR3 = 2131887513;
    public static final int resourceIdLowerR4 = 2131887805;
    public static final int resourceIdLowerR5 = 2131888540;
    public static final int resourceIdLowerR6 = 2131889245;
    /**
     * LowerS at 2131886460 is 43 above LowerR at 2131886417; from S to Z the Lower base values
     * then rise by one each time, except three from W to X.
     */
    public static final int resourceIdLowerS = 2131886460;
    public static final int resourceIdLowerS0 = 2131886772;
    public static final int resourceIdLowerS1 = 2131886939;
    public static final int resourceIdLowerS2 = 2131887089;
    public static final int resourceIdLowerS3 = 2131887521;
    public static final int resourceIdLowerS4 = 2131887814;
    public static final int resourceIdLowerS5 = 2131888549;
    public static final int resourceIdLowerS6 = 2131889246;
    public static final int resourceIdLowerT = 2131886461;
    public static final int resourceIdLowerT0 = 2131886774;
    public static final int resourceIdLowerT1 = 2131886940;
    public static final int resourceIdLowerT2 = 2131887098;
    public static final int resourceIdLowerT3 = 2131887523;
    public static final int resourceIdLowerT4 = 2131887825;
    public static final int resourceIdLowerT5 = 2131888551;
    public static final int resourceIdLowerT6 = 2131889247;
    public static final int resourceIdLowerU = 2131886462;
    public static final int resourceIdLowerU0 = 2131886775;
    public static final int resourceIdLowerU1 = 2131886941;
    public static final int resourceIdLowerU2 = 2131887099;
    public static final int resourceIdLowerU3 = 2131887524;
    public static final int resourceIdLowerU4 = 2131887828;
    public static final int resourceIdLowerU5 = 2131888553;
    public static final int resourceIdLowerU6 = 2131889248;
    public static final int resourceIdLowerV = 2131886463;
    public static final int resourceIdLowerV0 = 2131886784;
    public static final int resourceIdLowerV1 = 2131886942;
    public static final int resourceIdLowerV2 = 2131887100;
    public static final int resourceIdLowerV3 = 2131887530;
    public static final int resourceIdLowerV4 = 2131887829;
    public static final int resourceIdLowerV5 = 2131888556;
    public static final int resourceIdLowerV6 = 2131889249;
    public static final int resourceIdLowerW = 2131886464;
    public static final int resourceIdLowerW0 = 2131886788;
    public static final int resourceIdLowerW1 = 2131886943;
    public static final int resourceIdLowerW2 = 2131887101;
    public static final int resourceIdLowerW3 = 2131887545;
    public static final int resourceIdLowerW4 = 2131887831;
    public static final int resourceIdLowerW5 = 2131888584;
    public static final int resourceIdLowerW6 = 2131889250;
    public static final int resourceIdLowerX = 2131886467;
    public static final int resourceIdLowerX0 = 2131886790;
    public static final int resourceIdLowerX1 = 2131886944;
    public static final int resourceIdLowerX2 = 2131887119;
    public static final int resourceIdLowerX3 = 2131887546;
    public static final int resourceIdLowerX4 = 2131887841;
    public static final int resourceIdLowerX5 = 2131888585;
    public static final int resourceIdLowerX6 = 2131889251;
    public static final int resourceIdLowerY = 2131886468;
    public static final int resourceIdLowerY0 = 2131886791;
    public static final int resourceIdLowerY1 = 2131886953;
    public static final int resourceIdLowerY2 = 2131887120;
    public static final int resourceIdLowerY3 = 2131887552;
    public static final int resourceIdLowerY4 = 2131887843;
    public static final int resourceIdLowerY5 = 2131888619;
    public static final int resourceIdLowerY6 = 2131889252;
    /**
     * LowerZ at 2131886469 is the last Lower base value and Upper A at 2131886471 the first Upper
     * one; no literal in this class holds 2131886470 between them.
     */
    public static final int resourceIdLowerZ = 2131886469;
    /**
     * LowerZ0 at 2131886805 closes the Lower 0 tier, seven below Upper A0 at 2131886812.
     */
    public static final int resourceIdLowerZ0 = 2131886805;
    public static final int resourceIdLowerZ1 = 2131886954;
    public static final int resourceIdLowerZ2 = 2131887123;
    public static final int resourceIdLowerZ3 = 2131887553;
    public static final int resourceIdLowerZ4 = 2131887851;
    public static final int resourceIdLowerZ5 = 2131888620;
    /**
     * LowerZ6 at 2131889253 is declared last but is not the largest value: the Upper 6 tier, A6 at
     * 2131889254 up to M6, lies above it.
     */
    public static final int resourceIdLowerZ6 = 2131889253;

    /** The emoji button's content description. */
    public static final int emojiButtonDescription = R.string.emoji_button_description;

    /** The name of a mention of everyone (uid "0"). */
    public static final int defaultMentionName = R.string.default_mention_name;

    /** Shown when the chat's camera entry is disabled or hidden. */
    public static final int cameraUnavailableTip = R.string.im_camera_unavailable;

    /** The toast of a chat report with no message to report (res/values/part2_strings.xml). */
    public static final int noMessageSelected = com.bytedance.snail.R.string.im_report_no_message_selected;

    /** The dismiss dialog of a request to join a group (res/values/groupdetail_strings.xml). */
    public static final int dismissRequestTitle = com.bytedance.snail.R.string.im_group_request_dismiss_title;
    /**
     * Title, confirm and cancel each read their own im_group_request_dismiss_ entry, so each text
     * can change without the others.
     */
    public static final int dismissRequestConfirm = com.bytedance.snail.R.string.im_group_request_dismiss_confirm;
    /**
     * The bare name cancel belongs to the group-request dismiss dialog only; the go-live dialog's
     * cancel label is goLiveCancelText, read from a different entry.
     */
    public static final int cancel = com.bytedance.snail.R.string.im_group_request_dismiss_cancel;
    /** The snail notice rows (app.chat.holder.SnailNoticeViewHolder): unavailable, its mention form, unsupported with its link, violation. */
    public static final int unavailableNotice = com.bytedance.snail.R.string.im_snail_unavailable_notice;
    /**
     * The mention form is a separate entry from the plain unavailable notice above, so changing
     * the wording of one leaves the other unchanged.
     */
    public static final int unavailableMentionFormat = com.bytedance.snail.R.string.im_snail_unavailable_mention;
    /**
     * The unsupported case's link is its own entry rather than part of the notice string, so the
     * two can be changed apart.
     */
    public static final int unsupportedLinkText = com.bytedance.snail.R.string.im_snail_unsupported_link;
    public static final int unsupportedNoticeFormat = com.bytedance.snail.R.string.im_snail_unsupported_notice;
    /**
     * The five notice fields cover three cases: unavailable and unsupported with two fields each,
     * and violation with this one.
     */
    public static final int violationNotice = com.bytedance.snail.R.string.im_snail_violation_notice;
    /** The received shared-post card (app.im.message2.ShareAwemeViewHolder): fallback title, kind texts (res/values/imchat_extra_strings.xml). */
    public static final int sharedVideoTitle = com.bytedance.snail.R.string.im_share_video_title;
    /**
     * Three kind texts follow the fallback title, video, a generic share text and music, each with
     * its own im_share_ entry; shareText names no kind, unlike its two neighbours.
     */
    public static final int videoShareText = com.bytedance.snail.R.string.im_share_video_text;
    public static final int shareText = com.bytedance.snail.R.string.im_share_text;
    public static final int musicShareText = com.bytedance.snail.R.string.im_share_music_text;
    /** The sticker creation intro card (app.chat.holder.IntroCardFragment): title, button, the inline create link ("%1$s" the label). */
    public static final int introCardTitle = com.bytedance.snail.R.string.im_intro_card_title;
    public static final int introCardButton = com.bytedance.snail.R.string.im_intro_card_button;
    /**
     * The inline create link lives in im_inline_chat_create, outside the im_intro_card_ pair, so
     * renaming the intro card entries leaves it untouched.
     */
    public static final int inlineChatCreate = com.bytedance.snail.R.string.im_inline_chat_create;

    /** An unavailable post's row in a chat (UnavailableMsgViewHolder): its text without an author, and per status, with one. */
    public static final int unavailToast = com.bytedance.snail.R.string.im_unavailable_post_toast;
    /**
     * The field name shortens to unavailToast while the R entry spells out
     * im_unavailable_post_toast; the three status hints keep the status word from their entries.
     */
    public static final int friendsOnlyHint = com.bytedance.snail.R.string.im_unavailable_post_friends_only;
    public static final int storyExpiredHint = com.bytedance.snail.R.string.im_unavailable_post_story_expired;
    /**
     * Reads im_unavailable_post_unavailable, a different entry from unavailToast, so the status
     * text and the authorless text can differ.
     */
    public static final int unavailableHint = com.bytedance.snail.R.string.im_unavailable_post_unavailable;
}
