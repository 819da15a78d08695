/*
 * Builds a local ComponentResponse for one User: a tree of Component nodes plus a CommonInfo
 * summary of that user. buildProfileTree works out once whether the user is the signed-in account
 * and passes that flag down to every branch that differs between one's own profile and another
 * user's: nav bar icons, header buttons, moment list state and the TikTok cell's event source.
 * Every node is a fresh Component with matching id and name, except where noted. Per-node settings
 * such as icons, text and state are stored as JSON in bizData via toJsonObject. The order of each
 * child list is the order the tree keeps.
 */
package com.bytedance.snail.profile.impl.platform.util;

import app.avatar.AvatarModel;
import cell.CellConfig;
import cell.IconConfig;
import cell.RowConfig;
import ui.text.TextConfig;
import app.ext.GsonExtKt;
import app.ext.UserExtKt;
import app.component.model.AccountInfo;
import app.component.model.Action;
import app.component.model.CommonInfo;
import app.component.model.Component;
import app.component.model.ComponentResponse;
import app.component.model.Event;
import app.component.model.EventType;
import app.component.model.RelationInfo;
import app.component.model.RouterAction;
import app.component.model.StaticsInfo;
import app.component.model.UserProfile;
import moment.ItemListHolder;
import moment.MomentInfo;
import moment.MomentState;
import moment.RelationNoteCache;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.ss.android.ugc.aweme.profile.model.GeneralPermission;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTreeBuilder {
    public static final ProfileTreeBuilder INSTANCE = new ProfileTreeBuilder();

    private ProfileTreeBuilder() {
    }

    /**
     * Produces root → [nav_bar, list], and list → [header, list_moment, snail_list_cell]. user
     * must not be null because its uid is read first. Intrinsics.areEqual treats two null ids as
     * equal, so a user with no uid counts as self when the current user id is also null.
     */
    public final ComponentResponse buildProfileTree(User user) {
        boolean isSelf = Intrinsics.areEqual(user.getUid(), AccountApi.ACCOUNT_API.getApi().getCurUserId());
        Component createNavBar = createNavBar(isSelf);
        Component createListSection = createListSection(user, isSelf);
        Component component = new Component();
        component.setComponentId("root");
        component.setName("root");
        component.setComponents(CollectionsKt.listOf(createNavBar, createListSection));
        ComponentResponse componentResponse = new ComponentResponse();
        // Called through INSTANCE; it works the same as a direct call because the builder keeps no
        // state.
        componentResponse.setCommon(INSTANCE.createUserInfo(user));
        componentResponse.setComponentRoot(component);
        return componentResponse;
    }

    /**
     * Copies the User into four sections: profile, account, statistics and relation. Only the
     * avatar and the name fields depend on any condition.
     */
    private final CommonInfo createUserInfo(User user) {
        CommonInfo commonInfo = new CommonInfo();
        UserProfile userProfile = new UserProfile();
        userProfile.setUid(user.getUid());
        userProfile.setSecUid(user.getSecUid());
        userProfile.setUsername(user.getUniqueId());
        userProfile.setBoldFields(user.getBoldFields());
        // For a blocked user the first name, last name, nickname and avatar stay unset. The
        // profile then carries only the ids, username, bold fields and register time, which is why
        // getDisplayName in ProfileViewUtils falls back to the username.
        if (!user.isBlocked()) {
            userProfile.setFirstname(user.getFirstname());
            userProfile.setLastname(user.getLastname());
            userProfile.setNickname(user.getNickname());
            AvatarModel avatarModel = new AvatarModel();
            avatarModel.setAvatarLarger(user.getAvatarLarger());
            avatarModel.setAvatarMedium(user.getAvatarMedium());
            avatarModel.setAvatarThumb(user.getAvatarThumb());
            userProfile.setAvatar(avatarModel);
        }
        userProfile.setRegisterTime(user.getRegisterTime());
        commonInfo.setUserProfileInfo(userProfile);
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setIsPrivateAccount(user.isPrivateAccount());
        accountInfo.setAccountType(user.getAccountType());
        accountInfo.setBlocked(user.isBlocked());
        accountInfo.setUserCanceled(user.isUserCancelled());
        GeneralPermission generalPermission = user.getGeneralPermission();
        // The ban status is the follow toast type from the general permission, or null when the
        // user has no permission object. ProfileViewUtils.isBanned compares this value with
        // BanStatus.IS_BANNED.
        accountInfo.setBanStatus(generalPermission != null ? Integer.valueOf(generalPermission.getFollowToastType()) : null);
        commonInfo.setUserAccountInfo(accountInfo);
        StaticsInfo staticsInfo = new StaticsInfo();
        staticsInfo.setAwemeCount(user.getAwemeCount());
        staticsInfo.setVisibleVideosCount(user.getVisibleVideoCount());
        commonInfo.setUserStaticsInfo(staticsInfo);
        RelationInfo relationInfo = new RelationInfo();
        relationInfo.setSnailRelationStatus(user.getRelationType());
        // isBlocked and isBlock are two separate user flags, stored as IsBlocked and IsBlocking.
        // hasRestrictedAccess reads only IsBlocked.
        relationInfo.setIsBlocked(user.isBlocked());
        relationInfo.setIsBlocking(user.isBlock());
        relationInfo.setFriendCount(user.getFriendCount());
        commonInfo.setUserRelationInfo(relationInfo);
        return commonInfo;
    }

    /**
     * A single nav_bar node whose children come from one of two prebuilt lists, chosen by isSelf.
     */
    private final Component createNavBar(boolean isSelf) {
        Component component = new Component();
        component.setComponentId("nav_bar");
        component.setName("nav_bar");
        component.setComponents(isSelf ? INSTANCE.createNavBarWithSettings() : INSTANCE.createNavBarWithMore());
        return component;
    }

    /**
     * Own profile: nav_bar_start holds the back arrow, and nav_bar_end holds the QR code icon
     * followed by the settings icon, in that order.
     */
    private final List<Component> createNavBarWithSettings() {
        Component component = new Component();
        component.setComponentId("nav_bar_start");
        component.setName("nav_bar_start");
        Component component2 = new Component();
        component2.setComponentId("nav_bar_start_back");
        component2.setName("nav_bar_start_back");
        IconConfig iconConfig = new IconConfig();
        iconConfig.setIcon("icon_arrow_left_ltr");
        component2.setBizData(GsonExtKt.toJsonObject(iconConfig));
        component.setComponents(CollectionsKt.listOf(component2));
        Component component3 = new Component();
        component3.setComponentId("nav_bar_end");
        component3.setName("nav_bar_end");
        Component[] componentArr = new Component[2];
        Component component4 = new Component();
        component4.setComponentId("nav_bar_end_qr_code");
        component4.setName("nav_bar_end_qr_code");
        IconConfig iconConfig2 = new IconConfig();
        iconConfig2.setIcon("qr_code_fill");
        component4.setBizData(GsonExtKt.toJsonObject(iconConfig2));
        // The Unit locals here and below are assigned but never read, so they have no effect on
        // the tree.
        Unit unit3 = Unit.INSTANCE;
        componentArr[0] = component4;
        Component component5 = new Component();
        component5.setComponentId("nav_bar_end_settings");
        component5.setName("nav_bar_end_settings");
        IconConfig iconConfig3 = new IconConfig();
        iconConfig3.setIcon("icon_now_setting");
        component5.setBizData(GsonExtKt.toJsonObject(iconConfig3));
        componentArr[1] = component5;
        component3.setComponents(CollectionsKt.listOf(componentArr));
        return CollectionsKt.listOf(component, component3);
    }

    /**
     * Another user's profile: the same start group with its back icon, and an end group holding a
     * single nav_bar_end_more entry instead of QR code and settings.
     */
    private final List<Component> createNavBarWithMore() {
        Component component = new Component();
        component.setComponentId("nav_bar_start");
        component.setName("nav_bar_start");
        Component component2 = new Component();
        component2.setComponentId("nav_bar_start_back");
        component2.setName("nav_bar_start_back");
        IconConfig iconConfig = new IconConfig();
        iconConfig.setIcon("icon_arrow_left_ltr");
        component2.setBizData(GsonExtKt.toJsonObject(iconConfig));
        component.setComponents(CollectionsKt.listOf(component2));
        Component component3 = new Component();
        component3.setComponentId("nav_bar_end");
        component3.setName("nav_bar_end");
        Component component4 = new Component();
        component4.setComponentId("nav_bar_end_more");
        component4.setName("nav_bar_end_more");
        IconConfig iconConfig2 = new IconConfig();
        iconConfig2.setIcon("icon_arrow_left_ltr");
        component4.setBizData(GsonExtKt.toJsonObject(iconConfig2));
        component3.setComponents(CollectionsKt.listOf(component4));
        return CollectionsKt.listOf(component, component3);
    }

    /**
     * Fixed order: header first, then the moment list, then the TikTok cell. All three get the
     * same user and isSelf.
     */
    private final Component createListSection(User user, boolean isSelf) {
        Component component = new Component();
        component.setComponentId("list");
        component.setName("list");
        Component[] componentArr = new Component[3];
        componentArr[0] = INSTANCE.createHeaderSection(user, isSelf);
        ProfileTreeBuilder profileTreeBuilder = INSTANCE;
        componentArr[1] = profileTreeBuilder.createMomentList(user, isSelf);
        componentArr[2] = profileTreeBuilder.createTikTokCell(user, isSelf);
        component.setComponents(CollectionsKt.listOf(componentArr));
        return component;
    }

    /**
     * Header has two children: header_background, whose bizData is a RouterAction built with no
     * fields set, then header_container holding the avatar section.
     */
    private final Component createHeaderSection(User user, boolean isSelf) {
        Component component = new Component();
        component.setComponentId("header");
        component.setName("header");
        Component[] componentArr = new Component[2];
        Component component2 = new Component();
        component2.setComponentId("header_background");
        component2.setName("header_background");
        RouterAction routerAction = new RouterAction();
        component2.setBizData(GsonExtKt.toJsonObject(routerAction));
        Unit unit2 = Unit.INSTANCE;
        componentArr[0] = component2;
        Component component3 = new Component();
        component3.setComponentId("header_container");
        component3.setName("header_container");
        component3.setComponents(INSTANCE.createHeaderAvatarSection(isSelf));
        componentArr[1] = component3;
        component.setComponents(CollectionsKt.listOf(componentArr));
        return component;
    }

    /**
     * Always starts with the avatar (wrapping avatar_normal), nickname and username nodes. A
     * mutable list is needed because entries are appended afterwards.
     */
    private final List<Component> createHeaderAvatarSection(boolean isSelf) {
        Component[] componentArr = new Component[3];
        Component component = new Component();
        component.setComponentId("header_avatar");
        component.setName("header_avatar");
        Component component2 = new Component();
        component2.setComponentId("avatar_normal");
        component2.setName("avatar_normal");
        component.setComponents(CollectionsKt.listOf(component2));
        Unit unit2 = Unit.INSTANCE;
        componentArr[0] = component;
        Component component3 = new Component();
        component3.setComponentId("header_nickname");
        component3.setName("header_nickname");
        componentArr[1] = component3;
        Component component4 = new Component();
        component4.setComponentId("header_username");
        component4.setName("header_username");
        componentArr[2] = component4;
        List<Component> headerComponents = CollectionsKt.mutableListOf(componentArr);
        // Example: own profile gives 4 children (3 plus one button row); another user gives 5 (3
        // plus relation info and the CTA row).
        if (isSelf) {
            headerComponents.addAll(createEditProfileButtons());
        } else {
            headerComponents.addAll(createRelationHeader());
        }
        return headerComponents;
    }

    /**
     * One horizontal_container wrapping the edit-profile and share nodes, returned as a
     * one-element list so it can be appended with addAll.
     */
    private final List<Component> createEditProfileButtons() {
        Component component = new Component();
        component.setComponentId("horizontal_container");
        component.setName("horizontal_container");
        Component[] componentArr = new Component[2];
        Component component2 = new Component();
        component2.setComponentId("header_edit_profile");
        component2.setName("header_edit_profile");
        Unit unit = Unit.INSTANCE;
        componentArr[0] = component2;
        Component component3 = new Component();
        component3.setComponentId("header_share");
        component3.setName("header_share");
        componentArr[1] = component3;
        component.setComponents(CollectionsKt.listOf(componentArr));
        return CollectionsKt.listOf(component);
    }

    /**
     * Returns relation info first, whose bizData is an empty RelationNoteCache, then a CTA row
     * wrapping the relation button.
     */
    private final List<Component> createRelationHeader() {
        Component[] componentArr = new Component[2];
        Component component = new Component();
        component.setComponentId("header_relation_info");
        component.setName("header_relation_info");
        RelationNoteCache relationNoteCache = new RelationNoteCache();
        component.setBizData(GsonExtKt.toJsonObject(relationNoteCache));
        Unit unit2 = Unit.INSTANCE;
        componentArr[0] = component;
        Component component2 = new Component();
        component2.setComponentId("horizontal_container");
        // This row reuses the horizontal_container id with the name header_cta, so id and name
        // differ here, unlike the other nodes.
        component2.setName("header_cta");
        Component component3 = new Component();
        component3.setComponentId("header_cta_relation_button");
        component3.setName("header_cta_relation_button");
        component2.setComponents(CollectionsKt.listOf(component3));
        componentArr[1] = component2;
        return CollectionsKt.listOf(componentArr);
    }

    /**
     * The moment list node carries only a MomentInfo whose item list holds the visibility state
     * picked below.
     */
    private final Component createMomentList(User user, boolean isSelf) {
        Component component = new Component();
        component.setComponentId("list_moment");
        component.setName("list_moment");
        MomentInfo momentInfo = new MomentInfo();
        ItemListHolder itemListHolder = new ItemListHolder();
        // Picked in order: self → NORMAL; else blocked → BLOCK; else mutual friend → NORMAL; else
        // LOCK. The block test comes first, so a blocked mutual friend still gets BLOCK.
        itemListHolder.setState(isSelf ? MomentState.NORMAL.getValue() : user.isBlocked() ? MomentState.BLOCK.getValue() : UserExtKt.isMutualFriend(user) ? MomentState.NORMAL.getValue() : MomentState.LOCK.getValue());
        momentInfo.setItemList(itemListHolder);
        component.setBizData(GsonExtKt.toJsonObject(momentInfo));
        return component;
    }

    /**
     * Here the id is snail_list_cell while the name is list_tiktok. The row gets a leading icon, a
     * title given by a localization key, a subtitle with the user's handle and a trailing chevron.
     * The node also carries two router actions and one click event.
     */
    private final Component createTikTokCell(User user, boolean isSelf) {
        Component component = new Component();
        component.setComponentId("snail_list_cell");
        component.setName("list_tiktok");
        CellConfig cellConfig = new CellConfig();
        RowConfig rowConfig = new RowConfig();
        IconConfig iconConfig = new IconConfig();
        iconConfig.setIcon("icon_tiktok");
        rowConfig.setLeadingIcon(iconConfig);
        TextConfig textConfig = new TextConfig();
        textConfig.setStarlingKey("snail_onboard_Profile_tiktok");
        rowConfig.setTitle(textConfig);
        TextConfig textConfig2 = new TextConfig();
        StringBuilder builder = new StringBuilder().append('@');
        String uniqueId = user.getUniqueId();
        // A null uniqueId gives the subtitle "@" rather than "@null".
        if (uniqueId == null) {
            uniqueId = "";
        }
        textConfig2.setText(builder.append(uniqueId).toString());
        rowConfig.setSubtitle(textConfig2);
        IconConfig iconConfig2 = new IconConfig();
        iconConfig2.setIcon("icon_chevron_right_ltr");
        rowConfig.setTrailingIcon(iconConfig2);
        cellConfig.setRow(rowConfig);
        component.setBizData(GsonExtKt.toJsonObject(cellConfig));
        // Two actions in this order: a profile route built from the user's uid, then the app
        // instance's fallback URL.
        Action[] actionArr = new Action[2];
        Action action = new Action();
        Action.Router router = new Action.Router();
        // String concatenation turns a null uid into the literal text "null" in the route.
        router.setUrl("snssdk1180://user/profile/" + user.getUid());
        action.setRouter(router);
        Unit unit6 = Unit.INSTANCE;
        actionArr[0] = action;
        Action action2 = new Action();
        Action.Router router2 = new Action.Router();
        router2.setUrl(App.holder.getInstance().getFallbackUrl());
        action2.setRouter(router2);
        actionArr[1] = action2;
        component.setActions(CollectionsKt.listOf(actionArr));
        // The click event sends three parameters: enter_from (personal or others homepage, by
        // isSelf), follow_status as the relation type's text, and to_user_id.
        Event event = new Event();
        event.setType(EventType.CLICK.getValue());
        event.setEvent("click_open_tiktok");
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        SnailEnterFrom snailEnterFrom = isSelf ? SnailEnterFrom.personal_homepage : SnailEnterFrom.others_homepage;
        pairs[0] = new kotlin.Pair<>("enter_from", snailEnterFrom.toString());
        pairs[1] = new kotlin.Pair<>("follow_status", String.valueOf(user.getRelationType()));
        pairs[2] = new kotlin.Pair<>("to_user_id", user.getUid());
        event.setBizParams(GsonExtKt.toJsonObject(MapsKt.mapOf(pairs)));
        component.setEventParams(CollectionsKt.listOf(event));
        return component;
    }
}
