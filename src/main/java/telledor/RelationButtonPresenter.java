/*
 * Keeps a RelationButton in step with a ReportConfig that describes a user relation. dispatch
 * stores the config, attaches one click listener, then sets the button's text, variant, enabled
 * state, width and start icon from the bound user's relation type and the config's FriendType. A
 * click passes the current config first to a RelationViewModel, resolved lazily from a fragment,
 * and then to the config's own onClick callback. dispatch must set the config before any click or
 * text lookup; reading it earlier throws an uninitialized property exception.
 */
package telledor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ext.FragmentLookup;
import app.event.EventCallback;
import app.storage3.ViewExtensionsKt;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton;
import com.bytedance.snail.interact.impl.ui.prirorel.viewmodel.RelationViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import relation.FriendType;
import app.report.ReportConfig;

import relationres.DialogConfig;
import relationres.ErrorCodes;

import util.DimensionUtils;

public final class RelationButtonPresenter implements EventCallback {
    public static final Companion companion = new Companion(null);
    private final RelationButton button;
    /**
     * Replaced on each dispatch, so the click listener and later text lookups always see the most
     * recent config.
     */
    private ReportConfig config;
    /**
     * Resolved on first use only and then cached, including a null result, so the fragment chosen
     * at the first click stays in use even if a later config names another host.
     */
    private final Lazy<RelationViewModel> viewModelLazy;
    /**
     * Keeps a repeated dispatch on the same button from replacing its listener.
     */
    private boolean listenerAttached;

    public RelationButtonPresenter(RelationButton relationButton) {
        Intrinsics.checkNotNullParameter(relationButton, "button");
        this.button = relationButton;
        // The view model comes from the configured fragment, or else from the fragment hosting the button
        this.viewModelLazy = LazyKt.lazy(() -> {
            ReportConfig reportConfig = this.config;
            if (reportConfig == null) {
                // The lambda runs only from a click, and dispatch attaches the listener after
                // setting the config, so this branch is reached only if that order is broken.
                Intrinsics.throwUninitializedPropertyAccessException("config");
                reportConfig = null;
            }
            Fragment fragment = reportConfig.getHostFragment();
            if (fragment == null) {
                fragment = FragmentLookup.findFragment(button);
            }
            // With no fragment the view model is null, and clicks skip it but still reach the
            // config callback.
            return fragment != null ? new ViewModelProvider(fragment).get(RelationViewModel.class) : null;
        });
    }

    private final RelationViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void dispatch(ReportConfig reportConfig) {
        Intrinsics.checkNotNullParameter(reportConfig, "config");
        // Stored before the two calls below because both the listener and the text lookup read
        // this field rather than the argument.
        this.config = reportConfig;
        this.attachClickListener();
        // dispatch passes false, so any widening is applied to the layout params directly instead
        // of animated.
        this.updateState(reportConfig, false);
    }

    private final void attachClickListener() {
        if (listenerAttached) {
            return;
        }
        listenerAttached = true;
        // On each click the view model handles the relation action first, then the optional
        // onClick callback receives the same config.
        button.setOnClickListener(view -> {
            RelationViewModel viewModel = getViewModel();
            if (viewModel != null) {
                ReportConfig config = this.config;
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    config = null;
                }
                viewModel.onRelationButtonClick(config, button);
            }
            ReportConfig config = this.config;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                config = null;
            }
            Function1<ReportConfig, Unit> onClick = config.getOnClick();
            if (onClick != null) {
                ReportConfig config2 = this.config;
                if (config2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    config2 = null;
                }
                onClick.invoke(config2);
            }
        });
    }

    /**
     * Relation type picks the label and style. Types 1 and unknown types use the default Add or
     * profile call-to-action text. Types 2 and 3 show a requested label with variant 1, though on
     * a profile they fall back to the default text. Type 4 shows accept, 5 a message label with
     * variant 1, and 10 unblock.
     */
    private final void updateState(ReportConfig reportConfig, boolean animate) {
        String buttonText;
        int relationType = reportConfig.getBoundUser().getRelationType();
        // Fixed-width configs first get the 88dp width; the branches below may then widen the
        // button to 116dp.
        applyWidthConfig(reportConfig);
        // Variant and enabled state are reset before branching, so a reused button does not keep a
        // disabled or secondary look from an earlier relation.
        button.setButtonVariant(0);
        button.setEnabled(true);
        if (relationType != 1) {
            switch (relationType) {
                case 2:
                case 3:
                    if (reportConfig.getType() != FriendType.PROFILE) {
                        button.setButtonVariant(1);
                        adjustWidth(animate);
                        // For example, relation 2 on a feed suggestion card gets variant 1 and the
                        // requested text but stays clickable; in any other non-profile context it
                        // is disabled.
                        if (reportConfig.getType() != FriendType.FEED_SUGGEST_CARD) {
                            button.setEnabled(false);
                        }
                        String string = App.Companion.getInst().getString(ErrorCodes.requestedBtn);
                        Intrinsics.checkNotNullExpressionValue(string, "{\n                    bu…uested)\n                }");
                        buttonText = string;
                        break;
                    } else {
                        buttonText = getButtonText();
                        break;
                    }

                case 4:
                    String string2 = App.Companion.getInst().getString(ErrorCodes.acceptBtn);
                    Intrinsics.checkNotNullExpressionValue(string2, "App.inst.getString(R.str…rd_addFriends_accept_btn)");
                    buttonText = string2;
                    break;

                case 5:
                    button.setButtonVariant(1);
                    adjustWidth(animate);
                    // On onboarding the message button is disabled and uses its onboarding
                    // wording; elsewhere it stays enabled with the regular message text.
                    if (reportConfig.getType() == FriendType.ONBOARDING) {
                        adjustWidth(animate);
                        button.setEnabled(false);
                        String string3 = App.Companion.getInst().getString(ErrorCodes.messageOnboarding);
                        Intrinsics.checkNotNullExpressionValue(string3, "{\n                button…essage_btn)\n            }");
                        buttonText = string3;
                        break;
                    } else {
                        String string4 = App.Companion.getInst().getString(ErrorCodes.messageBtn);
                        Intrinsics.checkNotNullExpressionValue(string4, "{\n                button…essage_btn)\n            }");
                        buttonText = string4;
                        break;
                    }

                case 10:
                    String string5 = App.Companion.getInst().getString(ErrorCodes.unblockBtn);
                    Intrinsics.checkNotNullExpressionValue(string5, "App.inst.getString(R.str…nail_profile_unblock_btn)");
                    buttonText = string5;
                    break;
                default:
                    buttonText = getButtonText();
                    break;
            }
        } else {
            buttonText = getButtonText();
        }
        button.setText(buttonText);
        // On a profile the variant is forced back to 0, undoing the variant 1 set above for
        // relation 5. The start icon then follows the relation: add for 1 to 3, message for 5,
        // none otherwise.
        if (reportConfig.getType() == FriendType.PROFILE) {
            button.setButtonVariant(0);
            if (relationType != 1 && relationType != 2 && relationType != 3) {
                if (relationType != 5) {
                    button.setButtonStartIcon(null);
                } else {
                    button.setButtonStartIcon(DialogConfig.iconMessage);
                }
            } else {
                button.setButtonStartIcon(DialogConfig.iconAdd);
            }
        }
    }

    private final void applyWidthConfig(ReportConfig reportConfig) {
        // Only configs that ask for a fixed width are touched; others keep the layout width they
        // already have.
        if (reportConfig.getFixedWidth()) {
            ViewExtensionsKt.configLayoutParams(button, Width88Setter.INSTANCE);
        }
    }

    /**
     * Reads the stored config, which dispatch has just set to the same object updateState
     * receives, so both see one FriendType.
     */
    private final String getButtonText() {
        String string;
        ReportConfig reportConfig = this.config;
        if (reportConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            reportConfig = null;
        }
        if (reportConfig.getType() == FriendType.PROFILE) {
            string = App.Companion.getInst().getString(ErrorCodes.profilePopupCta);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            App.inst.g…With_popup_cta)\n        }");
        } else {
            string = App.Companion.getInst().getString(ErrorCodes.addBtn);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            App.inst.g…ring.snail_Add)\n        }");
        }
        return string;
    }

    private final void adjustWidth(boolean animate) {
        // Widens only a fixed-width button whose current pixel width is below 116dp; a button
        // already that wide, or one without a fixed width, is left as is. With animate the width
        // grows from 88dp to 116dp; otherwise it jumps straight to 116dp.
        if (button.getWidth() < MathKt.roundToInt(DimensionUtils.dp(116))) {
            ReportConfig reportConfig = this.config;
            if (reportConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                reportConfig = null;
            }
            if (!reportConfig.getFixedWidth()) {
                return;
            }
            if (animate) {
                ViewExtensionsKt.animateSize$default(button, MathKt.roundToInt(DimensionUtils.dp(88)), MathKt.roundToInt(DimensionUtils.dp(116)), 0L, false, 12, null);
            } else {
                ViewExtensionsKt.configLayoutParams(button, Width116Setter.INSTANCE);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
