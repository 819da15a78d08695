package profile.avatar;

import android.view.View;

import app.ui.effects.DebouncedClickListener;
import avatar.picker.EditAvatarHelper;

import com.bytedance.assem.provider.LogicAssemExtKt;

import editlog.EditAction;
import editlog.EventLogger;

/**
 * Opens the avatar picker on a debounced tap, logging the click before showing the picker.
 */
public final class AvatarClickListener extends DebouncedClickListener {
    final EditAvatarFragment fragment;

    public AvatarClickListener(long debounceTime, EditAvatarFragment fragment) {
        super(debounceTime);
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Taps without a view are ignored.
        if (view == null) return;
        EventLogger.log(EditAvatarFragment.getViewModelOf(fragment).getEventLogger(), EditAction.CLICK_AVATAR, null, null, 6, null);
        EditAvatarHelper.showPicker(EditAvatarFragment.getDialogOf(fragment), "click_avatar", LogicAssemExtKt.getContext(fragment), LogicAssemExtKt.getFragment(fragment), null, 8, null);
    }
}
