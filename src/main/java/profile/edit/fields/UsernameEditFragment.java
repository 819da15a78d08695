/*
 * Username cell. On attach it shows the current user's unique id prefixed with "@" as the field's
 * hint and gives the field the same 8 dp rounded background used by the name fields. It also
 * installs a 300 ms debounced click listener that copies that "@" text to the clipboard and shows
 * a toast. The field view is found lazily in the container view on first use.
 */
package profile.edit.fields;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.drawable.BackgroundBuilder;

import assem.BaseAssem;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.tux.input.TuxEditText;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import res.CellLayoutRes;
import res.ResColors;
import res.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.DimensionUtils;

public final class UsernameEditFragment extends BaseAssem {
    public Map<Integer, View> viewCache;
    @Override
    public int getLayoutId() {
        return CellLayoutRes.usernameEditCell;
    }
    private final kotlin.Lazy usernameLayout$delegate;


    public UsernameEditFragment() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
        final class UsernameLayoutProvider extends Lambda<TuxEditText> implements Function0<TuxEditText> {
            @Override
            public final TuxEditText invoke() {
                return (TuxEditText) UsernameEditFragment.this.getContainerView().findViewById(ViewIds.usernameLayout);
            }

            UsernameLayoutProvider() {
                super(0);
            }
        }

        // Looked up on first access, which must happen after the container view exists. A missing
        // view fails the not-null check in getUsernameLayout.
        this.usernameLayout$delegate = kotlin.LazyKt.lazy(new UsernameLayoutProvider());
    }

    private final TuxEditText getUsernameLayout() {
        Object value = this.usernameLayout$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-usernameLayout>(...)");
        return (TuxEditText) value;
    }

    @Override
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        String uniqueId = AccountApi.ACCOUNT_API.getApi().getCurUser().getUniqueId();
        // A null unique id yields just "@", so the hint and the copied text are never null; for
        // example, the id "ann_1" gives "@ann_1".
        String username = "@" + (uniqueId == null ? "" : uniqueId);

        // Set as a hint rather than as text, so it shows only while the field is empty.
        getUsernameLayout().setHint(username);
        EditText any = (EditText) getUsernameLayout();
        BackgroundBuilder drawable = new BackgroundBuilder();
        drawable.setCornerRadius(DimensionUtils.dpToPx(8));
        drawable.setColorRes(ResColors.fieldBackground);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        any.setBackground(drawable.build(context));
        // The listener keeps the "@" string computed here, so it copies the id read at this
        // attach.
        getUsernameLayout().setOnClickListener(new DebouncedUsernameClickListener(300L, username, this));
    }
}
