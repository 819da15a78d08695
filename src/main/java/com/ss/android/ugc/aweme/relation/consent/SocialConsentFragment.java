/*
 * Runs one consent page of a social recommendation flow, built from a ConsentConfig passed in the
 * fragment arguments, with a skip button, a sync button and, in scene 3, a close icon. Button
 * clicks start a sync request on the consent view model or the skip handling. Observers registered
 * in onViewCreated react to that view model's state and move the flow on. The next step is handed
 * on by writing RecFlowParams into the activity-scoped SocialRecFlowModel's next-step LiveData,
 * and the page ends by posting an empty Bundle to its finish event. consentConfig is set once in
 * onViewCreated, and every handler after that reads it, while sync and skip sources build up in
 * the shared flow model across steps.
 */
package com.ss.android.ugc.aweme.relation.consent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import com.bytedance.jedi.arch.JediViewReceiver;
import com.bytedance.jedi.arch.SelectSubscribable;
import com.bytedance.jedi.arch.lifecycleAwareLazy;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.status.TuxStatusView;
import com.ss.android.ugc.aweme.utils.ActivityUtils;
import com.ss.android.ugc.aweme.base.arch.JediBaseFragment;
import com.ss.android.ugc.aweme.utils.UiThreadUtils;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecFlowModel;
import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import res.Ids;
import res.Layouts;
import res.Strings;

import consent.ConsentLogger;
import consent.ConsentType;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import app.ralrirel.PageHost;

import kotlin.reflect.KClass;

import ui.actiongroup.TextActionGroupKt;
import app.storage3.ClickThrottle;
import config.ConsentConfig;
import device.DeviceUtils;
import dialog.AppDialog;
import dialog.DialogBuilder;
import ui.dialogbuilder.AbstractDialogBuilder;
import com.ss.android.ugc.tools.utils.DimenUtils;
import app.albedor.PageTracker;
import recflow.RecFlowParams;
import resource.Resource;
import social.ExposureLogger;
import social.TitleTextHelper;
import ui.toast.ToastBuilder2;
import app.ui.touch.TouchAlphaHelper;

public final class SocialConsentFragment extends JediBaseFragment implements PageHost {
    /**
     * Holds no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Cache of id to view used by findViewCached; onDestroyView empties it so views from a
     * destroyed hierarchy are not handed back after the view is recreated.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Set to true only in scene 3, when the close icon is shown.
     */
    private boolean hasCloseIcon;
    /**
     * Consent view model, resolved lazily on first getConsentViewModel call through the
     * lifecycle-aware lazy built in the constructor.
     */
    private final lifecycleAwareLazy consentViewModel$delegate;
    /**
     * Assigned in onViewCreated from the arguments; click handlers and handleSkipRequest throw an
     * uninitialized-property exception if they run while it is still null, whereas onStop just
     * returns.
     */
    private ConsentConfig consentConfig;
    /**
     * Kotlin lazy keeps its first result, including a null from a detached fragment, for all later
     * calls.
     */
    private final Lazy recFlowModel$delegate;
    /**
     * Only written through the static setBinding bridge and read through getBinding.
     */
    private Disposable binding;

    public SocialConsentFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SocialRecRequestViewModel.class);
        SocialConsentFragment$v keyProvider = new SocialConsentFragment$v(viewModelClass);
        SocialConsentFragment$w factory = SocialConsentFragment$w.o;
        // The view model is not created here; the lazy only runs its initializer on first access.
        consentViewModel$delegate = new lifecycleAwareLazy<>(this, keyProvider, new SocialConsentFragment$x(this, keyProvider, viewModelClass, factory));
        // Flow model shared through the hosting activity; null while detached
        final class RecFlowModelInitializer extends Lambda<SocialRecFlowModel> implements Function0<SocialRecFlowModel> {
            @Override
            public final SocialRecFlowModel invoke() {
                androidx.fragment.app.FragmentActivity activity = SocialConsentFragment.this.getActivity();
                // Scoping to the activity means every fragment of the same activity gets the same
                // flow model instance, which is how steps pass sync/skip sources and the next step
                // between them.
                return activity != null ? ViewModelProviders.of(activity).get(SocialRecFlowModel.class) : null;
            }

            RecFlowModelInitializer() {
                super(0);
            }
        }
        recFlowModel$delegate = LazyKt.lazy(new RecFlowModelInitializer());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public String getPageId() {
        // Page id and extras both come from the PageHost default implementations.
        return PageHost.PageHostDefaults.pageIdOf(this);
    }

    @Override
    public Map<String, String> getExtras() {
        return PageHost.PageHostDefaults.defaultExtras(this);
    }

    private final SocialRecRequestViewModel getConsentViewModel() {
        // Forces the lazy on first call; later calls return the same instance.
        return (SocialRecRequestViewModel) this.consentViewModel$delegate.getValue();
    }

    private final SocialRecFlowModel getRecFlowModel() {
        return (SocialRecFlowModel) this.recFlowModel$delegate.getValue();
    }

    /**
     * Static bridges let the local observer classes and other code reach private members; each
     * forwards to its instance member unchanged.
     */
    public static final void callFinish(SocialConsentFragment socialConsentFragment, int i) {
        socialConsentFragment.finishConsent(i);
    }

    /**
     * Forwards the flag to handleSkipRequest: false moves the flow on without storing a skip
     * source, true also records the skip source in scene 3.
     */
    public static final void setLoadingState(SocialConsentFragment socialConsentFragment, boolean z) {
        socialConsentFragment.handleSkipRequest(z);
    }

    public static final void setBinding(SocialConsentFragment socialConsentFragment, Disposable disposable) {
        socialConsentFragment.binding = disposable;
    }

    public static final void dispatchFlow(SocialConsentFragment socialConsentFragment, int i) {
        socialConsentFragment.dispatchFlowType(i);
    }

    public static final void dismissWithEmptyResult(SocialConsentFragment socialConsentFragment) {
        socialConsentFragment.dismissWithEmpty();
    }

    public static final ConsentConfig getConsentConfig(SocialConsentFragment socialConsentFragment) {
        return socialConsentFragment.consentConfig;
    }

    public static final Disposable getBinding(SocialConsentFragment socialConsentFragment) {
        return socialConsentFragment.binding;
    }

    public static final SocialRecRequestViewModel getConsentViewModelOf(SocialConsentFragment socialConsentFragment) {
        return socialConsentFragment.getConsentViewModel();
    }

    public static final SocialRecFlowModel getRecFlowModelOf(SocialConsentFragment socialConsentFragment) {
        return socialConsentFragment.getRecFlowModel();
    }

    public static final void sendRecommendResult(SocialConsentFragment socialConsentFragment, Resource resource) {
        socialConsentFragment.sendRecommendData(resource);
    }

    public static final void syncConsent(SocialConsentFragment socialConsentFragment, int i, int i2) {
        socialConsentFragment.syncConsentRequest(i, i2);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(Layouts.fragment_social_consent, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Start time captured once per view creation; both click handlers log milliseconds elapsed
        // since it.
        long currentTimeMillis = System.currentTimeMillis();
        Bundle N02 = getArguments();
        // A missing argument bundle, missing key or wrong type all end as null below.
        ConsentConfig consentConfig = N02 != null ? (ConsentConfig) N02.getParcelable("consentConfig") : null;
        if (!(consentConfig instanceof ConsentConfig)) {
            consentConfig = null;
        }
        if (consentConfig == null) {
            // Ends the page at once and leaves consentConfig unset, so no observers or listeners
            // are registered for this view.
            dismissWithEmpty();
            return;
        }
        this.consentConfig = consentConfig;
        ((TuxTextView) findViewCached(Ids.consent_title)).setText(consentConfig.getTitle());
        ((TuxTextView) findViewCached(Ids.consent_title)).setTextSizeSp(38.0f);
        TuxTextView tuxTextView = (TuxTextView) findViewCached(Ids.consent_title);
        Intrinsics.checkNotNullExpressionValue(tuxTextView, "consent_title");
        TitleTextHelper.apply(tuxTextView);
        TouchAlphaHelper.bindAlphaTouch((TuxButton) findViewCached(Ids.consent_skip), 0.75f);
        TouchAlphaHelper.bindAlphaTouch((TuxButton) findViewCached(Ids.consent_sync), 0.75f);
        // Converts 90 dp and 142 dp to pixels for the status image; setImageSize below takes width
        // first, then height.
        int imageHeight = (int) DimenUtils.dip2Px(getContext(), 90.0f);
        int imageWidth = (int) DimenUtils.dip2Px(getContext(), 142.0f);
        TuxStatusView.Status status = new TuxStatusView.Status();
        Context context = requireContext();
        // Status view shows the config's drawable resource, status title and status description.
        status.setImage(0, androidx.core.content.ContextCompat.getDrawable(context, consentConfig.getImageRes())).setImageSize(imageWidth, imageHeight).setTitle(consentConfig.getStatusTitle()).setMessage(consentConfig.getStatusDescription());
        TuxStatusView tuxStatusView = (TuxStatusView) findViewCached(Ids.consent_status);
        tuxStatusView.setStatus(status);
        tuxStatusView.setLayoutVariant(0);
        ((TuxButton) findViewCached(Ids.consent_skip)).setText(consentConfig.getSkipText());
        ((TuxButton) findViewCached(Ids.consent_skip)).setOnClickListener(clicked -> onSkipClick(this, currentTimeMillis, clicked));
        ((TuxButton) findViewCached(Ids.consent_sync)).setText(consentConfig.getSyncText());
        ((TuxButton) findViewCached(Ids.consent_sync)).setOnClickListener(clicked -> onSyncClick(this, currentTimeMillis, clicked));
        // Sync-success and toast observers are registered for every scene, before the
        // scene-specific observers.
        observeConsentFlow(consentConfig.getScene(), consentConfig.getToastText());
        // Scene 3 shows a close icon and chains into the next step instead of finishing
        if (consentConfig.getScene() == 3) {
            this.hasCloseIcon = true;
            ((TuxIconView) findViewCached(Ids.consent_close)).setVisibility(View.VISIBLE);
            ((TuxIconView) findViewCached(Ids.consent_close)).setOnClickListener(clicked -> onIconClick(this, clicked));
            observeIconState();
        } else {
            // Scenes other than 3 finish the page when the view model signals completion instead
            // of chaining further.
            observeStates();
        }
        // Show and exposure events are logged once per view creation, after all listeners are in
        // place.
        ConsentLogger.INSTANCE.logShow(consentConfig.getScene(), consentConfig.getConsentType());
        logConsentExposure(consentConfig.getScene(), consentConfig.getConsentType());
    }

    /**
     * Skip runs only when the click is not throttled as a fast repeat; the flow is moved on first,
     * then the click is logged.
     */
    private static final void onSkipClick(SocialConsentFragment socialConsentFragment, long j, View view) {
        Intrinsics.checkNotNullParameter(socialConsentFragment, "this$0");
        if (!ClickThrottle.isFastClick(view)) {
            socialConsentFragment.handleSkipRequest(true);
            // Elapsed dwell time, e.g. view created at 1000 ms and clicked at 4500 ms logs 3500 as
            // "skip".
            long currentTimeMillis = System.currentTimeMillis() - j;
            ConsentLogger consentLogger = ConsentLogger.INSTANCE;
            ConsentConfig consentConfig = socialConsentFragment.consentConfig;
            ConsentConfig consentConfig2 = null;
            if (consentConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
                consentConfig = null;
            }
            int f = consentConfig.getScene();
            ConsentConfig consentConfig3 = socialConsentFragment.consentConfig;
            if (consentConfig3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
            } else {
                consentConfig2 = consentConfig3;
            }
            consentLogger.logButtonClick(f, consentConfig2.getConsentType(), "skip", currentTimeMillis);
        }
    }

    /**
     * Sync click: marks the flow as interacted, checks the network, then starts one sync request
     * per loading cycle.
     */
    private static final void onSyncClick(SocialConsentFragment socialConsentFragment, long j, View view) {
        Intrinsics.checkNotNullParameter(socialConsentFragment, "this$0");
        if (!ClickThrottle.isFastClick(view)) {
            SocialRecFlowModel recFlowModel = socialConsentFragment.getRecFlowModel();
            if (recFlowModel != null) {
                // Marking interaction here means a later skip in this flow goes straight to
                // finishConsent without the skip dialog, since showFacebookDialog checks
                // hasInteracted.
                recFlowModel.setInteracted(true);
            }
            // Without network only a toast is shown; the interacted flag set above stays set.
            if (!ActivityUtils.isNetworkAvailable(view.getContext())) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                new ToastBuilder2(view).setMessageRes(Strings.network_unavailable).show();
                return;
            }
            TuxButton tuxButton = (TuxButton) socialConsentFragment.findViewCached(Ids.consent_sync);
            boolean z = true;
            // A button already in loading state means a request is in flight, so a second click is
            // ignored instead of sending a duplicate request.
            if (tuxButton == null || !tuxButton.isLoading()) {
                z = false;
            }
            if (!z) {
                TuxButton tuxButton2 = (TuxButton) socialConsentFragment.findViewCached(Ids.consent_sync);
                if (tuxButton2 != null) {
                    // Loading is not turned off in this class; the sync-success observer moves the
                    // flow on after the request finishes.
                    tuxButton2.setLoading(true);
                }
                long currentTimeMillis = System.currentTimeMillis() - j;
                ConsentLogger consentLogger = ConsentLogger.INSTANCE;
                ConsentConfig consentConfig = socialConsentFragment.consentConfig;
                ConsentConfig consentConfig2 = null;
                if (consentConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
                    consentConfig = null;
                }
                int f = consentConfig.getScene();
                ConsentConfig consentConfig3 = socialConsentFragment.consentConfig;
                if (consentConfig3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
                    consentConfig3 = null;
                }
                consentLogger.logButtonClick(f, consentConfig3.getConsentType(), "sync", currentTimeMillis);
                ConsentConfig consentConfig4 = socialConsentFragment.consentConfig;
                if (consentConfig4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
                    consentConfig4 = null;
                }
                int f2 = consentConfig4.getScene();
                ConsentConfig consentConfig5 = socialConsentFragment.consentConfig;
                if (consentConfig5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
                } else {
                    consentConfig2 = consentConfig5;
                }
                // Sends the sync for the current scene and consent type; an empty user id ends the
                // page instead.
                socialConsentFragment.syncConsentRequest(f2, consentConfig2.getConsentType());
            }
        }
    }

    /**
     * Close icon ends the page first, then logs an exit labelled "facebook" for the
     * NEW_VERSION_FACEBOOK type and "contact" for every other type, with reason "click".
     */
    private static final void onIconClick(SocialConsentFragment socialConsentFragment, View view) {
        Intrinsics.checkNotNullParameter(socialConsentFragment, "this$0");
        socialConsentFragment.dismissWithEmpty();
        ConsentLogger consentLogger = ConsentLogger.INSTANCE;
        ConsentConfig consentConfig = socialConsentFragment.consentConfig;
        if (consentConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
            consentConfig = null;
        }
        consentLogger.logExit(consentConfig.getConsentType() == ConsentType.NEW_VERSION_FACEBOOK.getValue() ? "facebook" : "contact", "click");
    }

    /**
     * Scene 3 logs platform exposure keyed by consent type; every other scene logs scene exposure
     * keyed by scene number, both tagged with the CONSENT value.
     */
    private final void logConsentExposure(int i, int i2) {
        if (i == 3) {
            ExposureLogger.INSTANCE.logPlatformExposure(i2, ConsentType.CONSENT.getValue());
        } else {
            ExposureLogger.INSTANCE.logSceneExposure(i, ConsentType.CONSENT.getValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the page on every resume, not only the first.
        PageTracker.recordPage(this, getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // A page that ended early for lack of a config has nothing to log.
        ConsentConfig consentConfig = this.consentConfig;
        ConsentConfig consentConfig2 = null;
        if (consentConfig == null) {
            return;
        }
        // In scene 3 every stop logs an exit with reason "background", labelled the same way as
        // the close-icon exit.
        if (consentConfig.getScene() == 3) {
            ConsentLogger consentLogger = ConsentLogger.INSTANCE;
            ConsentConfig consentConfig3 = this.consentConfig;
            if (consentConfig3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
            } else {
                consentConfig2 = consentConfig3;
            }
            consentLogger.logExit(consentConfig2.getConsentType() == ConsentType.NEW_VERSION_FACEBOOK.getValue() ? "facebook" : "contact", "background");
        }
    }

    /**
     * Used for scenes other than 3: one subscription ends the page, the other forwards
     * recommendation data.
     */
    private final void observeStates() {
        // Leaves the page one second after the state turns true
        final class FinishObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                onValue((JediViewReceiver) o1, (Boolean) o2);
                return Unit.INSTANCE;
            }

            public final void onValue(JediViewReceiver $this$selectSubscribe, boolean z) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                if (z) {
                    SocialConsentFragment fragment = SocialConsentFragment.this;
                    // The one-second delay lets the user see the final state before the finish
                    // event is posted.
                    UiThreadUtils.postDelayed(1000L, () -> { dismiss(fragment); return Unit.INSTANCE; });
                }
            }

            private static final void dismiss(SocialConsentFragment this$0) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SocialConsentFragment.dismissWithEmptyResult(this$0);
            }

            FinishObserver() {
                super(2);
            }
        }
        SelectSubscribable.Defaults.selectSubscribe$default(this, getConsentViewModel(), SocialConsentFragment$p.B, null, new FinishObserver(), 2, null);
        final class RecommendObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                onValue((JediViewReceiver) o1, (Resource) o2);
                return Unit.INSTANCE;
            }

            public final void onValue(JediViewReceiver $this$selectSubscribe, Resource<? extends User> resource) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                // A null resource is ignored; a non-null one is published as the next step with
                // the RECOMMEND type by sendRecommendData.
                if (resource != null) {
                    SocialConsentFragment.sendRecommendResult(SocialConsentFragment.this, resource);
                }
            }

            RecommendObserver() {
                super(2);
            }
        }
        SelectSubscribable.Defaults.selectSubscribe$default(this, getConsentViewModel(), SocialConsentFragment$r.B, null, new RecommendObserver(), 2, null);
    }

    /**
     * The str argument is the config's toast text, captured by ToastObserver; these subscriptions
     * apply to all scenes.
     */
    private final void observeConsentFlow(int i, String str) {
        final class SyncSuccessObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                onValue((JediViewReceiver) o1, (Boolean) o2);
                return Unit.INSTANCE;
            }

            public final void onValue(JediViewReceiver $this$selectSubscribe, boolean z) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                if (z) {
                    // A silent sync suppresses the success toast; the flag is reset right after,
                    // so the next sync shows the toast again unless the flag is set anew.
                    if (!SocialConsentFragment.getConsentViewModelOf(SocialConsentFragment.this).isSilentSync()) {
                        new ToastBuilder2(SocialConsentFragment.this).setMessageRes(Strings.sync_success).show();
                    }
                    SocialConsentFragment.getConsentViewModelOf(SocialConsentFragment.this).setSilentSync(false);
                    SocialConsentFragment fragment = SocialConsentFragment.this;
                    // After one second the flow moves on through handleSkipRequest(false): scene 3
                    // goes to the skip dialog or finishConsent, other scenes post the finish
                    // event.
                    UiThreadUtils.postDelayed(1000L, () -> { proceed(fragment); return Unit.INSTANCE; });
                }
            }

            private static final void proceed(SocialConsentFragment this$0) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Passes false, so no skip source is stored for a sync that succeeded.
                SocialConsentFragment.setLoadingState(this$0, false);
            }

            SyncSuccessObserver() {
                super(2);
            }
        }
        SelectSubscribable.Defaults.selectSubscribe$default(this, getConsentViewModel(), SocialConsentFragment$b.B, null, new SyncSuccessObserver(), 2, null);
        final class ToastObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                onValue((JediViewReceiver) o1, (Boolean) o2);
                return Unit.INSTANCE;
            }

            public final void onValue(JediViewReceiver $this$selectSubscribe, boolean z) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                // Shows the config's toast text each time the selected state becomes true.
                if (z) {
                    new ToastBuilder2(SocialConsentFragment.this).setMessage(str).show();
                }
            }

            ToastObserver() {
                super(2);
            }
        }
        SelectSubscribable.Defaults.selectSubscribe$default(this, getConsentViewModel(), SocialConsentFragment$d.B, null, new ToastObserver(), 2, null);
    }

    /**
     * Used only in scene 3; these subscriptions feed the shared flow model rather than finishing
     * the page directly.
     */
    private final void observeIconState() {
        final class LoadingObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                onValue((JediViewReceiver) o1, (Boolean) o2);
                return Unit.INSTANCE;
            }

            public final void onValue(JediViewReceiver $this$selectSubscribe, boolean z) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                // Same path as a successful sync: moves the flow on without recording a skip
                // source.
                if (z) {
                    SocialConsentFragment.setLoadingState(SocialConsentFragment.this, false);
                }
            }

            LoadingObserver() {
                super(2);
            }
        }
        SelectSubscribable.Defaults.selectSubscribe$default(this, getConsentViewModel(), SocialConsentFragment$h.B, null, new LoadingObserver(), 2, null);
        // Records which sources were synced: 20 is merged into the existing value, anything else stores "2"
        final class SyncSourceObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                onValue((JediViewReceiver) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void onValue(JediViewReceiver $this$selectSubscribe, int i1) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                // Zero or negative values are ignored.
                if (i1 > 0) {
                    SocialRecFlowModel model = SocialConsentFragment.getRecFlowModelOf(SocialConsentFragment.this);
                    String source;
                    if (model == null || (source = model.getSyncSource()) == null) {
                        source = "";
                    }
                    // Worked cases for 20: stored "" becomes "20", "2" becomes "1,2", and "20" or
                    // "1,2" are stored back unchanged.
                    if (i1 == 20) {
                        SocialRecFlowModel model1 = SocialConsentFragment.getRecFlowModelOf(SocialConsentFragment.this);
                        if (model1 != null) {
                            if (TextUtils.isEmpty(source)) {
                                source = String.valueOf(i1);
                            } else if (TextUtils.equals("2", source)) {
                                source = "1,2";
                            }
                            model1.setSyncSource(source);
                        }
                    } else {
                        SocialRecFlowModel model1 = SocialConsentFragment.getRecFlowModelOf(SocialConsentFragment.this);
                        if (model1 != null) {
                            // Any other positive value overwrites whatever was stored with "2".
                            model1.setSyncSource("2");
                        }
                    }
                }
            }

            SyncSourceObserver() {
                super(2);
            }
        }
        SelectSubscribable.Defaults.selectSubscribe$default(this, getConsentViewModel(), SocialConsentFragment$j.B, null, new SyncSourceObserver(), 2, null);
        final class FlowTypeObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                onValue((JediViewReceiver) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void onValue(JediViewReceiver $this$selectSubscribe, int i1) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                // Only positive flow types are dispatched; zero is treated as no value yet.
                if (i1 > 0) {
                    SocialConsentFragment.dispatchFlow(SocialConsentFragment.this, i1);
                }
            }

            FlowTypeObserver() {
                super(2);
            }
        }
        SelectSubscribable.Defaults.selectSubscribe$default(this, getConsentViewModel(), SocialConsentFragment$l.B, null, new FlowTypeObserver(), 2, null);
        final class AuthorizedObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                onValue((JediViewReceiver) o1, (Boolean) o2);
                return Unit.INSTANCE;
            }

            public final void onValue(JediViewReceiver $this$selectSubscribe, boolean z) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                // Only a true value is copied; the flag is never cleared here.
                if (z) {
                    SocialRecFlowModel model = SocialConsentFragment.getRecFlowModelOf(SocialConsentFragment.this);
                    if (model != null) {
                        model.setAuthorized(true);
                    }
                }
            }

            AuthorizedObserver() {
                super(2);
            }
        }
        SelectSubscribable.Defaults.selectSubscribe$default(this, getConsentViewModel(), SocialConsentFragment$n.B, null, new AuthorizedObserver(), 2, null);
    }

    /**
     * Scene 3 chains into the skip dialog or next step; every other scene just ends the page.
     */
    private final void handleSkipRequest(boolean z) {
        ConsentConfig consentConfig = this.consentConfig;
        ConsentConfig consentConfig2 = null;
        if (consentConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
            consentConfig = null;
        }
        if (consentConfig.getScene() == 3) {
            if (z) {
                ConsentConfig consentConfig3 = this.consentConfig;
                if (consentConfig3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
                    consentConfig3 = null;
                }
                // Stored before the dialog so that finishConsent, which copies getSkipSource into
                // the next step's params, sees the updated value.
                saveRecommendChoice(consentConfig3.getConsentType());
            }
            ConsentConfig consentConfig4 = this.consentConfig;
            if (consentConfig4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentConfig");
            } else {
                consentConfig2 = consentConfig4;
            }
            showFacebookDialog(consentConfig2.getConsentType());
            return;
        }
        dismissWithEmpty();
    }

    /**
     * A null user id is treated as empty, and an empty id ends the page without a request.
     */
    private final void syncConsentRequest(int i, int i2) {
        String curUserId = AccountApi.ACCOUNT_API.getApi().getCurUserId();
        if (curUserId == null) {
            curUserId = "";
        }
        if (TextUtils.isEmpty(curUserId)) {
            dismissWithEmpty();
        } else {
            // Passes the user id, scene and consent type; the remaining parameter takes its
            // default value.
            SocialRecRequestViewModel.requestConsentSync$default(getConsentViewModel(), curUserId, i, i2, null, 8, null);
        }
    }

    private final void sendRecommendData(Resource<? extends User> resource) {
        // Wraps the resource as a RECOMMEND step; LiveData.setValue must run on the main thread,
        // which holds for observer callbacks here.
        RecFlowParams recFlowParams = new RecFlowParams(ConsentType.RECOMMEND.getValue(), resource, null, null, 12, null);
        SocialRecFlowModel recFlowModel = getRecFlowModel();
        MutableLiveData U1 = recFlowModel != null ? recFlowModel.getNextStep() : null;
        // Without a flow model the data is dropped.
        if (U1 != null) {
            U1.setValue(recFlowParams);
        }
    }

    /**
     * postValue may be called from any thread and delivers on the main thread; several posts
     * before delivery collapse into the last one.
     */
    private final void dismissWithEmpty() {
        SocialRecFlowModel recFlowModel = getRecFlowModel();
        MutableLiveData J1 = recFlowModel != null ? recFlowModel.getFinishEvent() : null;
        if (J1 != null) {
            J1.postValue(new Bundle());
        }
    }

    /**
     * Does nothing while detached from an activity.
     */
    private final void dispatchFlowType(int i) {
        if (getActivity() != null) {
            boolean c = DeviceUtils.isContactSyncEnabled();
            boolean z = DeviceUtils.isRecommendEnabled() || (getRecFlowModel() != null ? getRecFlowModel().isRecommendAvailable() : false);
            // Worked cases: 20 with recommend available gives NEW_VERSION_RECOMMEND; 2 with
            // contact sync on gives NEW_VERSION_CONTACT; 2 with contact sync off and recommend
            // available gives NEW_VERSION_RECOMMEND; anything else gives -1.
            int e = (((i == 2 && !c) || i == 20) && z) ? ConsentType.NEW_VERSION_RECOMMEND.getValue() : (i == 2 && c) ? ConsentType.NEW_VERSION_CONTACT.getValue() : -1;
            if (e > 0) {
                // Next step carries the accumulated sync and skip sources from the shared model.
                RecFlowParams recFlowParams = new RecFlowParams(e, null, getRecFlowModel() != null ? getRecFlowModel().getSyncSource() : null, getRecFlowModel() != null ? getRecFlowModel().getSkipSource() : null);
                SocialRecFlowModel recFlowModel = getRecFlowModel();
                MutableLiveData U1 = recFlowModel != null ? recFlowModel.getNextStep() : null;
                if (U1 != null) {
                    U1.setValue(recFlowParams);
                }
            } else {
                // A -1 result means no further step, so the finish event is posted.
                SocialRecFlowModel recFlowModel2 = getRecFlowModel();
                MutableLiveData J1 = recFlowModel2 != null ? recFlowModel2.getFinishEvent() : null;
                if (J1 != null) {
                    J1.postValue(new Bundle());
                }
            }
        }
    }

    private final void showFacebookDialog(int i) {
        androidx.fragment.app.FragmentActivity M1 = getActivity();
        // Nothing happens while detached from an activity.
        if (M1 != null) {
            SocialRecFlowModel recFlowModel = getRecFlowModel();
            // The skip dialog is shown only once per flow
            if (recFlowModel != null && !recFlowModel.hasInteracted()) {
                SocialRecFlowModel recFlowModel2 = getRecFlowModel();
                if (recFlowModel2 != null) {
                    recFlowModel2.setInteracted(true);
                }
                AbstractDialogBuilder<DialogBuilder, AppDialog> builder = new DialogBuilder(M1);
                ConsentType facebook = ConsentType.NEW_VERSION_FACEBOOK;
                // Title and message depend on whether the type is NEW_VERSION_FACEBOOK; the dialog
                // cannot be cancelled, so it closes through its actions, which are handled by the
                // listener built with the type and this fragment.
                TextActionGroupKt.textActionGroup(builder.setTitle(i == facebook.getValue() ? Strings.facebook_skip_dialog_title : Strings.contact_skip_dialog_title).setMessage(i == facebook.getValue() ? Strings.facebook_skip_dialog_message : Strings.contact_skip_dialog_message), new SocialConsentFragment$t(i, this)).setCancelable(false).build().show();
            } else {
                // Also taken when the flow model is null, since the condition above then fails.
                finishConsent(i);
            }
        }
    }

    /**
     * Logs the skip, then picks the next step from device capabilities or ends the flow.
     */
    private final void finishConsent(int i) {
        int i2;
        ConsentLogger.INSTANCE.logSkip(i, "skip");
        boolean c = DeviceUtils.isContactSyncEnabled();
        boolean z = DeviceUtils.isRecommendEnabled() || (getRecFlowModel() != null ? getRecFlowModel().isRecommendAvailable() : false);
        if (i == ConsentType.NEW_VERSION_FACEBOOK.getValue()) {
            // From the NEW_VERSION_FACEBOOK type, contact sync is preferred over recommend; e.g.
            // contact sync off and recommend available gives NEW_VERSION_RECOMMEND.
            i2 = c ? ConsentType.NEW_VERSION_CONTACT.getValue() : z ? ConsentType.NEW_VERSION_RECOMMEND.getValue() : -1;
        } else {
            // Any other type can only go on to recommend, or -1 when recommend is unavailable.
            i2 = z ? ConsentType.NEW_VERSION_RECOMMEND.getValue() : -1;
        }
        if (i2 > 0) {
            RecFlowParams recFlowParams = new RecFlowParams(i2, null, getRecFlowModel() != null ? getRecFlowModel().getSyncSource() : null, getRecFlowModel() != null ? getRecFlowModel().getSkipSource() : null);
            SocialRecFlowModel recFlowModel = getRecFlowModel();
            MutableLiveData U1 = recFlowModel != null ? recFlowModel.getNextStep() : null;
            // When the flow model is null, neither a next step nor a finish event is sent.
            if (U1 != null) {
                U1.setValue(recFlowParams);
                return;
            }
            return;
        }
        SocialRecFlowModel recFlowModel2 = getRecFlowModel();
        MutableLiveData J1 = recFlowModel2 != null ? recFlowModel2.getFinishEvent() : null;
        if (J1 != null) {
            J1.postValue(new Bundle());
        }
    }

    /**
     * Records which source the user skipped in the shared flow model.
     */
    private final void saveRecommendChoice(int i) {
        String str;
        if (i == ConsentType.NEW_VERSION_FACEBOOK.getValue()) {
            SocialRecFlowModel recFlowModel = getRecFlowModel();
            if (recFlowModel != null) {
                // NEW_VERSION_FACEBOOK always overwrites the skip source with "2".
                recFlowModel.setSkipSource("2");
            }
        } else {
            SocialRecFlowModel recFlowModel2 = getRecFlowModel();
            if (recFlowModel2 == null || (str = recFlowModel2.getSkipSource()) == null) {
                str = "";
            }
            SocialRecFlowModel recFlowModel3 = getRecFlowModel();
            if (recFlowModel3 != null) {
                // Worked cases: "" becomes "20", "2" becomes "1,2", and any other stored value
                // such as "20" is kept.
                if (TextUtils.isEmpty(str)) {
                    str = "20";
                } else if (TextUtils.equals("2", str)) {
                    str = "1,2";
                }
                recFlowModel3.setSkipSource(str);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so the next view hierarchy is looked up fresh.
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    // Looks a view up once and caches it by id
    public View findViewCached(int i) {
        Map<Integer, View> map = this.viewCache;
        // A miss is not cached, so an id not found now is looked up again on the next call; null
        // is returned when there is no view or no match.
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View d2 = getView();
            view = d2 != null ? d2.findViewById(i) : null;
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }

    @Override
    public String getPageKey() {
        // Fixed key returned for every instance of this page.
        return "b2140";
    }
}
