/*
 * Language picker screen: languages come from AppLanguageViewModel, are shown in a RecyclerView
 * through LanguageAdapter, and a confirm text in the nav bar applies the choice. onCreate loads
 * the list and records the starting index as both initialPosition and curPosition; the LiveData
 * observer onChanged creates the adapter on the first data and refreshes it later. onSelect moves
 * the selection and binds an end-text action that enables or disables the confirm text depending
 * on whether the new index differs from the starting one. Clicking the enabled confirm text
 * switches the language through I18nManager and then commits the ISO 639 code through the profile
 * language API on a background executor.
 */
package com.bytedance.snail.settings.impl.language;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import res.ids.ColorIds;
import res.ids.DrawableIds;
import res.ids.StringIds;
import res.ids.ViewIds;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.snail.profile.api.ProfileApi;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.navigation.TuxNavBar;
import com.ss.android.ugc.aweme.views.WrapLinearLayoutManager;

import cz1.I18nItem;

import com.bytedance.snail.profile.impl.edit.api.EditProfileApi;

import hm0.SettingsChooseLanguageBinding;

import ui.builder.ActionItemBase;
import ui.builder.ButtonVariant;
import ui.builder.TextItemBuilder;
import ui.builder.TitleBuilder;
import ui.builder.ViewItemBuilder;

import language.select.LanguageAdapter;

import uikit.ActivityUtils;
import util.DimensionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import ud0.I18nManager;
import languagemodel.LanguageItem;

import executor.ExecutorHolder;

public final class LanguageSettingFragment extends BaseFragment<SettingsChooseLanguageBinding> implements Observer<ArrayList<LanguageItem>>, LanguageAdapter.LanguageListener {
    /**
     * Cast to the generic ViewBinding signature BaseFragment expects; the shared
     * LanguageBindingInflater produces this screen's SettingsChooseLanguageBinding.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, androidx.viewbinding.ViewBinding> bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, androidx.viewbinding.ViewBinding>) (Function3) LanguageBindingInflater.INSTANCE;
    private AppLanguageViewModel languageVM;
    private LanguageAdapter adapter;
    /**
     * Index of the app language when the screen opened, or -1 if none matched; onSelect compares
     * against it to decide whether confirming would change anything.
     */
    private int initialPosition;

    /**
     * Index currently marked selected; passed as the old index to selectLanguage and read by
     * onEndTextClick to pick the language to apply.
     */
    private int curPosition;

    /**
     * Confirm text used as the nav bar's end action; null until onViewCreated builds it, which the
     * enable and disable methods guard against.
     */
    private TuxTextView endTextView;

    public Map<Integer, View> viewCache;

    public LanguageSettingFragment() {
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Static bridges that let the nav-bar action lambdas in onSelect reach the private enable and
     * disable methods.
     */
    public static void disableEndTextAction(LanguageSettingFragment fragment) {
        fragment.disableEndText();
    }

    public static void enableEndTextAction(LanguageSettingFragment fragment) {
        fragment.enableEndText();
    }

    /**
     * Builds the centered confirm text with 12 dp and 8 dp paddings converted to pixels and
     * rounded; the click handler keeps the root view so a disabled click can pop the back stack.
     */
    private final TuxTextView createEndText(final View view) {
        Context context = view.getContext();
        final TuxTextView tuxTextView = new TuxTextView(context, null, 0, 6, null);
        tuxTextView.setText(getString(StringIds.confirm_text));
        tuxTextView.setTuxFont(42);
        tuxTextView.setGravity(17);
        ActivityUtils.updatePadding(tuxTextView, kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(12)), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(8)), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(12)), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(8)), false, 16, null);
        final LanguageSettingFragment languageSettingFragment = this;
        tuxTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                LanguageSettingFragment.onEndTextClick(view, languageSettingFragment, tuxTextView, clicked);
            }
        });
        return tuxTextView;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, androidx.viewbinding.ViewBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The ViewModel is scoped to this fragment, so it survives configuration changes and is
        // shared across these lifecycle calls.
        AppLanguageViewModel appLanguageViewModel = ViewModelProviders.of(this).get(AppLanguageViewModel.class);
        this.languageVM = appLanguageViewModel;
        // Observing before loading matters: getLanguageList creates the LiveData that
        // loadLanguages writes to, and the value set there reaches onChanged once the fragment is
        // active.
        appLanguageViewModel.getLanguageList().observe(this, this);
        this.initialPosition = this.languageVM.loadLanguages(getContext());
        this.curPosition = this.initialPosition;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((RecyclerView) findViewByIdCached(ViewIds.language_list)).setLayoutManager(new WrapLinearLayoutManager(getContext()));
        // Start side gets a secondary cancel text that pops the back stack, followed by the
        // languages title and the confirm text on the end side.
        TuxNavBar.NavActions navBuilder = new TuxNavBar.NavActions();
        TextItemBuilder cancelItem = new TextItemBuilder().withTag("start_text").withEnabled(true).withVariant(ButtonVariant.SECONDARY);
        String cancelText = getString(android.R.string.cancel);
        TuxNavBar.NavActions navActions = navBuilder.startActions(new ActionItemBase[]{cancelItem.withContent(cancelText).withListener(new NavigateUpListener(view))});
        navActions = navActions.title(new TitleBuilder().withTitle(getString(StringIds.languages_header)));
        this.endTextView = createEndText(view);
        // Starts disabled because curPosition equals initialPosition when the screen opens.
        disableEndText();
        TuxTextView tuxTextView = this.endTextView;
        if (tuxTextView != null) {
            navActions.endAction(new ViewItemBuilder().withTag("end_text").withView(tuxTextView).withEnabled(true));
        }
        SuxNavBar suxNavBar = (SuxNavBar) findViewByIdCached(ViewIds.nav_bar);
        if (suxNavBar != null) {
            suxNavBar.setNavActions(navActions);
        }
        TypedValue typedValue = new TypedValue();
        ((SuxNavBar) findViewByIdCached(ViewIds.nav_bar)).setNavBackground(typedValue.data);
        ((SuxNavBar) findViewByIdCached(ViewIds.nav_bar)).setShowDivider(false);
    }

    @Override
    public void onChanged(ArrayList<LanguageItem> arrayList) {
        // Null or empty lists are ignored, leaving any current adapter contents in place.
        if (CollectionUtils.isEmpty(arrayList)) {
            return;
        }
        LanguageAdapter languageAdapter = this.adapter;
        // The first delivery creates and attaches the adapter; with no context yet the data is
        // dropped until the next change.
        if (languageAdapter == null) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            LanguageAdapter newAdapter = new LanguageAdapter(context, this);
            newAdapter.setItems(arrayList);
            this.adapter = newAdapter;
            ((RecyclerView) findViewByIdCached(ViewIds.language_list)).setAdapter(this.adapter);
            return;
        }
        // Later deliveries replace the items and redraw the whole list.
        languageAdapter.setItems(arrayList);
        languageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelect(int position) {
        // Tapping the row that is already selected does nothing.
        if (position == this.curPosition) {
            return;
        }
        // The confirm action is only available when the selection differs from the initial language.
        if (position == this.initialPosition) {
            ((SuxNavBar) findViewByIdCached(ViewIds.nav_bar)).bindAction("end_text", new Function1<ActionItemBase, Unit>() {
                public final void handle(ActionItemBase it) {
                    LanguageSettingFragment.disableEndTextAction(LanguageSettingFragment.this);
                }

                @Override
                public Unit invoke(ActionItemBase p1) {
                    handle(p1);
                    return Unit.INSTANCE;
                }
            });
        } else {
            ((SuxNavBar) findViewByIdCached(ViewIds.nav_bar)).bindAction("end_text", new Function1<ActionItemBase, Unit>() {
                public final void handle(ActionItemBase it) {
                    LanguageSettingFragment.enableEndTextAction(LanguageSettingFragment.this);
                }

                @Override
                public Unit invoke(ActionItemBase p1) {
                    handle(p1);
                    return Unit.INSTANCE;
                }
            });
        }
        // The ViewModel changes the selected flags in place without posting a new value, so the
        // adapter is refreshed here directly.
        this.languageVM.selectLanguage(this.curPosition, position);
        this.curPosition = position;
        LanguageAdapter languageAdapter = this.adapter;
        if (languageAdapter != null) {
            languageAdapter.notifyDataSetChanged();
        }
    }

    // Applies the selected language when the confirm text is enabled, otherwise navigates back.
    private static final void onEndTextClick(View view, LanguageSettingFragment fragment, TuxTextView endText, View clicked) {
        // A disabled confirm text means no different language was picked, so the click just leaves
        // the screen.
        if (clicked != null && clicked.isEnabled()) {
            List<I18nItem> list = I18nManager.get().getI18nItems();
            // Holds the ISO 639 code so the completion lambda given to switchLanguage can read it.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            String localeStr = "";
            objectRef.element = "";
            int position = fragment.curPosition;
            // When curPosition is -1 or past the end of I18nManager's item list, the locale and
            // code stay empty strings.
            if (position >= 0 && position < list.size()) {
                localeStr = list.get(fragment.curPosition).getLocaleStr();
                objectRef.element = list.get(fragment.curPosition).getIso639();
            }
            // switchLanguage receives the callback that submits the code to the server.
            I18nManager.get().switchLanguage(localeStr, (String) objectRef.element, endText.getContext(), () -> submitLanguage(objectRef));
            return;
        }
        Navigation.findNavController(view).popBackStack();
    }

    /**
     * Keeps the commit request off the thread that runs the switchLanguage callback by handing it
     * to the shared executor.
     */
    private static final void submitLanguage(final Ref.ObjectRef objectRef) {
        ExecutorHolder.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LanguageSettingFragment.saveLanguage(objectRef);
            }
        });
    }

    /**
     * A null code skips the request; any exception from getting the API or running the request is
     * printed and otherwise ignored, so a failed commit leaves the local switch in place.
     */
    private static final void saveLanguage(Ref.ObjectRef objectRef) {
        try {
            EditProfileApi languageApi = ProfileApi.Companion.get().getLanguageApi();
            String str = (String) objectRef.element;
            if (str == null) {
                return;
            }
            languageApi.commitLanguage(str).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enabled and disabled states differ in clickability, text color and background; both do
     * nothing before the confirm text exists.
     */
    private final void enableEndText() {
        TuxTextView tuxTextView = this.endTextView;
        if (tuxTextView != null) {
            tuxTextView.setEnabled(true);
            tuxTextView.setTextColorRes(ColorIds.enabled_text);
            tuxTextView.setBackgroundResource(DrawableIds.enabled_background);
        }
    }

    private final void disableEndText() {
        TuxTextView tuxTextView = this.endTextView;
        if (tuxTextView != null) {
            tuxTextView.setEnabled(false);
            tuxTextView.setTextColorRes(ColorIds.disabled_text);
            tuxTextView.setBackgroundResource(DrawableIds.disabled_background);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed layout and must not be reused after the view is
        // recreated.
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Looks the view up once and keeps it until the view is destroyed.
    public View findViewByIdCached(int id) {
        View root;
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(id));
        // A miss, or a call before the view exists, returns null without storing anything, so a
        // later call looks again.
        if (view != null || (root = getView()) == null || (view = root.findViewById(id)) == null) {
            return view;
        }
        map.put(Integer.valueOf(id), view);
        return view;
    }
}
