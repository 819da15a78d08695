/*
 * Handles a tap on an inbox row's camera entry. It checks, in order, that the holder has a bound
 * session item, that the tap is not a rapid repeat, that the holder still has an adapter position,
 * and that the view's context resolves to a FragmentActivity. It then reports the camera click
 * with the session, uid and position, and opens camera recording for that session. The item and
 * position come from the holder when the tap happens, not when the listener is built, so a single
 * listener instance stays correct across rebinds.
 */
package app.im.inbox;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.bulletin.SingleChatSessionVOWrapper;
import app.im.chat.ImCardCallback;
import app.im.media.CameraRecordDelegate;
import app.im.media.IMMediaServiceProxy;
import debounce.DebounceUtils;
import util.ActivityFragments;

public final class CameraClickListener implements View.OnClickListener {
    final View view;
    final InboxItemHolder holder;

    CameraClickListener(InboxItemHolder itemHolder, View view) {
        holder = itemHolder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        final SingleChatSessionVOWrapper ref = holder.getItem();
        if (ref == null) return;
        if (DebounceUtils.isFastClick(v)) return;
        // The position is read fresh through the holder. A holder no longer tied to an adapter
        // item yields NO_POSITION, and the tap is dropped before anything is reported.
        int position = InboxItemHolder.getPosition(holder);
        if (position == RecyclerView.NO_POSITION) return;

        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        FragmentActivity activity = ActivityFragments.getFragmentActivity(context);
        if (activity == null)
            return;
        // The trailing mask and marker arguments let the callee fill in its default parameters.
        ImCardCallback.Defaults.clickCameraEntranceAt(
                IMMediaServiceProxy.INSTANCE.getCardCallback(),
                ref.getSessionId(),
                ref.getUid(),
                position, null, 8, null);
        // The user's display name is passed only when the item has a user; otherwise null takes
        // its place. The open request is tagged with a fixed inbox source string.
        IMUser user = ref.getImUser();
        CameraRecordDelegate.DefaultImpls.openCameraRecord(
                IMMediaServiceProxy.INSTANCE.getCameraRecordDelegate(),
                activity,
                ref.getSessionId(),
                0,
                user != null ? user.getDisplayName() : null,
                null, null, null, null,
                "inbox_camera_icon",
                null,
                736, null);
    }
}
