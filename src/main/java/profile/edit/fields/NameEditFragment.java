/*
 * Edit cell for the first-name and last-name fields. On attach it styles both fields and enables
 * keyboard fitting, then wires text, focus and Enter-key listeners that push trimmed text into the
 * shared EditProfileBaseVM. A fill-nickname event from the view model's state writes any non-empty
 * names into the fields. onResult scrolls the enclosing editor through IProfileEditScrollAbility
 * so the focused field sits above a given keyboard position, keeping the running total in
 * scrollOffset; onCancel scrolls that total back. onDetach restores the window's soft-input mode,
 * dismisses the keyboard helper and hides the keyboard.
 */
package profile.edit.fields;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.drawable.BackgroundBuilder;
import app.meta.AppContext;
import app.storage3.ViewExtensionsKt;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.VMLazyKt;
import avatar.picker.AvatarCallback;
import store.AssemFragment;

import assem.BaseAssem;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.profile.impl.edit.util.IProfileEditScrollAbility;
import com.bytedance.snail.profile.impl.edit.util.KeyboardFitUtil;
import com.bytedance.snail.profile.impl.edit.vm.base.EditProfileBaseVM;
import com.bytedance.tux.input.TuxEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

import assem.ext.AssemExt;
import logic.LogicAssem;

import profile.edit.EditProfileBaseState;


import res.CellLayoutRes;
import res.ResColors;
import res.ViewIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.EditAction;
import tracking.EventLogger;

import util.DimensionUtils;

public final class NameEditFragment extends BaseAssem implements AvatarCallback {
    public static final Companion Companion = new Companion(null);
    /**
     * 24 dp rounded to whole pixels. onResult subtracts this margin from its keyboard value to get
     * the lowest y the field's bottom may reach without scrolling, e.g. 72 px at a density of 3.
     */
    private static final int scrollOffsetPx = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(24));

    /**
     * Resolved on the first getViewModel call, using the permission scope, the "assem_"-prefixed
     * class-name key and the identity state mapper.
     */
    private final AssemVMLazy viewModel$delegate;

    public Map<Integer, View> viewCache;
    private final kotlin.Lazy firstnameEditLayout$delegate;
    private final kotlin.Lazy lastnameEditLayout$delegate;
    private final kotlin.Lazy rectHolder$delegate;
    private final kotlin.Lazy scrollAbility$delegate;
    /**
     * Created by toggleKeyboardFit(true) and dismissed by toggleKeyboardFit(false). It stays null
     * when there is no activity or parent fragment at attach, and onResult calls then fall back to
     * the constant passed by the first-name Enter handler.
     */
    private KeyboardFitUtil keyboardFitUtil;
    /**
     * The field that last gained focus or was moved to by Enter. It decides which field onResult
     * measures and whose window token hideKeyboard uses, and is null until a field is focused.
     */
    private com.bytedance.tux.input.TuxEditText focusedEditText;
    /**
     * The window's soft-input mode from before it was forced to adjust-nothing, restored on
     * detach. If it is null, the restore step is skipped.
     */
    private Integer savedSoftInputMode;

    /**
     * Sum of the positive scrolls applied by onResult that have not yet been undone; onCancel
     * scrolls back by this amount and resets it. For example, offsets of 30 then 20 make 50, and
     * onCancel then scrolls by -50.
     */
    private int scrollOffset;
    public NameEditFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditProfileBaseVM.class);
        this.viewModel$delegate = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemKeyProvider(viewModelClass), IdentityFunction.instance, null);
        final class FirstnameLayoutProvider extends Lambda<TuxEditText> implements kotlin.jvm.functions.Function0<TuxEditText> {
            @Override
            public final TuxEditText invoke() {
                return (TuxEditText) NameEditFragment.this.getContainerView().findViewById(ViewIds.firstnameEditLayout);
            }

            FirstnameLayoutProvider() {
                super(0);
            }
        }
        // Field views are found on first access, so they must not be read before the container
        // view exists. A missing view fails the not-null check in the getters.
        this.firstnameEditLayout$delegate = kotlin.LazyKt.lazy(new FirstnameLayoutProvider());
        final class LastnameLayoutProvider extends Lambda<TuxEditText> implements kotlin.jvm.functions.Function0<TuxEditText> {
            @Override
            public final TuxEditText invoke() {
                return (TuxEditText) NameEditFragment.this.getContainerView().findViewById(ViewIds.lastnameEditLayout);
            }

            LastnameLayoutProvider() {
                super(0);
            }
        }
        this.lastnameEditLayout$delegate = kotlin.LazyKt.lazy(new LastnameLayoutProvider());
        // A single Rect is created on first use, and every onResult measurement reuses it.
        this.rectHolder$delegate = kotlin.LazyKt.lazy(RectFactory.instance);
        final class ScrollAbilityProvider extends Lambda<IProfileEditScrollAbility> implements kotlin.jvm.functions.Function0<IProfileEditScrollAbility> {
            @Override
            public final IProfileEditScrollAbility invoke() {
                // Reaches the scroll ability through the host fragment's logic assem, and any
                // missing link yields null. Kotlin's lazy caches that null, so the lookup is not
                // retried and scrolling is skipped for the life of this cell.
                Fragment parent = LogicAssemExtKt.getFragment(NameEditFragment.this);
                IProfileEditScrollAbility ability = null;
                if (parent != null) {
                    LogicAssem logicAssem = AssemExt.fromFragment(parent);
                    if (logicAssem != null) {
                        ability = LogicAssemExtKt.findAbility(logicAssem, IProfileEditScrollAbility.class, null);
                    }
                }
                return ability;
            }

            ScrollAbilityProvider() {
                super(0);
            }
        }
        this.scrollAbility$delegate = kotlin.LazyKt.lazy(new ScrollAbilityProvider());
    }

    private final EditProfileBaseVM getViewModel() {
        return (EditProfileBaseVM) this.viewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return CellLayoutRes.nameEditCell;
    }

    private final com.bytedance.tux.input.TuxEditText getFirstnameEditLayout() {
        Object value = (Object) this.firstnameEditLayout$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-firstnameEditLayout>(...)");
        return (TuxEditText) value;
    }

    private final com.bytedance.tux.input.TuxEditText getLastnameEditLayout() {
        Object value = (Object) this.lastnameEditLayout$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lastnameEditLayout>(...)");
        return (TuxEditText) value;
    }

    private final Rect getTempRect() {
        return (Rect) this.rectHolder$delegate.getValue();
    }

    private final IProfileEditScrollAbility getScrollAbility() {
        return (IProfileEditScrollAbility) this.scrollAbility$delegate.getValue();
    }

    @Override
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);

        // setupBackground also turns on keyboard fitting and registers the first fill-nickname
        // observer before the listeners are added.
        this.setupBackground(view);
        this.setupTextListeners();
    }

    // Sets up the rounded field backgrounds, keyboard fitting and the nickname observer
    private final void setupBackground(View view) {
        BackgroundBuilder builder = new BackgroundBuilder();
        builder.setCornerRadius(DimensionUtils.dpToPx(8));
        builder.setColorRes(ResColors.fieldBackground);

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Drawable background = builder.build(context);

        // Both fields receive the same Drawable instance.
        getFirstnameEditLayout().setBackground(background);
        getLastnameEditLayout().setBackground(background);

        // Enabling here saves the current soft-input mode, so onDetach has a value to restore.
        this.toggleKeyboardFit(true);


        final class FillNicknameObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                handleState((EditProfileBaseState) p1); return Unit.INSTANCE;
            }

            FillNicknameObserver() {
                super(1);
            }

            public final void handleState(EditProfileBaseState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                kotlin.Pair<String, String> pair = it.getFillNicknameEvent();
                // A null event means there is nothing to fill, so the fields keep whatever the
                // user typed.
                if (pair == null) return;
                NameEditFragment.this.fillNameFields(pair.getFirst(), pair.getSecond());
            }
        }

        // selectWithState hands this observer the view-model state. Both this observer and the
        // FillNicknameSubscriber registered in setupTextListeners call fillNameFields for the
        // fillNicknameEvent pair.
        ViewModelSubscriber.ViewModelSubscribeKt.selectWithState(this, getViewModel(), new FillNicknameObserver());
    }

    // Helper to set up listeners
    private final void setupTextListeners() {
        getFirstnameEditLayout().addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable p0) {
                        // Each edit sends the trimmed text, so "  Ann " is stored as "Ann" while
                        // the field itself keeps the spaces.
                        NameEditFragment.this.getViewModel().updateFirstName(kotlin.text.StringsKt.trim(String.valueOf(p0)).toString());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }
                }
        );

        getLastnameEditLayout().addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable p0) {
                        NameEditFragment.this.getViewModel().updateLastName(kotlin.text.StringsKt.trim(String.valueOf(p0)).toString());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }
                }
        );

        getFirstnameEditLayout().setOnFocusChangeListener(
                (v, hasFocus) -> {
                    // Logs CLICK_NAME only when focus lands on a field other than the recorded
                    // one, so refocusing the same field logs nothing. Losing focus leaves
                    // focusedEditText unchanged.
                    if (hasFocus && !Intrinsics.areEqual(focusedEditText, getFirstnameEditLayout())) {
                        getViewModel().getEventLogger().logEvent(EditAction.CLICK_NAME, null, null);
                        focusedEditText = getFirstnameEditLayout();
                    }
                }
        );

        getLastnameEditLayout().setOnFocusChangeListener(
                (v, hasFocus) -> {
                    if (hasFocus && !Intrinsics.areEqual(focusedEditText, getLastnameEditLayout())) {
                        getViewModel().getEventLogger().logEvent(EditAction.CLICK_NAME, null, null);
                        focusedEditText = getLastnameEditLayout();
                    }
                }
        );

        getFirstnameEditLayout().setOnKeyListener(
                new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int p1, KeyEvent p2) {
                        // 66 is KeyEvent.KEYCODE_ENTER
                        if (p1 != 66) {
                            return false;
                        }
                        // Enter moves on only when resolveViewFlag returns a non-null value.
                        Boolean result = ViewExtensionsKt.resolveViewFlag(getFirstnameEditLayout());
                        if (result != null) {
                            result.booleanValue();
                            // focusedEditText is switched before onResult so the scroll measures
                            // the last-name field. Without a keyboard helper, 100000 is passed:
                            // with a 72 px margin the threshold is 99928, so a field bottom below
                            // that gives a negative offset and no scroll.
                            focusedEditText = getLastnameEditLayout();
                            onResult((keyboardFitUtil == null ? 100000 : keyboardFitUtil.getKeyboardHeight()));
                            // requestFocus is posted so it runs after the current key dispatch.
                            // Returning false leaves the key event unconsumed for other handlers.
                            getLastnameEditLayout().post(
                                    () -> {
                                        getLastnameEditLayout().requestFocus();
                                    }
                            );
                        }
                        return false;
                    }
                }
        );

        getLastnameEditLayout().setOnKeyListener(
                new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int p1, KeyEvent p2) {
                        // 66 is KeyEvent.KEYCODE_ENTER
                        if (p1 != 66) {
                            return false;
                        }
                        Boolean result = ViewExtensionsKt.resolveViewFlag(getLastnameEditLayout());
                        if (result != null) {
                            result.booleanValue();
                            // Hides the keyboard using the window token of the recorded focused
                            // field, which may not be this field.
                            NameEditFragment.this.hideKeyboard(focusedEditText);
                        }
                        return false;
                    }
                }
        );

        final class FillNicknameSubscriber extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                handleFillNickname((AssemFragment) p1, (kotlin.Pair) p2);
                return Unit.INSTANCE;
            }

            FillNicknameSubscriber() {
                super(2);
            }

            public final void handleFillNickname(AssemFragment $this$selectSubscribe, kotlin.Pair<String, String> pair) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                if (pair == null) {
                    return;
                }

                NameEditFragment.this.fillNameFields(pair.getFirst(), pair.getSecond());
            }
        }

        // Subscribes FillNicknameSubscriber to the fillNicknameEvent property alone, selected
        // through FillNicknameEventGetter.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getViewModel(),
                FillNicknameEventGetter.instance,
                null,
                null,
                new FillNicknameSubscriber(),
                6,
                null
        );
    }

    /**
     * A null or empty name leaves its field untouched, so the pair ("Ann", "") fills only the
     * first name. setText fires the text watchers, which push the trimmed value back to the view
     * model.
     */
    private final void fillNameFields(String firstName, String lastName) {
        if (firstName != null && firstName.length() != 0) {
            getFirstnameEditLayout().setText(firstName);
        }
        if (lastName != null && lastName.length() != 0) {
            getLastnameEditLayout().setText(lastName);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Turning keyboard fit off after the superclass detach restores the saved soft-input mode,
        // dismisses the helper and hides the keyboard.
        this.toggleKeyboardFit(false);
    }

    // Helper to toggle KeyboardFit
    private final void toggleKeyboardFit(boolean enabled) {
        // Needs both an activity and a parent fragment; if either is missing, no mode is saved and
        // no helper is created.
        if (enabled) {
            FragmentActivity activity = LogicAssemExtKt.getActivity(this);
            if (activity == null) return;

            Fragment parent = LogicAssemExtKt.getFragment(this);
            if (parent == null) return;

            Activity act = LogicAssemExtKt.getActivity(this);
            if (act != null) {
                Window w = act.getWindow();
                if (w != null) {
                    savedSoftInputMode = Integer.valueOf(w.getAttributes().softInputMode);
                    // 48 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    w.setSoftInputMode(48);
                }
            }

            // The new helper gets this cell as its callback, which matches the onResult and
            // onCancel overrides.
            keyboardFitUtil = new KeyboardFitUtil(parent, activity, this);
        } else {
            Activity act = LogicAssemExtKt.getActivity(this);
            if (act != null) {
                Window w = act.getWindow();
                if (w != null) {
                    Integer saved = savedSoftInputMode;
                    // Without a saved mode, the window's current mode is left as it is.
                    if (saved != null) {
                        w.setSoftInputMode(saved.intValue());
                    }
                }
            }

            if (keyboardFitUtil != null) {
                keyboardFitUtil.dismiss();
            }
            hideKeyboard(focusedEditText);
        }
    }

    // Helper to hide keyboard
    private final void hideKeyboard(View view) {
        // With no focused field there is no window token to use, so nothing is hidden.
        if (view == null) return;

        // Uses the application context's input-method service. If that service is not an
        // InputMethodManager, the call is skipped.
        Context ctx = AppContext.INSTANCE.getContext();
        Object imm = ctx.getSystemService("input_method");
        InputMethodManager manager = (imm instanceof InputMethodManager) ? (InputMethodManager) imm : null;
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onResult(int keyboardHeight) {
        // Nothing scrolls until some field has been focused.
        View focused = focusedEditText;
        if (focused == null) return;

        Object result;
        // Any throwable while measuring becomes a Result failure, which is treated as no offset,
        // so nothing scrolls.
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            getTempRect().setEmpty();
            TuxEditText focusedTux = focusedEditText;
            if (focusedTux != null) {
                focusedTux.getGlobalVisibleRect(getTempRect());
            }
            // Example: a field bottom of 1500, a keyboard value of 1400 and a 72 px margin give
            // 1500 - (1400 - 72) = 172, so the editor scrolls 172 px. A field bottom of 1200 gives
            // -128, and nothing scrolls.
            int fieldBottom = getTempRect().bottom;
            int screenVisibleBottom = keyboardHeight - scrollOffsetPx;
            int offset = fieldBottom - screenVisibleBottom;
            result = offset;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }

        Integer dynamicOffset = (Integer) ((result instanceof kotlin.Result.Failure) ? null : result);
        if (dynamicOffset != null) {
            int offset = dynamicOffset.intValue();
            // Only positive offsets scroll. scrollOffset grows even when no scroll ability was
            // found.
            if (offset > 0) {
                scrollOffset += offset;
                IProfileEditScrollAbility ability = this.getScrollAbility();
                if (ability != null) {
                    ability.scrollBy2(offset);
                }
            }
        }
    }

    @Override
    public void onCancel() {
        // Undoes all scrolls since the last cancel in one step, and a total of zero means there is
        // nothing to undo. scrollOffset is reset even when no scroll ability exists.
        int prev = scrollOffset;
        if (prev != 0) {
            IProfileEditScrollAbility ability = getScrollAbility();
            if (ability != null) {
                ability.scrollBy2(-prev);
            }
            scrollOffset = 0;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
