package com.bytedance.snail.compliance.privacy.settings.post.visibility;

import app.feed.key.AwemeReadKey;

import com.bytedance.snail.compliance.api.PrivacyApi;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.feed.model.VisibilityUpdateResponse;
import com.ss.android.ugc.tiktok.tpsc.base.BasePrivacySettingViewModel;

import kotlin.Unit;
import app.feed.callbacks.OneArgFunction;

import io.reactivex.Observable;

import app.privacy.api.VisibilityRepository;

import app.feed.model.Visibility;

public final class PostVisibilityViewModel extends BasePrivacySettingViewModel {
    private final PrivacyApi.PostVisibilityConfig config;

    public PostVisibilityViewModel(PrivacyApi.PostVisibilityConfig postVisibilityConfig) {
        this.config = postVisibilityConfig;
        // The current value starts from the config's initial value, before any update is made.
        getSelectedIndexLiveData().setValue(postVisibilityConfig.getInitialValue());
    }

    @Override
    public Observable<VisibilityUpdateResponse> updateSetting(int i) {
        int i2;
        if (i == Visibility.SELF_ONLY.getValue()) {
            // SELF_ONLY is sent as 2 instead of its own value.
            i2 = 2;
        } else {
            // friends and every other value are sent as 3
            Visibility.FRIENDS.getValue();
            i2 = 3;
        }
        return VisibilityRepository.INSTANCE.updateVisibility(this.config.getAwemeId(), i2);
    }

    @Override
    protected void onUpdateSuccess(int i, BaseResponse baseResponse) {
        // The caller's callback and AwemeReadKey receive the UI value i, not the 2 or 3 sent by
        // updateSetting.
        super.onUpdateSuccess(i, baseResponse);
        onVisibilityUpdated(i);
        OneArgFunction<Integer, Unit> callback = this.config.getCallback();
        if (callback != null) {
            callback.invoke2(i);
        }
        // The change goes out on the event bus (the profile's moment list updates the post); the
        // event's aweme is an Aweme, which the response is not, so none is passed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new AwemeReadKey(this.config.getAwemeId(), i, null));
    }

    private final void onVisibilityUpdated(int i) {
    }
}
