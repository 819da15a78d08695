/*
 * A page config handler that turns one Parcelable config into a list of setting items;
 * ViewBuilderRegistry appends every non-null list it returns.
 */
package page.config;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import settingitems.SettingItem;

import page.helper.ToastHolder;

import java.util.List;

public interface MultiViewFactory extends PageConfig {
    List<SettingItem> createViews(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycle, Parcelable config, ToastHolder toastHolder);
}
