/*
 * Click handler for the edit-profile avatar: once the DebouncedClickListener base lets a click
 * through, it logs CLICK_AVATAR through the fragment's view model and opens the avatar picker from
 * the fragment's EditAvatarHelper.
 */
package profile.avatar;

import android.view.View;

import app.ui.effects.DebouncedClickListener;
import avatar.picker.EditAvatarHelper;

import com.bytedance.assem.provider.LogicAssemExtKt;

import tracking.EditAction;
import avatar.picker.AvatarRequestCode;

public final class AvatarClickListener extends DebouncedClickListener {
    final EditAvatarFragment fragment;

    public AvatarClickListener(long debounceTime, EditAvatarFragment fragment) {
        super(debounceTime);
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        // With a null view neither the event nor the picker happens.
        if (view == null) return;
        EditAvatarFragment.getViewModelOf(fragment).getEventLogger().logEvent(EditAction.CLICK_AVATAR, null, null);
        EditAvatarFragment.getDialogOf(fragment).pickAvatar("click_avatar", LogicAssemExtKt.getActivity(fragment), LogicAssemExtKt.getFragment(fragment), AvatarRequestCode.REQUEST_CODE_UPLOAD_AVATAR);
    }
}
