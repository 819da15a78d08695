/*
 * Provides the clear-cache row of the cache settings list. The row shows a title, a hint and the
 * cache size in whole megabytes. Tapping it opens a dialog whose clear action calls the view
 * model's clearCache through ClearConfirmAction. The owning fragment calls updateSize each time
 * the observed cache size changes. That method logs the size as an analytics event and swaps the
 * row's size text in place through SizeTextUpdater. The context is used both to resolve strings
 * and to build the dialog.
 */
package snail.cache.clear;

import android.content.Context;
import android.view.View;

import app.disclosure.ButtonItem;

import app.storage3.SnailLogger;

import app.unit.SwitchUnit;

import com.bytedance.snail.settings.impl.clearcache.CacheSettingViewModel;

import disk.ModuleType;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import res.ids.StringIds;

import com.ss.android.common.lib.AppLogNewUtils;

import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;


import dialog.AppDialog;
import dialog.DialogBuilder;

public final class CacheClearItem extends SwitchUnit implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final CacheSettingViewModel viewModel;

    public CacheClearItem(Context context, CacheSettingViewModel cacheSettingViewModel) {
        super(null, 1, null);
        this.context = context;
        this.viewModel = cacheSettingViewModel;
    }

    /**
     * Static accessor that lets ClearConfirmAction reach the private view model.
     */
    public static final CacheSettingViewModel access$getViewModel(CacheClearItem item) {
        return item.viewModel;
    }

    @Override
    public ButtonItem createItem() {
        String title = formatString(StringIds.clear_cache_title);
        // The row starts at 0 MB until the first updateSize call supplies the real size.
        String sizeText = formatString(StringIds.cache_size_format, 0);
        String hint = formatString(StringIds.cache_hint);
        return new ButtonItem(title, 1, sizeText, null, false, this, null, false, hint, false, false, false, false, true, false, 24280, null);
    }

    @Override
    public void onClick(View view) {
        // Fills the action group with two entries: the clear action, which runs
        // ClearConfirmAction, and a cancel entry that passes no handler of its own.
        final class ClearActions extends Lambda implements Function1 {
            @Override
            public Object invoke(Object group) {
                configure((TextActionGroup) group);
                return Unit.INSTANCE;
            }

            public final void configure(TextActionGroup $this$actionGroup) {
                $this$actionGroup.addPlainItemRes(StringIds.clear_cache_action, new ClearConfirmAction(CacheClearItem.this));
                TextActionGroup.addPlainItemRes$default($this$actionGroup, android.R.string.cancel, null, 2, null);
            }

            ClearActions() {
                super(1);
            }
        }
        AppDialog build = TextActionGroupKt.textActionGroup(new DialogBuilder(this.context).setTitleRes(StringIds.clear_cache_dialog_title), new ClearActions()).setCancelable(true).build();
        // Any exception from show is printed and swallowed, so the tap handler does not propagate
        // it.
        try {
            build.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateSize(long size) {
        // JSONObject.put declares a checked JSONException, and any throwable here is rethrown
        // unchecked through sneakyThrow.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("module", ModuleType.CACHE);
            jSONObject.put("size", size);
            AppLogNewUtils.onEventV3("disk_manager_module_size", jSONObject);
            String formattedSize = formatSize(size);
            // Only the size text is meant to change: SizeTextUpdater produces a copy of the
            // current ButtonItem carrying the new string.
            updateItem(new SizeTextUpdater(formattedSize));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private final String formatSize(double size) {
        // bytes to megabytes
        double sizeInMb = size / 1048576L;
        String formattedSize;
        // Sizes are truncated, not rounded. 5,500,000 bytes is about 5.25 MB and shows as 5.
        // 500,000 bytes is about 0.48 MB, so it takes this branch, logs a debug line and shows 0.
        if (sizeInMb < 1.0) {
            SnailLogger.debugDefault(SnailLogger.instance, "CleanCacheUnit", false, SmallSizeText.INSTANCE, 2, null);
            formattedSize = formatString(StringIds.cache_size_format, 0);
        } else {
            formattedSize = formatString(StringIds.cache_size_format, (int) sizeInMb);
        }
        return formattedSize;
    }

    private final String formatString(int resId, Object... formatArgs) {
        // Arrays.copyOf hands Context.getString a fresh array holding the same format arguments.
        String string = this.context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
