/*
 * Base for the views that make up one notification row. A subclass supplies a layout through
 * getLayoutId; initViews inflates it into this view and makes the view its own click listener, and
 * bind stores the item, position and view model that the click handling reads later. On a click,
 * after throttling and tracking, the subclass's handleClickNavigation may navigate inside the app.
 * Otherwise a URL is chosen by which subclass this is, adjusted, and opened with a VIEW intent.
 * onItemClick gets the position after an in-app navigation that returned true, or after an intent
 * launch that threw nothing.
 */
package com.bytedance.snail.notice.impl.ui.interactive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.compat.CompatHelper;
import app.storage3.ClickThrottle;
import app.systemnotice.NotificationListItem;
import notice.tracking.NoticeTracker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NoticeItemBaseView extends ConstraintLayout implements View.OnClickListener {

    /**
     * -1 until bind supplies the row position; the same value goes to tracking and to onItemClick.
     */
    private int position = -1;
    protected NotificationListItem noticeItem;
    protected View itemView;
    protected NotificationFragment.ViewModel vm;

    public NoticeItemBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onClick(final View view) {
        // A click flagged as a fast repeat is dropped entirely, with no tracking and no
        // navigation.
        if (ClickThrottle.isFastClick(view)) {
            return;
        }
        // Tracking comes before any navigation, so a click is reported even when no target opens.
        NoticeTracker.INSTANCE.reportNotificationMessage(
                "notification_page",
                "click",
                position,
                getNoticeItem().getData(),
                false);

        // The NavController is looked up on every click, before the subclass decides, and
        // findNavController throws if this view has no navigation host above it.
        if (handleClickNavigation(view, Navigation.findNavController(this))) {
            getVm().onItemClick(position);
        } else {
            // 跳转
            String url = null;
            // Each subclass prefers its own schema URL and falls back to the banner URL when that
            // is null; with both null, or for any other subclass, url stays null and the click
            // ends after tracking.
            if (this instanceof NoticeItemLeftView) {
                url = getNoticeItem().getAvatarSchemaUrl();
                if (url == null) url = getNoticeItem().getBannerSchemaUrl();
            } else if (this instanceof NoticeItemMiddleView) {
                url = getNoticeItem().getMiddleSchemaUrl();
                if (url == null) url = getNoticeItem().getBannerSchemaUrl();
            } else if (this instanceof NoticeItemRightView) {
                url = getNoticeItem().getRightSchemaUrl();
                if (url == null) url = getNoticeItem().getBannerSchemaUrl();
            }
            if (url != null) {
                Object result;
                try {
                    Result.Companion resultCompanion = Result.Companion;
                    Uri uri = Uri.parse(url);
                    Uri.Builder buildUpon = uri.buildUpon();
                    boolean appended = true;
                    String queryParameter = uri.getQueryParameter("enter_from");
                    boolean modified = true;
                    // A missing parameter and an empty one are treated alike: both get enter_from
                    // set to the notification_page name.
                    if (TextUtils.isEmpty(queryParameter)) {
                        buildUpon.appendQueryParameter("enter_from", SnailEnterFrom.notification_page.name());
                        buildUpon.build();
                    } else {
                        appended = false;
                    }
                    // Only the scheme changes: "aweme" becomes "snssdk" followed by the app id,
                    // and host, path and query are kept.
                    if (Intrinsics.areEqual(uri.getScheme(), "aweme")) {
                        buildUpon.scheme("snssdk" + App.Companion.getInstance().getAppId());
                        buildUpon.build();
                    } else {
                        modified = appended;
                    }
                    if (modified) {
                        Uri build = buildUpon.build();
                        Context context = getContext();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(build);
                        CompatHelper.startContextActivity(context, intent);
                    } else {
                        Context originalContext = getContext();
                        Intent originalIntent = new Intent("android.intent.action.VIEW");
                        originalIntent.setData(uri);
                        CompatHelper.startContextActivity(originalContext, originalIntent);
                    }
                    Unit unit = Unit.INSTANCE;
                    result = unit;
                } catch (Throwable th) {
                    Result.Companion resultCompanion = Result.Companion;
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Result.Failure)) {
                    getVm().onItemClick(position);
                }
            }
        }
    }

    /**
     * Default hook that never navigates, so onClick always falls through to the URL path;
     * subclasses return true only after navigating.
     */
    public boolean handleClickNavigation(final View view, final NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        return false;
    }

    public void initViews() {
        // With attachToRoot true the inflated layout is added under this view, which is why
        // subclasses can find their children through getItemView.
        View itemView = CompatHelper.getSafeLayoutInflater(getContext()).inflate(getLayoutId(), this, true);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(context).inflate(getLayoutId(), this, true)");
        setItemView(itemView);
        // The whole row is clickable; subclasses may register extra listeners, such as the title
        // in the middle view, that lead to this same onClick.
        setOnClickListener(this);
    }

    /**
     * Must run before any click, because onClick reads the item and view model through getters
     * that throw while they are unset.
     */
    public void bind(NotificationListItem noticeItem, int position, NotificationFragment.ViewModel vm) {
        Intrinsics.checkNotNullParameter(noticeItem, "noticeItem");
        Intrinsics.checkNotNullParameter(vm, "vm");
        setVm(vm);
        setNoticeItem(noticeItem);
        this.position = position;
    }

    public abstract int getLayoutId();

    protected final NotificationListItem getNoticeItem() {
        NotificationListItem notificationListItem = this.noticeItem;
        if (notificationListItem != null) {
            return notificationListItem;
        }
        // This call always throws, so the return below is never reached; the same holds for the
        // other getters.
        Intrinsics.throwUninitializedPropertyAccessException("noticeItem");
        return null;
    }

    protected final void setNoticeItem(NotificationListItem notificationListItem) {
        Intrinsics.checkNotNullParameter(notificationListItem, "<set-?>");
        this.noticeItem = notificationListItem;
    }

    protected final View getItemView() {
        View view = this.itemView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemView");
        return null;
    }

    protected final void setItemView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.itemView = view;
    }

    protected final NotificationFragment.ViewModel getVm() {
        NotificationFragment.ViewModel viewModel = this.vm;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        return null;
    }

    protected final void setVm(NotificationFragment.ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.vm = viewModel;
    }
}
