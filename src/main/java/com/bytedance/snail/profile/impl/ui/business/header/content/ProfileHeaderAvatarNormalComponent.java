/*
 * Shows the profile header avatar, taken from the view model's component response, and keeps it in
 * step with the profile's access state. The avatar view is found and configured lazily on first
 * use: AvatarConfigurer is applied, the config is applied to the view, and the view is bound once
 * with no model. extractData pulls the AvatarModel out of the view model state. refreshAvatar, run
 * from onViewCreated and refresh, either binds that model or, for restricted-access profiles, sets
 * an avatar built from a null URL list.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content;

import android.view.View;

import app.avatar.AvatarModel;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent;
import com.bytedance.snail.profile.impl.platform.util.ProfileViewUtils;
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.component.model.CommonInfo;
import app.component.model.ComponentResponse;
import app.component.model.UserProfile;

import profile.viewmodel.ProfileViewModelData;

import res.ViewIds;

import app.avatar2.UrlModelMapper;

public final class ProfileHeaderAvatarNormalComponent extends BaseUIComponent<AvatarModel> {

    public Map<Integer, View> views = new LinkedHashMap();
    private final String componentName = "avatar_normal";
    /**
     * Kotlin's lazy keeps its first result even when it is null, so if getView() or the avatarView
     * lookup returns null on first access, the avatar view is never found later.
     */
    private final Lazy avatarLazy = LazyKt.lazy(new Function0<SnailAvatarView>() {
        @Override
        public SnailAvatarView invoke() {
            View view = getView();
            if (view == null) {
                return null;
            }
            SnailAvatarView avatar = (SnailAvatarView) view.findViewById(ViewIds.avatarView);
            if (avatar == null) {
                return null;
            }

            avatar.getConfig().applyBaseConfig(AvatarConfigurer.INSTANCE);

            avatar.applyConfig(avatar.getConfig());

            BaseProfileVM vm = getProfileViewModel();
            // A missing view model or text falls back to an empty string, so bind always gets a
            // non-null first argument.
            String str = vm == null ? null : vm.getText();
            if (str == null) {
                str = "";
            }
            avatar.bind(str, null, ProfileHeaderAvatarNormalComponent.this);

            return avatar;
        }
    });
    private int layoutRes;

    @Override
    public String getComponentId() {
        return this.componentName;
    }

    @Override
    public int getType() {
        return this.layoutRes;
    }

    private final SnailAvatarView getAvatarView() {
        return (SnailAvatarView) this.avatarLazy.getValue();
    }

    @Override
    public AvatarModel extractData(JsonObject config) {
        BaseProfileVM vm = getProfileViewModel();
        if (vm == null) {
            return null;
        }
        BaseProfileVM viewModel = vm;
        // The state is cast to ProfileViewModelData; each later link (response, common info, user
        // profile) may be null, and a null at any link yields a null model.
        ProfileViewModelData data = (ProfileViewModelData) viewModel.getState();
        CommonInfo commonInfo = null;
        UserProfile userProfile = null;

        ComponentResponse response = data.getComponentResponse();
        if (response != null) {
            commonInfo = response.getCommon();
        }
        if (commonInfo != null) {
            userProfile = commonInfo.getUserProfileInfo();
        }
        if (userProfile != null) {
            return userProfile.getAvatar();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        refreshAvatar();
    }

    @Override
    public void refresh() {
        refreshAvatar();
    }

    @Override
    public boolean shouldShow(AvatarModel model) {
        // Restricted-access profiles are shown even when the base check on the model fails,
        // because refreshAvatar handles them without model data.
        return super.shouldShow(model) || ProfileViewUtils.hasRestrictedAccess(getProfileData());
    }

    private final void refreshAvatar() {
        if (ProfileViewUtils.hasRestrictedAccess(getProfileData())) {
            SnailAvatarView view = this.getAvatarView();
            if (view != null) {
                view.setAvatar(UrlModelMapper.toUrlList(null));
            }
        } else {
            SnailAvatarView view = this.getAvatarView();
            if (view != null) {
                BaseProfileVM vm = getProfileViewModel();
                String str = vm == null ? null : vm.getText();
                if (str == null) {
                    str = "";
                }
                view.bind(str, this.getData(), this);
            }
        }
    }
}
