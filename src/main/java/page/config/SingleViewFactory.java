/*
 * A page config handler that turns one Parcelable config into at most one setting item;
 * ViewBuilderRegistry skips a null result.
 */
package page.config;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import settingitems.SettingItem;

import page.helper.ToastHolder;

public interface SingleViewFactory extends PageConfig {
    SettingItem createView(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, Parcelable config, ToastHolder toastHolder);
}
