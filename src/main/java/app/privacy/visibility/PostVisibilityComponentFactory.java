/*
 * Builds the post-visibility setting view. When given PostVisibilityConfigs, it gets a
 * PostVisibilityViewModel scoped to the supplied ViewModelStoreOwner and attaches the toast
 * holder. It then wraps the view model in a PostVisibilityController bound to the context and
 * lifecycle owner. Any other configs type yields null instead of a view. The factory is a
 * stateless singleton, so all per-call data travels through the parameters and through the configs
 * captured by the anonymous ViewModel factory.
 */
package app.privacy.visibility;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import page.helper.ToastHolder;

import com.bytedance.snail.compliance.privacy.settings.post.visibility.PostVisibilityViewModel;
import com.ss.android.ugc.tiktok.tpsc.base.BasePrivacySettingViewModel;

import app.visibility.PostVisibilityController;

import page.config.SingleViewFactory;

import kotlin.jvm.internal.Intrinsics;

import settingitems.SettingItem;

public final class PostVisibilityComponentFactory implements SingleViewFactory {
    public static final PostVisibilityComponentFactory INSTANCE = new PostVisibilityComponentFactory();

    private PostVisibilityComponentFactory() {
    }

    @Override
    public SettingItem createView(final Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, final Parcelable parcelable, ToastHolder toastHolder) {
        BasePrivacySettingViewModel viewModel;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(parcelable, "configs");
        Intrinsics.checkNotNullParameter(toastHolder, "toastHolder");
        // Only PostVisibilityConfigs carries the config the view model is built from. For any
        // other Parcelable, viewModel stays null and the method returns null.
        if (parcelable instanceof PostVisibilityConfigs) {
            // ViewModelProvider.get returns a PostVisibilityViewModel already held in the store if
            // there is one. The factory below therefore runs only on first creation, and later
            // calls reuse the view model built from the first config. The toast holder, however,
            // is set again on every call.
            viewModel = bindToastHolder((BasePrivacySettingViewModel) new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    // Ignores modelClass and always builds a PostVisibilityViewModel from the
                    // captured configs, so this factory fits only that class.
                    return (T) new PostVisibilityViewModel(((PostVisibilityConfigs) parcelable).getConfig());
                }

                @Override
                public ViewModel create(Class cls, CreationExtras creationExtras) {
                    // Defers to the interface default, which forwards to the one-argument create
                    // above.
                    return ViewModelProvider.Factory.super.create(cls, creationExtras);
                }
            }).get(PostVisibilityViewModel.class), toastHolder);
        } else {
            viewModel = null;
        }
        if (viewModel != null) {
            return new PostVisibilityController((PostVisibilityViewModel) viewModel, context, lifecycleOwner);
        }
        return null;

    }

    /**
     * Sets the toast holder and returns the same view model, so the call can stay inline in an
     * expression.
     */
    private static final <T extends BasePrivacySettingViewModel> T bindToastHolder(T t, ToastHolder chatroomAlbumBtnSlotAssem) {
        t.setToastHolder(chatroomAlbumBtnSlotAssem);
        return t;
    }
}
