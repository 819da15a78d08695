/*
 * Middle part of a notification row, showing a title and content text followed by a time. bind
 * sets the content's line limit and width budget from the item's right type, which the right-hand
 * part also uses. A click on the title opens the sender's profile inside the app. Clicks elsewhere
 * on the row use the base class's middle or banner URL handling.
 */
package com.bytedance.snail.notice.impl.ui.interactive;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.model.ProfileMobParam;
import com.bytedance.tux.input.TuxTextView;


import app.util3.UiUtils;
import app.systemnotice.NotificationListItem;
import app.ext.ValueUtilsKt;
import noticeres.R;
import noticetext.TextBindingHelper;
import util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeItemMiddleView extends NoticeItemBaseView {

    private TuxTextView title;
    private TuxTextView content;

    public NoticeItemMiddleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The constructor calls initViews so title and content are found before bind reads them.
        initViews();
    }

    public NoticeItemMiddleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void bind(NotificationListItem noticeItem, int position, NotificationFragment.ViewModel vm) {
        Intrinsics.checkNotNullParameter(noticeItem, "noticeItem");
        Intrinsics.checkNotNullParameter(vm, "vm");
        super.bind(noticeItem, position, vm);
        TextView textView = title;
        // Despite its name this is the content's maximum line count: 2 by default, 1 for right
        // type 12.
        int width = 2;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            textView = null;
        }
        textView.setText(noticeItem.getTitle());
        int maxWidth;
        // maxWidth is the screen width minus room kept for the other parts of the row: 168dp for
        // right type 11, 128dp for 12 and 100dp otherwise. Example: if dp(168) gives 504.0 on a
        // 1080-pixel-wide screen, maxWidth is 1080 - 504 = 576.
        switch (noticeItem.getRightType()) {
            case 11:
                maxWidth = UiUtils.getScreenWidth(getContext()) - kotlin.math.MathKt.roundToInt(DimensionUtils.dp(168));
                break;
            case 12:
                maxWidth = UiUtils.getScreenWidth(getContext()) - kotlin.math.MathKt.roundToInt(DimensionUtils.dp(128));
                width = 1;
                break;
            default:
                maxWidth = UiUtils.getScreenWidth(getContext()) - kotlin.math.MathKt.roundToInt(DimensionUtils.dp(100));
                break;
        }
        TextView contentText = content;
        if (contentText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            contentText = null;
        }
        // The line limit is set before the text is bound, so the helper works with the final
        // limit.
        contentText.setMaxLines(width);
        TuxTextView tuxTextView = content;
        if (tuxTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            tuxTextView = null;
        }
        // The helper receives the content, the formatted recentTime, the width budget computed
        // above and the colour resource for the time.
        TextBindingHelper.bindContent(
            tuxTextView,
            noticeItem.getContent(),
            TextBindingHelper.formatTime(noticeItem.getRecentTime()),
            maxWidth,
            R.color.notice_time_text);
        TextView titleText = title;
        if (titleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            titleText = null;
        }
        // Each bind sets a new listener, replacing the previous one. It calls the base onClick, so
        // a title click is throttled, tracked and handed to handleClickNavigation with the title
        // as the view.
        titleText.setOnClickListener(view -> {
            super.onClick(view);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.notice_item_middle_view;
    }

    @Override
    public void initViews() {
        super.initViews();
        View titleView = getItemView().findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.title)");
        this.title = (TuxTextView) titleView;
        View contentView = getItemView().findViewById(R.id.content);
        Intrinsics.checkNotNullExpressionValue(contentView, "itemView.findViewById(R.id.content)");
        this.content = (TuxTextView) contentView;
    }

    @Override
    public boolean handleClickNavigation(View view, NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        TuxTextView tuxTextView = this.title;
        if (tuxTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            tuxTextView = null;
        }
        // Only a click on the title navigates to the profile; any other view returns false, so the
        // URL path runs.
        if (Intrinsics.areEqual(view, tuxTextView)) {
            try {
                Result.Companion resultCompanion = Result.Companion;
                // As in the left view, type 367 items return false and fall back to the URL.
                if (getNoticeItem().getType() == 367) {
                    return false;
                }
                ProfileNavigation.Companion companion = ProfileNavigation.instance;
                // A uid that does not parse becomes null and goes to longOrDefault with 0 as the
                // fallback; mask 2 fixes isSelf to false.
                navController.navigate(ProfileNavigation.Companion.buildProfileRouteDefault(companion,
                        ValueUtilsKt.longOrDefault(StringsKt.toLongOrNull(getNoticeItem().getFromUid()), 0L),
                        false,
                        new ProfileMobParam(SnailEnterFrom.notification_page.toString(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null), 2, null));
                return true;
            } catch (Throwable th) {
                Result.Companion resultCompanion = Result.Companion;
                ResultKt.createFailure(th);
                // A throwable from navigation is swallowed and the click falls back to the URL
                // path.
                return false;
            }
        }
        return false;
    }
}
