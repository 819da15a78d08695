/*
 * Settings list adapter with one contacts-sync range item whose selection is intercepted. Choosing
 * tag 1 turns sync on and any other tag turns it off; either way the view model is told and the
 * choice is tracked. The range builder gets SyncEnabledPredicate, which reads the privacy-allowed
 * setting. A sync signal from the view model refreshes the rows, and the composite disposable is
 * cleared when the adapter leaves its RecyclerView.
 */
package snail.contacts;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.storage3.SnailLogger;

import com.bytedance.snail.compliance.privacy.sdk.item.removecontacts.SnailContactsViewModel;
import com.bytedance.snail.settings.api.SettingsApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import page.config.ConfigBuilder;
import page.adapter.BaseSettingAdapter;

import privacy.PrivacyStrings;

import io.reactivex.disposables.CompositeDisposable;

public final class SnailContactsSyncAdapter extends BaseSettingAdapter {
    private static final String TAG = "SnailSyncContactsAdapter";
    private final CompositeDisposable compositeDisposable;
    private final SnailContactsViewModel viewModel;
    public static final Companion Companion = new Companion(null);

    /**
     * Static bridge that lets InterceptSelectFunction reach the private interceptSelect.
     */
    public static final boolean access$interceptSelect(SnailContactsSyncAdapter adapter, int newTag) {
        return adapter.interceptSelect(newTag);
    }

    public SnailContactsSyncAdapter(SnailContactsViewModel snailContactsViewModel, Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        Intrinsics.checkNotNullParameter(snailContactsViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = snailContactsViewModel;
        this.compositeDisposable = new CompositeDisposable();

        ConfigBuilder.RangeBuilder rangeBuilder = new ConfigBuilder.RangeBuilder();
        rangeBuilder.setInterceptListener(SyncEnabledPredicate.INSTANCE);
        // The item offers the range 1 to 2, and a click on it is routed to interceptSelect through
        // InterceptSelectFunction.
        addItem(ConfigBuilder.ofRange$default(rangeBuilder.setRange(1, 2), PrivacyStrings.syncContactsTitle, false, 2, null)
                .setSubtitleRes(PrivacyStrings.syncContactsSubtitle)
                .setOnInterceptClickListener(new InterceptSelectFunction(this))
                .build());

        // Each sync signal shows the section's rows again through notifyChanged. The observer is
        // tied to lifecycleOwner, so signals stop when it is destroyed.
        LiveData<Unit> syncSignalLiveData = snailContactsViewModel.getSyncSignalLiveData();
        Function1<Unit, Unit> syncSignalObserver = unit -> {
            notifyChanged();
            return Unit.INSTANCE;
        };
        syncSignalLiveData.observe(lifecycleOwner, o -> {
            dispatchSignal(syncSignalObserver, o);
        });
    }

    /**
     * Plain forwarding helper, so the LiveData observer lambda can call the Kotlin function.
     */
    private static final void dispatchSignal(Function1 observer, Object value) {
        observer.invoke(value);
    }

    @Override // page.adapter.BaseSettingAdapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing drops the subscriptions added while attached but keeps the container usable if
        // the adapter is attached again.
        this.compositeDisposable.clear();
    }

    private final boolean interceptSelect(int newTag) {
        // Only tag 1 means enabled; for example, tag 2 logs, calls syncContacts with false and
        // tracks 0.
        boolean isSyncEnabled = newTag == 1;
        SnailLogger.debugDefault(SnailLogger.instance, TAG, false, new InterceptSelectLogMessage(newTag), 2, null);
        this.viewModel.syncContacts(isSyncEnabled, getContext());
        int i = 1;
        if (!isSyncEnabled) {
            i = 0;
        }
        // The tracked value mirrors the chosen state as 1 or 0 under the key sync_contacts.
        SettingsApi.locator.getService().trackPrivacySettings("sync_contacts", i);
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
