/*
 * Gives the chat screens' views named int constants taken from the app's generated R class, plus a
 * long run of numeric int constants whose names spell their own values. The named fields copy R.id
 * entries, and one R.string entry (the landscape hint), through their initializers. The numeric
 * fields come after them as blank finals, and the static block at the end fills them in. Java runs
 * the initializers and the block in textual order when the class is first initialized, so every
 * field is set once and never changes afterward.
 */
package app.resources;

/**
 * Final, and every field is static, so nothing here depends on an instance. Reading any numeric
 * field forces class initialization, because those fields are not constant expressions. That one
 * initialization runs all the R reads and the whole static block.
 */
public final class ResourceIds2 {

	/** The share icon cell's views (app.im.cell.ShareIconCell): its status icon, the status view and the share icon. */
	public static final int resourceIdX1 = com.bytedance.snail.R.id.share_status_icon;
	/**
	 * Each named field reads exactly one R field, and none reads another field of this class, so
	 * the order of these declarations does not affect any value. If a layout drops an id, the
	 * matching R field is no longer generated and this line stops compiling, which points straight
	 * at the stale constant.
	 */
	public static final int resourceIdM4 = com.bytedance.snail.R.id.share_status_view;
	/**
	 * share_icon and share_status_icon are different resource names, so these two fields hold
	 * different ids even though both name an icon. Looking one up never returns the view of the
	 * other.
	 */
	public static final int resourceIdLowerB6 = com.bytedance.snail.R.id.share_icon;

	/** The sticker creation intro card (app.chat.holder.IntroCardFragment): its empty space, title, subtitle, close control, button and link text. */
	public static final int emptyView = com.bytedance.snail.R.id.intro_card_empty;
	/**
	 * The title and subtitle are separate ids, so each text view is found on its own. If a layout
	 * stops declaring one of them, findViewById returns null for that id while the other still
	 * resolves.
	 */
	public static final int titleView = com.bytedance.snail.R.id.intro_card_title;
	public static final int subtitleView = com.bytedance.snail.R.id.intro_card_subtitle;
	/**
	 * The field is named dividerView but reads R.id.intro_card_close. When tracing which view a
	 * caller gets, follow the resource name, not the field name.
	 */
	public static final int dividerView = com.bytedance.snail.R.id.intro_card_close;
	public static final int actionButton = com.bytedance.snail.R.id.intro_card_action;
	public static final int descriptionView = com.bytedance.snail.R.id.intro_card_description;

	/** The sticker reply recommendation's stub in a received sticker's row (reply.sticker.ReplyStickerRecommendationHolder). */
	public static final int replyRecommendationStub = com.bytedance.snail.R.id.replyRecommendationStub;

	/** A bulletin board's profile row in the chat: its avatar, name and creator (BulletinBoardProfileViewHolder). */
	public static final int bulletinAvatar = com.bytedance.snail.R.id.bulletin_avatar;
	/**
	 * The board's name and its creator's name have separate ids, so they are set on two different
	 * views, and the avatar above is a third.
	 */
	public static final int bulletinName = com.bytedance.snail.R.id.bulletin_name;
	public static final int bulletinCreatorName = com.bytedance.snail.R.id.bulletin_creator_name;

	/** A snail notice row's bubble and its text (app.chat.holder.SnailNoticeViewHolder, layout im_snail_notice_row). */
	public static final int content_container = com.bytedance.snail.R.id.content_container;
	/**
	 * notice_text is looked up inside the row. findViewById searches the whole subtree, so it can
	 * be found from the row root or from the content_container bubble, as long as the id is not
	 * repeated elsewhere in that subtree.
	 */
	public static final int notice_text = com.bytedance.snail.R.id.notice_text;
	/** The title text of a title message row (app.chat.holder.TitleMessageViewHolder). */
	public static final int title_tv = com.bytedance.snail.R.id.title_tv;
	/** An interactive notice row's plain notice, tappable notice and their container (notice3.InteractiveNoticeViewHolder, layout im_interactive_notice_row). */
	public static final int plainNoticeText = com.bytedance.snail.R.id.plain_notice_text;
	/**
	 * The plain and interactive notice texts have separate ids inside the container below, so each
	 * kind of notice has its own view to update.
	 */
	public static final int interactiveNoticeText = com.bytedance.snail.R.id.interactive_notice_text;
	public static final int noticeContainer = com.bytedance.snail.R.id.notice_container;
	/** A portrait card row's card, picture, avatar and text lines (zenrelin.ZenreLinViewHolder, layout im_portrait_card_row). */
	public static final int content_layout = com.bytedance.snail.R.id.content_layout;
	/**
	 * The portrait card fields keep the layout's snake_case names, img_ for images and tv_ for
	 * text, so each field name here matches its R.id name exactly.
	 */
	public static final int img_picture = com.bytedance.snail.R.id.img_picture;
	public static final int img_avatar = com.bytedance.snail.R.id.img_avatar;
	public static final int tv_name = com.bytedance.snail.R.id.tv_name;
	public static final int tv_title = com.bytedance.snail.R.id.tv_title;
	public static final int tv_desc = com.bytedance.snail.R.id.tv_desc;
	public static final int tv_hint = com.bytedance.snail.R.id.tv_hint;
	/** The refresh icon of a refresh message row (app.chat.holder.RefreshMessageViewHolder). */
	public static final int refresh_iv = com.bytedance.snail.R.id.refresh_iv;

	/** The debug refresh label's stub and its text (debugoptions.RefreshLabelView). */
	public static final int refreshLabelStub = com.bytedance.snail.R.id.refresh_label_stub;
	public static final int refreshLabelText = com.bytedance.snail.R.id.refresh_label_text;
	/** The view the chat room's content assems put their views in. */
	/** The avatar view of a message row's avatar cell (layout cell_avatar). */
	public static final int avatarView = com.bytedance.snail.R.id.avatar_view;
	public static final int assemContainer = com.bytedance.snail.R.id.assem_container;
	/** The report page's title bar slot and its confirm button (layout chat_report_page). */
	public static final int slotContainer = com.bytedance.snail.R.id.slot_container;
	public static final int confirmButton = com.bytedance.snail.R.id.confirm_button;
	/** Where a group chat puts its input panel (BaseGroupChatAssem). */
	public static final int chatRoomPanelContainer = com.bytedance.snail.R.id.chat_room_panel_container;
	/** The chat room emoji panel's hint that the panel resizes in portrait only. */
	public static final int string_chat_room_screen_landscape_hint = com.bytedance.snail.R.string.chat_room_screen_landscape_hint;
	/** The chat's message list, and the container of the notices under it (GroupChatNoticeAssem). */
	public static final int messageList = com.bytedance.snail.R.id.message_recycler_view;
	/**
	 * bottomContainer keeps its camel-case R.id name unchanged. messageList above instead reads
	 * R.id.message_recycler_view under a shorter name, so search by the R name when looking for
	 * uses in layouts.
	 */
	public static final int bottomContainer = com.bytedance.snail.R.id.bottomContainer;
	/** The text view of a text message row (layout im_text_item). */
	public static final int textView = com.bytedance.snail.R.id.im_text_item_text;
	/** The parts of an action bar button (layout action_bar_cell). */
	public static final int icon_title_space = com.bytedance.snail.R.id.icon_title_space;
	/**
	 * All four action bar ids are looked up within one cell. title reads the generic R.id.title,
	 * and every layout that declares an id named title shares that same int, so a lookup from the
	 * wrong root can return another view that carries it.
	 */
	public static final int tux_icon = com.bytedance.snail.R.id.tux_icon;
	public static final int remote_icon = com.bytedance.snail.R.id.remote_icon;
	public static final int title = com.bytedance.snail.R.id.title;

	/**
	 * Blank finals with no initializer: Java requires the static block below to assign each one
	 * exactly once. A declaration added here without an assignment, or assigned twice, fails to
	 * compile.
	 */
	public static final int id2131362141;
	public static final int id2131362401;
	public static final int id2131362599;
	public static final int id2131362976;
	public static final int id2131363260;
	public static final int id2131363764;
	public static final int id2131364073;
	public static final int id2131364352;
	public static final int id2131364587;

	/**
	 * Each name is the prefix id followed by the value it holds, so a value such as 2131362144 is
	 * found as id2131362144. When adding an entry, keep the name and the assigned number equal, or
	 * the name stops telling the value.
	 */
	public static final int id2131362144;
	public static final int id2131362402;
	public static final int id2131362600;
	public static final int id2131362977;
	public static final int id2131363294;
	public static final int id2131363770;
	public static final int id2131364091;
	public static final int id2131364354;
	public static final int id2131364588;

	/**
	 * Because these fields are not constant variables, they cannot label a switch case: case
	 * ResourceIds2.id2131362147: is rejected by the compiler. Compare them with if and == instead.
	 */
	public static final int id2131362147;
	public static final int id2131362405;
	public static final int id2131362601;
	public static final int id2131362979;
	public static final int id2131363305;
	public static final int id2131363779;
	public static final int id2131364092;
	public static final int id2131364371;
	public static final int id2131364589;

	/**
	 * The fields are primitive ints, so == compares their values directly with any int, such as a
	 * view id, with no boxing or equals needed.
	 */
	public static final int id2131362156;
	public static final int id2131362406;
	public static final int id2131362607;
	public static final int id2131362980;
	public static final int id2131363309;
	public static final int id2131363780;
	public static final int id2131364093;
	public static final int id2131364372;
	public static final int id2131364594;

	public static final int id2131362157;
	public static final int id2131362407;
	public static final int id2131362609;
	public static final int id2131362981;
	public static final int id2131363311;
	public static final int id2131363788;
	public static final int id2131364094;
	public static final int id2131364381;
	public static final int id2131364595;

	/**
	 * Fields in the same position of successive groups ascend down the file. The first position
	 * goes 2131362141, 2131362144, 2131362147, 2131362156, 2131362157 and here 2131362160, so a
	 * new value can be placed by finding its neighbours.
	 */
	public static final int id2131362160;
	public static final int id2131362412;
	public static final int id2131362610;
	public static final int id2131362984;
	public static final int id2131363312;
	public static final int id2131363793;
	public static final int id2131364107;
	public static final int id2131364395;
	public static final int id2131364597;

	public static final int id2131362161;
	public static final int id2131362413;
	public static final int id2131362615;
	public static final int id2131362985;
	public static final int id2131363313;
	public static final int id2131363828;
	public static final int id2131364109;
	public static final int id2131364404;
	public static final int id2131364604;

	public static final int id2131362165;
	public static final int id2131362414;
	public static final int id2131362616;
	public static final int id2131362986;
	public static final int id2131363352;
	public static final int id2131363829;
	public static final int id2131364112;
	public static final int id2131364413;
	public static final int id2131364618;

	/**
	 * A class cannot declare two fields with the same name, and each numeric field holds the
	 * number its name spells. So no two of these fields share a value, and a repeated number would
	 * first show up as a duplicate-name compile error.
	 */
	public static final int id2131362167;
	public static final int id2131362415;
	public static final int id2131362621;
	public static final int id2131362991;
	public static final int id2131363355;
	public static final int id2131363834;
	public static final int id2131364130;
	public static final int id2131364427;
	public static final int id2131364628;

	public static final int id2131362169;
	public static final int id2131362416;
	public static final int id2131362622;
	public static final int id2131362992;
	public static final int id2131363400;
	public static final int id2131363836;
	public static final int id2131364149;
	public static final int id2131364429;
	public static final int id2131364629;

	public static final int id2131362182;
	public static final int id2131362417;
	public static final int id2131362642;
	public static final int id2131362993;
	public static final int id2131363402;
	public static final int id2131363841;
	public static final int id2131364158;
	public static final int id2131364430;
	public static final int id2131364634;

	public static final int id2131362183;
	public static final int id2131362418;
	public static final int id2131362643;
	public static final int id2131362995;
	public static final int id2131363415;
	public static final int id2131363847;
	public static final int id2131364159;
	public static final int id2131364435;
	public static final int id2131364639;

	public static final int id2131362187;
	public static final int id2131362421;
	public static final int id2131362645;
	public static final int id2131362996;
	public static final int id2131363461;
	public static final int id2131363859;
	public static final int id2131364161;
	public static final int id2131364437;
	public static final int id2131364642;

	public static final int id2131362190;
	public static final int id2131362422;
	public static final int id2131362648;
	public static final int id2131362997;
	public static final int id2131363464;
	public static final int id2131363860;
	public static final int id2131364162;
	public static final int id2131364469;
	/**
	 * 2131364657 is the largest value in the class and is still 16118990 below Integer.MAX_VALUE,
	 * 2147483647, so it is a valid int literal. A literal above that bound would not compile as an
	 * int.
	 */
	public static final int id2131364657;

	/**
	 * From here the groups hold eight fields each instead of nine, and the matching groups in the
	 * static block hold eight assignments each.
	 */
	public static final int id2131362194;
	public static final int id2131362424;
	public static final int id2131362649;
	public static final int id2131362999;
	public static final int id2131363465;
	public static final int id2131363865;
	public static final int id2131364163;
	public static final int id2131364479;

	public static final int id2131362203;
	public static final int id2131362426;
	public static final int id2131362650;
	public static final int id2131363000;
	public static final int id2131363467;
	public static final int id2131363867;
	public static final int id2131364164;
	public static final int id2131364481;

	public static final int id2131362205;
	public static final int id2131362427;
	public static final int id2131362651;
	public static final int id2131363001;
	public static final int id2131363468;
	public static final int id2131363887;
	public static final int id2131364165;
	public static final int id2131364482;

	public static final int id2131362207;
	public static final int id2131362428;
	public static final int id2131362665;
	public static final int id2131363003;
	public static final int id2131363469;
	public static final int id2131363897;
	public static final int id2131364166;
	public static final int id2131364483;

	public static final int id2131362216;
	public static final int id2131362430;
	public static final int id2131362744;
	public static final int id2131363004;
	public static final int id2131363518;
	public static final int id2131363920;
	public static final int id2131364167;
	public static final int id2131364484;

	public static final int id2131362219;
	public static final int id2131362431;
	public static final int id2131362745;
	public static final int id2131363006;
	public static final int id2131363522;
	public static final int id2131363922;
	public static final int id2131364168;
	public static final int id2131364485;

	public static final int id2131362221;
	public static final int id2131362433;
	public static final int id2131362772;
	public static final int id2131363007;
	public static final int id2131363523;
	public static final int id2131363940;
	public static final int id2131364170;
	public static final int id2131364492;

	public static final int id2131362222;
	public static final int id2131362441;
	public static final int id2131362774;
	public static final int id2131363008;
	public static final int id2131363528;
	public static final int id2131363941;
	public static final int id2131364171;
	public static final int id2131364493;

	public static final int id2131362223;
	public static final int id2131362443;
	public static final int id2131362783;
	public static final int id2131363009;
	public static final int id2131363573;
	public static final int id2131363945;
	public static final int id2131364172;
	public static final int id2131364495;

	public static final int id2131362224;
	public static final int id2131362446;
	public static final int id2131362786;
	public static final int id2131363010;
	public static final int id2131363574;
	public static final int id2131363950;
	public static final int id2131364173;
	public static final int id2131364505;

	public static final int id2131362241;
	public static final int id2131362452;
	public static final int id2131362830;
	public static final int id2131363016;
	public static final int id2131363575;
	public static final int id2131363952;
	public static final int id2131364174;
	public static final int id2131364506;

	public static final int id2131362242;
	public static final int id2131362455;
	public static final int id2131362831;
	public static final int id2131363021;
	public static final int id2131363576;
	public static final int id2131363972;
	public static final int id2131364194;
	public static final int id2131364508;

	/**
	 * Here the groups go back to nine fields. A new first position starts at 2131361912, the
	 * smallest value in the class, and the second position, 2131362245, picks up just after
	 * 2131362242, the first field of the group before.
	 */
	public static final int id2131361912;
	public static final int id2131362245;
	public static final int id2131362458;
	public static final int id2131362833;
	public static final int id2131363034;
	public static final int id2131363577;
	public static final int id2131363974;
	public static final int id2131364233;
	public static final int id2131364509;

	public static final int id2131361913;
	public static final int id2131362246;
	public static final int id2131362460;
	public static final int id2131362835;
	public static final int id2131363035;
	public static final int id2131363578;
	public static final int id2131363975;
	public static final int id2131364235;
	public static final int id2131364511;

	public static final int id2131361914;
	public static final int id2131362249;
	public static final int id2131362461;
	public static final int id2131362837;
	public static final int id2131363036;
	public static final int id2131363589;
	public static final int id2131363996;
	public static final int id2131364236;
	public static final int id2131364517;

	public static final int id2131361915;
	public static final int id2131362250;
	public static final int id2131362462;
	public static final int id2131362845;
	public static final int id2131363038;
	public static final int id2131363609;
	public static final int id2131363999;
	public static final int id2131364255;
	public static final int id2131364519;

	public static final int id2131361920;
	public static final int id2131362277;
	public static final int id2131362463;
	public static final int id2131362847;
	public static final int id2131363053;
	public static final int id2131363618;
	public static final int id2131364011;
	public static final int id2131364256;
	public static final int id2131364522;

	public static final int id2131361926;
	public static final int id2131362281;
	public static final int id2131362472;
	public static final int id2131362875;
	public static final int id2131363054;
	public static final int id2131363619;
	public static final int id2131364016;
	public static final int id2131364257;
	public static final int id2131364523;

	public static final int id2131361996;
	public static final int id2131362315;
	public static final int id2131362499;
	public static final int id2131362898;
	public static final int id2131363055;
	public static final int id2131363620;
	public static final int id2131364025;
	public static final int id2131364264;
	public static final int id2131364528;

	public static final int id2131361997;
	public static final int id2131362316;
	public static final int id2131362505;
	public static final int id2131362908;
	public static final int id2131363056;
	public static final int id2131363621;
	public static final int id2131364031;
	public static final int id2131364270;
	public static final int id2131364534;

	public static final int id2131362004;
	public static final int id2131362318;
	public static final int id2131362506;
	public static final int id2131362910;
	public static final int id2131363058;
	public static final int id2131363637;
	public static final int id2131364032;
	public static final int id2131364273;
	public static final int id2131364540;

	public static final int id2131362009;
	public static final int id2131362320;
	public static final int id2131362508;
	public static final int id2131362915;
	public static final int id2131363059;
	public static final int id2131363650;
	public static final int id2131364033;
	public static final int id2131364274;
	public static final int id2131364541;

	public static final int id2131362011;
	public static final int id2131362322;
	public static final int id2131362510;
	public static final int id2131362917;
	public static final int id2131363102;
	public static final int id2131363652;
	public static final int id2131364036;
	public static final int id2131364275;
	public static final int id2131364542;

	public static final int id2131362013;
	public static final int id2131362323;
	public static final int id2131362513;
	public static final int id2131362918;
	public static final int id2131363124;
	public static final int id2131363674;
	public static final int id2131364037;
	public static final int id2131364282;
	public static final int id2131364543;

	public static final int id2131362014;
	public static final int id2131362342;
	public static final int id2131362515;
	public static final int id2131362919;
	public static final int id2131363127;
	public static final int id2131363677;
	public static final int id2131364039;
	public static final int id2131364285;
	public static final int id2131364565;

	public static final int id2131362015;
	public static final int id2131362343;
	public static final int id2131362532;
	public static final int id2131362920;
	public static final int id2131363128;
	public static final int id2131363679;
	public static final int id2131364042;
	public static final int id2131364286;
	public static final int id2131364566;

	public static final int id2131362018;
	public static final int id2131362344;
	public static final int id2131362533;
	public static final int id2131362921;
	public static final int id2131363175;
	public static final int id2131363680;
	public static final int id2131364044;
	public static final int id2131364290;
	public static final int id2131364567;

	public static final int id2131362019;
	public static final int id2131362345;
	public static final int id2131362543;
	public static final int id2131362934;
	public static final int id2131363176;
	public static final int id2131363716;
	public static final int id2131364046;
	public static final int id2131364292;
	public static final int id2131364568;

	/**
	 * To add a field, declare it in a group here and add its assignment in the static block. The
	 * block's groups follow the same order as these declarations, which makes the two easy to
	 * check against each other, though Java does not require the orders to match.
	 */
	public static final int id2131362021;
	public static final int id2131362346;
	public static final int id2131362570;
	public static final int id2131362939;
	public static final int id2131363182;
	public static final int id2131363720;
	public static final int id2131364047;
	public static final int id2131364293;
	public static final int id2131364570;

	public static final int id2131362042;
	public static final int id2131362352;
	public static final int id2131362577;
	public static final int id2131362940;
	public static final int id2131363188;
	public static final int id2131363721;
	public static final int id2131364049;
	public static final int id2131364294;
	public static final int id2131364577;

	public static final int id2131362043;
	public static final int id2131362365;
	public static final int id2131362579;
	public static final int id2131362941;
	public static final int id2131363192;
	public static final int id2131363722;
	public static final int id2131364054;
	public static final int id2131364295;
	public static final int id2131364579;

	public static final int id2131362044;
	public static final int id2131362368;
	public static final int id2131362582;
	public static final int id2131362942;
	public static final int id2131363210;
	public static final int id2131363734;
	public static final int id2131364055;
	public static final int id2131364296;
	public static final int id2131364580;

	public static final int id2131362068;
	public static final int id2131362372;
	public static final int id2131362593;
	public static final int id2131362943;
	public static final int id2131363211;
	public static final int id2131363737;
	public static final int id2131364057;
	public static final int id2131364305;
	public static final int id2131364581;

	public static final int id2131362084;
	public static final int id2131362373;
	public static final int id2131362594;
	public static final int id2131362944;
	public static final int id2131363213;
	public static final int id2131363738;
	public static final int id2131364064;
	public static final int id2131364311;
	public static final int id2131364582;

	public static final int id2131362086;
	public static final int id2131362374;
	public static final int id2131362595;
	public static final int id2131362945;
	public static final int id2131363232;
	public static final int id2131363739;
	public static final int id2131364065;
	public static final int id2131364315;
	public static final int id2131364583;

	public static final int id2131362088;
	public static final int id2131362385;
	public static final int id2131362596;
	public static final int id2131362973;
	public static final int id2131363252;
	public static final int id2131363740;
	public static final int id2131364067;
	public static final int id2131364329;
	public static final int id2131364584;

	public static final int id2131362093;
	public static final int id2131362397;
	public static final int id2131362597;
	public static final int id2131362974;
	public static final int id2131363256;
	public static final int id2131363746;
	public static final int id2131364071;
	public static final int id2131364334;
	public static final int id2131364585;

	/**
	 * Last declaration group. Its first value, 2131362096, ends the first position that began at
	 * 2131361912, and each of its nine fields still needs its own assignment at the end of the
	 * static block.
	 */
	public static final int id2131362096;
	public static final int id2131362398;
	public static final int id2131362598;
	public static final int id2131362975;
	public static final int id2131363258;
	public static final int id2131363755;
	public static final int id2131364072;
	public static final int id2131364351;
	public static final int id2131364586;

	// Assigned at class initialization, so the values are not inlined as compile-time constants.
	static {
		// Java runs static initializers in textual order, so the named fields copied from R are
		// already set when this block starts. The numeric fields stay at zero only until their own
		// assignment here runs.
		id2131362141 = 2131362141;
		id2131362401 = 2131362401;
		id2131362599 = 2131362599;
		id2131362976 = 2131362976;
		id2131363260 = 2131363260;
		id2131363764 = 2131363764;
		id2131364073 = 2131364073;
		id2131364352 = 2131364352;
		id2131364587 = 2131364587;

		// An assignment to one of these blank finals anywhere outside this block, such as in a
		// method or a constructor, does not compile. This block is the only place their values can
		// be set.
		id2131362144 = 2131362144;
		id2131362402 = 2131362402;
		id2131362600 = 2131362600;
		id2131362977 = 2131362977;
		id2131363294 = 2131363294;
		id2131363770 = 2131363770;
		id2131364091 = 2131364091;
		id2131364354 = 2131364354;
		id2131364588 = 2131364588;

		id2131362147 = 2131362147;
		id2131362405 = 2131362405;
		id2131362601 = 2131362601;
		id2131362979 = 2131362979;
		id2131363305 = 2131363305;
		id2131363779 = 2131363779;
		id2131364092 = 2131364092;
		id2131364371 = 2131364371;
		id2131364589 = 2131364589;

		id2131362156 = 2131362156;
		id2131362406 = 2131362406;
		id2131362607 = 2131362607;
		id2131362980 = 2131362980;
		id2131363309 = 2131363309;
		id2131363780 = 2131363780;
		id2131364093 = 2131364093;
		id2131364372 = 2131364372;
		id2131364594 = 2131364594;

		id2131362157 = 2131362157;
		id2131362407 = 2131362407;
		id2131362609 = 2131362609;
		id2131362981 = 2131362981;
		id2131363311 = 2131363311;
		id2131363788 = 2131363788;
		id2131364094 = 2131364094;
		id2131364381 = 2131364381;
		id2131364595 = 2131364595;

		id2131362160 = 2131362160;
		id2131362412 = 2131362412;
		id2131362610 = 2131362610;
		id2131362984 = 2131362984;
		id2131363312 = 2131363312;
		id2131363793 = 2131363793;
		id2131364107 = 2131364107;
		id2131364395 = 2131364395;
		id2131364597 = 2131364597;

		id2131362161 = 2131362161;
		id2131362413 = 2131362413;
		id2131362615 = 2131362615;
		id2131362985 = 2131362985;
		id2131363313 = 2131363313;
		id2131363828 = 2131363828;
		id2131364109 = 2131364109;
		id2131364404 = 2131364404;
		id2131364604 = 2131364604;

		// If any statement in this block threw, class initialization would fail, and later uses of
		// the class would throw NoClassDefFoundError. Plain literal stores like these cannot
		// throw.
		id2131362165 = 2131362165;
		id2131362414 = 2131362414;
		id2131362616 = 2131362616;
		id2131362986 = 2131362986;
		id2131363352 = 2131363352;
		id2131363829 = 2131363829;
		id2131364112 = 2131364112;
		id2131364413 = 2131364413;
		id2131364618 = 2131364618;

		id2131362167 = 2131362167;
		id2131362415 = 2131362415;
		id2131362621 = 2131362621;
		id2131362991 = 2131362991;
		id2131363355 = 2131363355;
		id2131363834 = 2131363834;
		id2131364130 = 2131364130;
		id2131364427 = 2131364427;
		id2131364628 = 2131364628;

		id2131362169 = 2131362169;
		id2131362416 = 2131362416;
		id2131362622 = 2131362622;
		id2131362992 = 2131362992;
		id2131363400 = 2131363400;
		id2131363836 = 2131363836;
		id2131364149 = 2131364149;
		id2131364429 = 2131364429;
		id2131364629 = 2131364629;

		id2131362182 = 2131362182;
		id2131362417 = 2131362417;
		id2131362642 = 2131362642;
		id2131362993 = 2131362993;
		id2131363402 = 2131363402;
		id2131363841 = 2131363841;
		id2131364158 = 2131364158;
		id2131364430 = 2131364430;
		id2131364634 = 2131364634;

		id2131362183 = 2131362183;
		id2131362418 = 2131362418;
		id2131362643 = 2131362643;
		id2131362995 = 2131362995;
		id2131363415 = 2131363415;
		id2131363847 = 2131363847;
		id2131364159 = 2131364159;
		id2131364435 = 2131364435;
		id2131364639 = 2131364639;

		id2131362187 = 2131362187;
		id2131362421 = 2131362421;
		id2131362645 = 2131362645;
		id2131362996 = 2131362996;
		id2131363461 = 2131363461;
		id2131363859 = 2131363859;
		id2131364161 = 2131364161;
		id2131364437 = 2131364437;
		id2131364642 = 2131364642;

		id2131362190 = 2131362190;
		id2131362422 = 2131362422;
		id2131362648 = 2131362648;
		id2131362997 = 2131362997;
		id2131363464 = 2131363464;
		id2131363860 = 2131363860;
		id2131364162 = 2131364162;
		id2131364469 = 2131364469;
		id2131364657 = 2131364657;

		// This group and the eleven after it assign eight fields each, matching the twelve
		// eight-field declaration groups above.
		id2131362194 = 2131362194;
		id2131362424 = 2131362424;
		id2131362649 = 2131362649;
		id2131362999 = 2131362999;
		id2131363465 = 2131363465;
		id2131363865 = 2131363865;
		id2131364163 = 2131364163;
		id2131364479 = 2131364479;

		id2131362203 = 2131362203;
		id2131362426 = 2131362426;
		id2131362650 = 2131362650;
		id2131363000 = 2131363000;
		id2131363467 = 2131363467;
		id2131363867 = 2131363867;
		id2131364164 = 2131364164;
		id2131364481 = 2131364481;

		id2131362205 = 2131362205;
		id2131362427 = 2131362427;
		id2131362651 = 2131362651;
		id2131363001 = 2131363001;
		id2131363468 = 2131363468;
		id2131363887 = 2131363887;
		id2131364165 = 2131364165;
		id2131364482 = 2131364482;

		id2131362207 = 2131362207;
		id2131362428 = 2131362428;
		id2131362665 = 2131362665;
		id2131363003 = 2131363003;
		id2131363469 = 2131363469;
		id2131363897 = 2131363897;
		id2131364166 = 2131364166;
		id2131364483 = 2131364483;

		id2131362216 = 2131362216;
		id2131362430 = 2131362430;
		id2131362744 = 2131362744;
		id2131363004 = 2131363004;
		id2131363518 = 2131363518;
		id2131363920 = 2131363920;
		id2131364167 = 2131364167;
		id2131364484 = 2131364484;

		id2131362219 = 2131362219;
		id2131362431 = 2131362431;
		id2131362745 = 2131362745;
		id2131363006 = 2131363006;
		id2131363522 = 2131363522;
		id2131363922 = 2131363922;
		id2131364168 = 2131364168;
		id2131364485 = 2131364485;

		id2131362221 = 2131362221;
		id2131362433 = 2131362433;
		id2131362772 = 2131362772;
		id2131363007 = 2131363007;
		id2131363523 = 2131363523;
		id2131363940 = 2131363940;
		id2131364170 = 2131364170;
		id2131364492 = 2131364492;

		id2131362222 = 2131362222;
		id2131362441 = 2131362441;
		id2131362774 = 2131362774;
		id2131363008 = 2131363008;
		id2131363528 = 2131363528;
		id2131363941 = 2131363941;
		id2131364171 = 2131364171;
		id2131364493 = 2131364493;

		id2131362223 = 2131362223;
		id2131362443 = 2131362443;
		id2131362783 = 2131362783;
		id2131363009 = 2131363009;
		id2131363573 = 2131363573;
		id2131363945 = 2131363945;
		id2131364172 = 2131364172;
		id2131364495 = 2131364495;

		id2131362224 = 2131362224;
		id2131362446 = 2131362446;
		id2131362786 = 2131362786;
		id2131363010 = 2131363010;
		id2131363574 = 2131363574;
		id2131363950 = 2131363950;
		id2131364173 = 2131364173;
		id2131364505 = 2131364505;

		id2131362241 = 2131362241;
		id2131362452 = 2131362452;
		id2131362830 = 2131362830;
		id2131363016 = 2131363016;
		id2131363575 = 2131363575;
		id2131363952 = 2131363952;
		id2131364174 = 2131364174;
		id2131364506 = 2131364506;

		id2131362242 = 2131362242;
		id2131362455 = 2131362455;
		id2131362831 = 2131362831;
		id2131363021 = 2131363021;
		id2131363576 = 2131363576;
		id2131363972 = 2131363972;
		id2131364194 = 2131364194;
		id2131364508 = 2131364508;

		// Nine assignments per group again from here, beginning with 2131361912 to mirror the
		// declaration group where the new first position starts.
		id2131361912 = 2131361912;
		id2131362245 = 2131362245;
		id2131362458 = 2131362458;
		id2131362833 = 2131362833;
		id2131363034 = 2131363034;
		id2131363577 = 2131363577;
		id2131363974 = 2131363974;
		id2131364233 = 2131364233;
		id2131364509 = 2131364509;

		id2131361913 = 2131361913;
		id2131362246 = 2131362246;
		id2131362460 = 2131362460;
		id2131362835 = 2131362835;
		id2131363035 = 2131363035;
		id2131363578 = 2131363578;
		id2131363975 = 2131363975;
		id2131364235 = 2131364235;
		id2131364511 = 2131364511;

		id2131361914 = 2131361914;
		id2131362249 = 2131362249;
		id2131362461 = 2131362461;
		id2131362837 = 2131362837;
		id2131363036 = 2131363036;
		id2131363589 = 2131363589;
		id2131363996 = 2131363996;
		id2131364236 = 2131364236;
		id2131364517 = 2131364517;

		id2131361915 = 2131361915;
		id2131362250 = 2131362250;
		id2131362462 = 2131362462;
		id2131362845 = 2131362845;
		id2131363038 = 2131363038;
		id2131363609 = 2131363609;
		id2131363999 = 2131363999;
		id2131364255 = 2131364255;
		id2131364519 = 2131364519;

		id2131361920 = 2131361920;
		id2131362277 = 2131362277;
		id2131362463 = 2131362463;
		id2131362847 = 2131362847;
		id2131363053 = 2131363053;
		id2131363618 = 2131363618;
		id2131364011 = 2131364011;
		id2131364256 = 2131364256;
		id2131364522 = 2131364522;

		id2131361926 = 2131361926;
		id2131362281 = 2131362281;
		id2131362472 = 2131362472;
		id2131362875 = 2131362875;
		id2131363054 = 2131363054;
		id2131363619 = 2131363619;
		id2131364016 = 2131364016;
		id2131364257 = 2131364257;
		id2131364523 = 2131364523;

		id2131361996 = 2131361996;
		id2131362315 = 2131362315;
		id2131362499 = 2131362499;
		id2131362898 = 2131362898;
		id2131363055 = 2131363055;
		id2131363620 = 2131363620;
		id2131364025 = 2131364025;
		id2131364264 = 2131364264;
		id2131364528 = 2131364528;

		id2131361997 = 2131361997;
		id2131362316 = 2131362316;
		id2131362505 = 2131362505;
		id2131362908 = 2131362908;
		id2131363056 = 2131363056;
		id2131363621 = 2131363621;
		id2131364031 = 2131364031;
		id2131364270 = 2131364270;
		id2131364534 = 2131364534;

		id2131362004 = 2131362004;
		id2131362318 = 2131362318;
		id2131362506 = 2131362506;
		id2131362910 = 2131362910;
		id2131363058 = 2131363058;
		id2131363637 = 2131363637;
		id2131364032 = 2131364032;
		id2131364273 = 2131364273;
		id2131364540 = 2131364540;

		id2131362009 = 2131362009;
		id2131362320 = 2131362320;
		id2131362508 = 2131362508;
		id2131362915 = 2131362915;
		id2131363059 = 2131363059;
		id2131363650 = 2131363650;
		id2131364033 = 2131364033;
		id2131364274 = 2131364274;
		id2131364541 = 2131364541;

		id2131362011 = 2131362011;
		id2131362322 = 2131362322;
		id2131362510 = 2131362510;
		id2131362917 = 2131362917;
		id2131363102 = 2131363102;
		id2131363652 = 2131363652;
		id2131364036 = 2131364036;
		id2131364275 = 2131364275;
		id2131364542 = 2131364542;

		id2131362013 = 2131362013;
		id2131362323 = 2131362323;
		id2131362513 = 2131362513;
		id2131362918 = 2131362918;
		id2131363124 = 2131363124;
		id2131363674 = 2131363674;
		id2131364037 = 2131364037;
		id2131364282 = 2131364282;
		id2131364543 = 2131364543;

		id2131362014 = 2131362014;
		id2131362342 = 2131362342;
		id2131362515 = 2131362515;
		id2131362919 = 2131362919;
		id2131363127 = 2131363127;
		id2131363677 = 2131363677;
		id2131364039 = 2131364039;
		id2131364285 = 2131364285;
		id2131364565 = 2131364565;

		id2131362015 = 2131362015;
		id2131362343 = 2131362343;
		id2131362532 = 2131362532;
		id2131362920 = 2131362920;
		id2131363128 = 2131363128;
		id2131363679 = 2131363679;
		id2131364042 = 2131364042;
		id2131364286 = 2131364286;
		id2131364566 = 2131364566;

		id2131362018 = 2131362018;
		id2131362344 = 2131362344;
		id2131362533 = 2131362533;
		id2131362921 = 2131362921;
		id2131363175 = 2131363175;
		id2131363680 = 2131363680;
		id2131364044 = 2131364044;
		id2131364290 = 2131364290;
		id2131364567 = 2131364567;

		id2131362019 = 2131362019;
		id2131362345 = 2131362345;
		id2131362543 = 2131362543;
		id2131362934 = 2131362934;
		id2131363176 = 2131363176;
		id2131363716 = 2131363716;
		id2131364046 = 2131364046;
		id2131364292 = 2131364292;
		id2131364568 = 2131364568;

		id2131362021 = 2131362021;
		id2131362346 = 2131362346;
		id2131362570 = 2131362570;
		id2131362939 = 2131362939;
		id2131363182 = 2131363182;
		id2131363720 = 2131363720;
		id2131364047 = 2131364047;
		id2131364293 = 2131364293;
		id2131364570 = 2131364570;

		id2131362042 = 2131362042;
		id2131362352 = 2131362352;
		id2131362577 = 2131362577;
		id2131362940 = 2131362940;
		id2131363188 = 2131363188;
		id2131363721 = 2131363721;
		id2131364049 = 2131364049;
		id2131364294 = 2131364294;
		id2131364577 = 2131364577;

		id2131362043 = 2131362043;
		id2131362365 = 2131362365;
		id2131362579 = 2131362579;
		id2131362941 = 2131362941;
		id2131363192 = 2131363192;
		id2131363722 = 2131363722;
		id2131364054 = 2131364054;
		id2131364295 = 2131364295;
		id2131364579 = 2131364579;

		id2131362044 = 2131362044;
		id2131362368 = 2131362368;
		id2131362582 = 2131362582;
		id2131362942 = 2131362942;
		id2131363210 = 2131363210;
		id2131363734 = 2131363734;
		id2131364055 = 2131364055;
		id2131364296 = 2131364296;
		id2131364580 = 2131364580;

		id2131362068 = 2131362068;
		id2131362372 = 2131362372;
		id2131362593 = 2131362593;
		id2131362943 = 2131362943;
		id2131363211 = 2131363211;
		id2131363737 = 2131363737;
		id2131364057 = 2131364057;
		id2131364305 = 2131364305;
		id2131364581 = 2131364581;

		id2131362084 = 2131362084;
		id2131362373 = 2131362373;
		id2131362594 = 2131362594;
		id2131362944 = 2131362944;
		id2131363213 = 2131363213;
		id2131363738 = 2131363738;
		id2131364064 = 2131364064;
		id2131364311 = 2131364311;
		id2131364582 = 2131364582;

		id2131362086 = 2131362086;
		id2131362374 = 2131362374;
		id2131362595 = 2131362595;
		id2131362945 = 2131362945;
		id2131363232 = 2131363232;
		id2131363739 = 2131363739;
		id2131364065 = 2131364065;
		id2131364315 = 2131364315;
		id2131364583 = 2131364583;

		id2131362088 = 2131362088;
		id2131362385 = 2131362385;
		id2131362596 = 2131362596;
		id2131362973 = 2131362973;
		id2131363252 = 2131363252;
		id2131363740 = 2131363740;
		id2131364067 = 2131364067;
		id2131364329 = 2131364329;
		id2131364584 = 2131364584;

		id2131362093 = 2131362093;
		id2131362397 = 2131362397;
		id2131362597 = 2131362597;
		id2131362974 = 2131362974;
		id2131363256 = 2131363256;
		id2131363746 = 2131363746;
		id2131364071 = 2131364071;
		id2131364334 = 2131364334;
		id2131364585 = 2131364585;

		// Last group of assignments. Once it completes, class initialization is finished and every
		// field in the class holds its final value.
		id2131362096 = 2131362096;
		id2131362398 = 2131362398;
		id2131362598 = 2131362598;
		id2131362975 = 2131362975;
		id2131363258 = 2131363258;
		id2131363755 = 2131363755;
		id2131364072 = 2131364072;
		id2131364351 = 2131364351;
		id2131364586 = 2131364586;
	}
}
