/*
 * Builds a settings section with two selectable option rows, valued 2 and then 1, separated and
 * followed by fixed spacers, all bound to one PostVisibilityViewModel. Selecting a row forwards
 * the reported number to the view model's onOptionSelected. The view model's selected-index and
 * loading-state LiveData are observed, and any emission of either calls notifyChanged so the
 * section redraws. The constructor does all the wiring, and the observers last as long as the
 * given LifecycleOwner.
 */
package app.visibility;

import settingitems.SettingItem;

import config.ChatroomAlbumBtnSlotAssem;
import config.LaunchConfig;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.snail.compliance.privacy.settings.post.visibility.PostVisibilityViewModel;

import decorations.SpacingDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.DimensionUtils;

import request.PrivacyOptionRowBuilder;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostVisibilityController extends SettingItem {
    private final PostVisibilityViewModel viewModel;

    /**
     * Static accessor that VisibilityOptionListener uses to reach its enclosing controller's view
     * model.
     */
    public static final PostVisibilityViewModel getViewModel(PostVisibilityController $this) {
        return $this.viewModel;
    }

    public PostVisibilityController(PostVisibilityViewModel viewModel, Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

        this.viewModel = viewModel;

        // Rows are added in this order: the value 2 row, a 12 dp spacer, the value 1 row, a 31 dp
        // spacer; configureOption attaches the view model and select listener before titles are
        // set.
        addItem(configureOption(new PrivacyOptionRowBuilder()
                .setValue(2))
                .setTitle(LaunchConfig.primaryTitle)
                .setSubtitle(ChatroomAlbumBtnSlotAssem.primarySubtitle)
                .build());

        // roundToInt rounds the dpToPx result to the nearest int with halves going up, so 30.5
        // becomes 31.
        addItem(new SpacingDecoration(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(12))));

        addItem(configureOption(new PrivacyOptionRowBuilder()
                .setValue(1))
                .setTitle(LaunchConfig.secondaryTitle)
                .setSubtitle(ChatroomAlbumBtnSlotAssem.secondarySubtitle)
                .build());

        addItem(new SpacingDecoration(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(31))));

        // Both observers ignore the value itself; only the fact of a change matters. LiveData
        // delivers values only while lifecycleOwner is at least started and removes the observers
        // once it is destroyed.
        Function1 visibilityListener = new FirstChangeObserver();
        viewModel.getSelectedIndexLiveData().observe(lifecycleOwner, o -> forwardVisibilityChange(visibilityListener, o));

        Function1 flagListener = new FlagChangeObserver();
        viewModel.getLoadingState().observe(lifecycleOwner, o -> forwardFlagChange(flagListener, o));
    }

    private static final void forwardVisibilityChange(Function1 listener, Object o) {
        // Fails fast if the listener is null before the LiveData value is passed on.
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(o);
    }

    private static final void forwardFlagChange(Function1 listener, Object o) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(o);
    }

    final class FirstChangeObserver extends Lambda implements Function1 {
        FirstChangeObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The cast accepts an Integer or null; any other type throws ClassCastException.
            refresh((Integer) o);
            return Unit.INSTANCE;
        }

        public final void refresh(Integer it) {
            PostVisibilityController.this.notifyChanged();
        }
    }

    final class FlagChangeObserver extends Lambda implements Function1 {
        FlagChangeObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The cast accepts a Boolean or null; the flag's value is not used.
            refresh((Boolean) o);
            return Unit.INSTANCE;
        }

        public final void refresh(Boolean it) {
            PostVisibilityController.this.notifyChanged();
        }
    }

    /**
     * Each call creates a new VisibilityOptionListener, so every row gets its own listener, and
     * all of them target this controller's view model.
     */
    private final PrivacyOptionRowBuilder configureOption(PrivacyOptionRowBuilder serializer) {
        serializer.setViewModel(viewModel);
        serializer.setOnSelect(new VisibilityOptionListener());
        return serializer;
    }

    final class VisibilityOptionListener extends Lambda implements Function1 {
        VisibilityOptionListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Accepts any Number and truncates it with intValue, so 2.0 and 2L both select 2.
            selectVisibility(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void selectVisibility(int it) {
            getViewModel(PostVisibilityController.this).onOptionSelected(it);
        }
    }
}
