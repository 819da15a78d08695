package page.config;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import settingcomponents.SettingComponent;

import toast.ChatroomAlbumBtnSlotAssem;

public interface SingleViewFactory extends PageConfig {
    /**
     * May return null; the registry then adds nothing for that config.
     */
    SettingComponent createView(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, Parcelable config, ChatroomAlbumBtnSlotAssem toastHolder);
}
