/*
 * Shows an optional system notice text in a message-list cell. onViewCreated hides the cell view,
 * and each bind either hides the lazily inflated notice text when the item has no notice or
 * inflates it and fills it with the notice's text and highlight color. The shown text carries a
 * Bundle tag holding the message, handles link taps through LinkMovementMethod, and consumes long
 * clicks except for three message types.
 */
package app.im.cell;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import cell.ReusedCellAssem;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.input.TuxTextView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import notice.MessageViewHelper;

import org.jetbrains.annotations.NotNull;

import resources.LayoutIds;
import resources.ViewIds;

import skeleton.SkeletonKey;

import viewholder.LazyView;
import viewholder.ViewHolder;

public class SystemNoticeCell extends ReusedCellAssem<SystemNoticeCell, SystemNoticeData> {
    public Map<Integer, View> viewCache;
    /**
     * Built on first bind; the LazyView inflates from the notice stub in the container view only
     * when a notice needs showing.
     */
    private final Lazy noticeText$delegate = LazyKt.lazy(new NoticeTextProvider(this));

    static final class NoticeTextProvider extends Lambda<LazyView<TuxTextView>> implements Function0<LazyView<TuxTextView>> {
        final SystemNoticeCell this$0;

        @Override
        public final LazyView<TuxTextView> invoke() {
            return new LazyView<>(ViewIds.inflated_view, ViewHolder.FACTORY.create(this.this$0.getContainerView(), ViewIds.notice_stub));
        }

        public NoticeTextProvider(SystemNoticeCell systemNoticeCell) {
            super(0);
            this.this$0 = systemNoticeCell;
        }
    }

    public SystemNoticeCell() {
        super(SkeletonKey.NOTICE);
        this.viewCache = new LinkedHashMap();
    }

    private final LazyView<TuxTextView> getNoticeText() {
        return (LazyView) this.noticeText$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cell_system_notice;
    }

    @Override
    public void onBind(@NotNull final Message2 msg, @NotNull SystemNoticeData item) {
        Intrinsics.checkNotNullParameter(msg, "message");
        Intrinsics.checkNotNullParameter(item, "item");
        MessageViewHelper.Tip notice = item.getNotice();
        if (notice == null) {
            // Hiding on a null notice keeps a reused cell from showing a previous message's
            // notice.
            getNoticeText().hide();
            return;
        }
        // May be null; each following step checks it, so a missing view leaves the bind without
        // effect.
        TuxTextView findView = getNoticeText().getAndSetupView();
        Bundle bundle = new Bundle();
        // The message is stored under the key "msg" in a Bundle that becomes the view's tag below.
        bundle.putSerializable("msg", msg);
        if (findView != null) {
            findView.setText(notice.getString());
        }
        if (findView != null) {
            findView.setHighlightColor(notice.getHighlightColor());
        }
        if (findView != null) {
            // Visibility is set on every bind because an earlier bind of the reused cell may have
            // hidden the text.
            findView.setVisibility(0);
        }
        if (findView != null) {
            findView.setTag(bundle);
        }
        if (findView != null) {
            // LinkMovementMethod lets clickable spans in the notice text respond to taps.
            findView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (findView != null) {
            findView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    return SystemNoticeCell.onNoticeLongClick(msg, view);
                }
            });
        }
    }

    // Consumes the long click unless the message is of type 4007, 4008 or 4010.
    private static final boolean onNoticeLongClick(Message2 msg, View view) {
        Intrinsics.checkNotNullParameter(msg, "$msg");
        // For example, a type 4008 message returns false and leaves the long click unconsumed; a
        // message of any other type returns true.
        if (msg.getMsgType() == 4007 || msg.getMsgType() == 4008 || msg.getMsgType() == 4010) {
            return false;
        }
        return true;
    }

    @Override
    public void onViewCreated(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The whole cell view starts as View.GONE (8) when created.
        view.setVisibility(8);
    }
}
