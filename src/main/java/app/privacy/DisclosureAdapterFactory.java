/*
 * Singleton factory that builds a DisclosureAdapter from parcelable configs; only the context and
 * the configs reach the adapter.
 */
package app.privacy;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import page.adapter.BaseSettingAdapter;
import page.config.SingleViewFactory;
import page.helper.ToastHolder;

public final class DisclosureAdapterFactory implements SingleViewFactory {
    public static final DisclosureAdapterFactory INSTANCE = new DisclosureAdapterFactory();

    private DisclosureAdapterFactory() {
    }

    @Override
    public BaseSettingAdapter createView(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, Parcelable configs, ToastHolder toastHolder) {
        // Any other configs type, including null, yields null instead of an adapter, so callers
        // must handle a null result.
        if (!(configs instanceof DisclosureAdapterConfigs)) {
            return null;
        }
        return new DisclosureAdapter((DisclosureAdapterConfigs) configs, context);
    }
}
