/*
 * Shows appeal dialogs driven by an AppealDialogViewModel. onCreate makes the decor view fit
 * system windows and adjusts its UI flags. It then runs initFromIntent, which reads the extras set
 * by Launcher, builds the view model through a factory, observes its UI state and asks it to
 * refresh. Each emitted state becomes a non-cancelable AppDialog from buildDialog, and its buttons
 * pass the stored dialog to the action's handler when tapped. A tap on the appeal deeplink sets
 * pendingLoginCheck, and onResume then finishes the activity once the account reports a login.
 */
package com.bytedance.snail.compliance.impl.ban.popup.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.actiongroup.DialogAction;
import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;

import appealinfo.AppealActionType;
import appeal.AppealStatusResponse;

import appealstate.AppealAction;
import appealstate.AppealMessage;
import appealstate.AppealViewState;

import baseactivity.BaseBindingActivity;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.compliance.impl.ban.popup.viewmodel.AppealDialogViewModel;
import com.bytedance.snail.compliance.impl.databinding.ComplianceActivityAppealDialogBinding;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.compat.CompatHelper;

import dialog.AppDialog;
import dialog.DialogBuilder;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.text.method.LinkMovementMethod;
import eu0.TuxTextStyle;

import ui.context.ViewContextKt;

public final class AppealDialogActivity 
        extends BaseBindingActivity<ComplianceActivityAppealDialogBinding> {
        
  /**
   * Launcher.start is the entry point callers use to open this activity with a bundle of extras.
   */
  public static final Launcher companion = new Launcher();

  /**
   * Holds the shared Inflater singleton, returned by getBindingInflater so BaseBindingActivity can
   * inflate the layout binding.
   */
  private final Function1<LayoutInflater, ComplianceActivityAppealDialogBinding> bindingInflater;
  private AppealDialogViewModel viewModel;
  /**
   * Set to true only by the deeplink callback registered in initFromIntent, and read in onResume.
   * Nothing in this class sets it back to false, so every later resume repeats the login check
   * until the activity finishes.
   */
  private boolean pendingLoginCheck;
  /**
   * The dialog most recently shown by the state observer. Click handlers read it when tapped, so
   * it is null until the first state has been rendered.
   */
  private AppDialog dialog;
  /**
   * passportDomain and token come from the launch intent and are handed to the view model factory.
   * token is also checked in onActivityResult.
   */
  private String passportDomain;
  private String token;
  public Map<Integer, View> viewCache;

  public AppealDialogActivity() {
    this.bindingInflater = (Function1<LayoutInflater, ComplianceActivityAppealDialogBinding>) (Function1) Inflater.INSTANCE;
    this.viewCache = new LinkedHashMap<>();
  }

  @Override
  public Function1<LayoutInflater, ComplianceActivityAppealDialogBinding> getBindingInflater() {
    return bindingInflater;
  }

  public final void setPendingLoginCheck(boolean pendingLoginCheck) {
    this.pendingLoginCheck = pendingLoginCheck;
  }

  public final String getPassportDomain() {
    return passportDomain;
  }

  public final String getToken() {
    return token;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View decorView = null;
    
    Window window = this.getWindow();
    if(window != null) {
      decorView = window.getDecorView();
    }

    if(decorView != null) {
      decorView.setFitsSystemWindows(true);
    }

    int visibility = 0;
    Window currentWindow = this.getWindow();
    if(currentWindow != null) {
      decorView = currentWindow.getDecorView();
      if(decorView != null) {
        // clear the layout-hide-navigation and layout-fullscreen flags
        visibility = decorView.getSystemUiVisibility() & -1537;
        
        // Worked example of the mask: a visibility of 0x700 (1792) becomes 0x100 (256), and all
        // other flags are kept. The decor view is fetched again from the window before the result
        // is written back.
        Window targetWindow = this.getWindow();
        if(targetWindow != null) {
          View targetDecorView = targetWindow.getDecorView();
          if(targetDecorView != null) {
            targetDecorView.setSystemUiVisibility(visibility);
          }
        }
      }
    }
    // All dialog setup happens here. If the intent lacks a usable appeal_info extra, nothing is
    // shown.
    this.initFromIntent();
  }

  private final void initFromIntent() {
    // Launcher.start copies these four extras in from its bundle. A string extra that is absent
    // reads as null.
    this.passportDomain = this.getIntent().getStringExtra("passport_domain");
    this.token = this.getIntent().getStringExtra("token");
    final String nickName = this.getIntent().getStringExtra("user_nick_name");
    Serializable serializable = this.getIntent().getSerializableExtra("appeal_info");
    
    // instanceof is false both for a missing extra and for one of another type. In either case the
    // method returns early, with viewModel unset and no observer registered.
    boolean isAppealInfo = serializable instanceof AppealStatusResponse;
    AppealStatusResponse appealInfo;
    if(isAppealInfo) {
      appealInfo = (AppealStatusResponse) serializable;
    } else {
      appealInfo = null;
    }
    if(appealInfo == null) {
      return;
    }

    // The factory captures appealInfo, nickName and the activity. ViewModelProvider calls create
    // only when its store holds no AppealDialogViewModel yet, so a recreated activity gets the
    // existing model with its first arguments.
    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
    
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
          Intrinsics.checkNotNullParameter(modelClass, "modelClass");
          AppealDialogViewModel created = new AppealDialogViewModel(
            AppealDialogActivity.this, 
            appealInfo, 
            AppealDialogActivity.this.getPassportDomain(), 
            AppealDialogActivity.this.getToken(), 
            nickName);
          return (T) created;
        }
      };


    ViewModelProvider provider = new ViewModelProvider(this, factory);
    AppealDialogViewModel model = provider.get(AppealDialogViewModel.class);
    this.viewModel = model;
    if(this.viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appealDialogViewModel");
    }


    // Tapping the appeal deeplink only marks the flag. The login check itself happens on the next
    // onResume.
    model.setOnAppealDeeplinkClick((Function0<Unit>)(new Function0() {

      @Override
      public Object invoke() {
        markPendingLoginCheck();
        return Unit.INSTANCE;
      }

      public final void markPendingLoginCheck() {
        AppealDialogActivity.this.setPendingLoginCheck(true);
      }
    }));

    model = this.viewModel;
    if(model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appealDialogViewModel");
    }


    LiveData viewStateData = model.getUiState();
    // Each state the LiveData delivers builds a new dialog. The dialog is shown with cancel turned
    // off, and it replaces the stored dialog reference.
    Function1 renderer = new Function1() {

      @Override
      public Object invoke(Object p1) {
        this.renderState((AppealViewState)p1);
        return Unit.INSTANCE;
      }

      public final void renderState(AppealViewState viewState) {
        AppealDialogActivity activity = AppealDialogActivity.this;
        Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
        final AppDialog actionDialog = AppealDialogActivity.createDialogFromState(activity, viewState);
        actionDialog.setCancelable(false);
        actionDialog.show();
        AppealDialogActivity.setDialog(activity, actionDialog);
      }
    };

    // With this activity as lifecycle owner, states are delivered only while the activity is
    // started, and the observer is removed when the activity is destroyed.
    viewStateData.observe(this, value -> invokeObserver(renderer, value));

    model = this.viewModel;
    if(model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appealDialogViewModel");
    }

    // The refresh is requested only after the observer is attached.
    model.refreshUiState();
  }

  /**
   * Bridges the Function1 renderer to the Observer lambda and rejects a null block.
   */
  private static final void invokeObserver(Function1 block, Object p1) {
    Intrinsics.checkNotNullParameter(block, "$tmp0");
    block.invoke(p1);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // If the account is not logged in, the activity stays open and the flag stays set, so the
    // check runs again on the next resume. The refresh result goes to LoginCallback, and finish is
    // called at once without waiting for it.
    if (this.pendingLoginCheck) {
        if (AccountApi.ACCOUNT_API.getApi().isLogin()) {
            AccountApi.ACCOUNT_API.getApi().refreshUserInfo(true, new LoginCallback());
            this.finish();
        }
    }
  }

  /**
   * These static accessors let ActionGroupBinder and the click handlers reach the private
   * bindAction, buildDialog and dialog members.
   */
  public static final void invokeBindAction(AppealDialogActivity activity, TextActionGroup group, AppealAction action) {
    activity.bindAction(group, action);
  }

  public static final AppDialog createDialogFromState(AppealDialogActivity activity, AppealViewState state) {
    return activity.buildDialog(state);
  }

  public static final AppDialog getDialog(AppealDialogActivity activity) {
    return activity.dialog;
  }

  public static final void setDialog(AppealDialogActivity activity, AppDialog actionDialog) {
    activity.dialog = actionDialog;
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // This runs for any request code and result code: the activity closes whenever
    // StringUtils.isEmpty reports the token empty.
    if(StringUtils.isEmpty(this.token)) {
      this.finish();
    }
  }

  /**
   * Title and body come from the state and the buttons from ActionGroupBinder. An optional message
   * view is attached, and the dismiss listener forwards to the state's onDismiss through
   * DismissHandler.
   */
  private final AppDialog buildDialog(AppealViewState state) {
    DialogBuilder builder = TextActionGroupKt.textActionGroup(
      (new DialogBuilder(this)).setTitle(state.getTitle()).setMessage(state.getBody()),
      new ActionGroupBinder(state, this)
    );

    AppealMessage message = state.getMessage();
    if(message != null) {
      ViewContextKt.attachView(builder, this.buildMessageView(message));
    }

    Function1 dismissHandler = new DismissHandler(state);
    return builder.setOnDismissListener((Function1<AppDialog, Unit>)dismissHandler).build();
  }

  private final View buildMessageView(AppealMessage message) {
    TuxTextView textView = new TuxTextView(this, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    // LinkMovementMethod lets the click span in the styled text receive taps, which run the
    // message's link through ButtonClickHandler.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setGravity(17);
    textView.setText((new TuxTextStyle()).text(message.getText()).textStyle(1).textSize(42).lines(1).onClick(
      new ButtonClickHandler(message)
    ).build(this));

    return textView;
  }

  /**
   * A static method cannot call super, so stopWithPreDraw reaches Activity.onStop through this
   * instance method.
   */
  public void refreshOnStop() {
    super.onStop();
  }

  /**
   * The pre-draw pass runs only when EnterTransitionCrashOptimizer has a context. Any throwable it
   * raises is swallowed, so stopping still completes.
   */
  public static void stopWithPreDraw(AppealDialogActivity activity) {
    activity.refreshOnStop();
    if (EnterTransitionCrashOptimizer.getContext() != null) {
      // forces a pre-draw pass once the activity has stopped
      try {
        Window window = activity.getWindow();
        if (window != null) {
          View decorView = window.getDecorView();
          if (decorView != null) {
            ViewTreeObserver observer = decorView.getViewTreeObserver();
            if (observer != null) {
              observer.dispatchOnPreDraw();
            }
          }
        }
      } catch (Throwable throwable) { }
    }
  }
    
  @Override
  protected void onStop() {
    // Delegates to stopWithPreDraw, which runs the superclass onStop first.
    stopWithPreDraw(this);
  }

  private final void bindAction(TextActionGroup $this$bindAction, AppealAction action) {
    AppealActionType type = action.getType();
    // Each click class reads the stored dialog when tapped rather than when bound, because
    // renderState stores the dialog only after it has been built and shown. If no dialog is
    // stored, the tap does nothing. All three classes pass 0 as the handler's second argument.
    final class PrimaryClick extends Lambda implements Function1 {
        public PrimaryClick() {
          super(1);
        }

        @Override
        public Object invoke(Object p1) {
          this.onClick((DialogAction)p1);
          return Unit.INSTANCE;
        }

        public final void onClick(DialogAction it) {
          Intrinsics.checkNotNullParameter(it, "it");
          AppDialog currentDialog = AppealDialogActivity.getDialog(AppealDialogActivity.this);
          if(currentDialog != null) {
            action.getHandler().invoke(currentDialog, 0);
          }
        }
      }

    final class SecondaryClick extends Lambda implements Function1 {
        public SecondaryClick() {
          super(1);
        }

        @Override
        public Object invoke(Object p1) {
          this.onClick((DialogAction)p1);
          return Unit.INSTANCE;
        }

        public final void onClick(DialogAction it) {
          Intrinsics.checkNotNullParameter(it, "it");
          AppDialog currentDialog = AppealDialogActivity.getDialog(AppealDialogActivity.this);
          if(currentDialog != null) {
            action.getHandler().invoke(currentDialog, 0);
          }
        }
      }

    final class DestructiveClick extends Lambda implements Function1 {
        public DestructiveClick() {
          super(1);
        }

        @Override
        public Object invoke(Object p1) {
          this.onClick((DialogAction)p1);
          return Unit.INSTANCE;
        }

        public final void onClick(DialogAction it) {
          Intrinsics.checkNotNullParameter(it, "it");
          AppDialog currentDialog = AppealDialogActivity.getDialog(AppealDialogActivity.this);
          if(currentDialog != null) {
            action.getHandler().invoke(currentDialog, 0);
          }
        }
      }

    // The type picks the item style: SECONDARY adds an accent item, PRIMARY a plain item and
    // DESTRUCTIVE an emphasis item. Any other type adds no button.
    switch(type) {
      case SECONDARY:
        $this$bindAction.addAccentItem(action.getText(), new SecondaryClick());
        break;
      case PRIMARY:
        $this$bindAction.addPlainItem(action.getText(), new PrimaryClick());
        break;
      case DESTRUCTIVE:
        $this$bindAction.addEmphasisItem(action.getText(), new DestructiveClick());
        break;
      default:
        break;
    }
  }

  public static final class Launcher {
    private Launcher() { }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The bundle needs the extras that initFromIntent reads, above all appeal_info, or the
     * activity shows nothing. CompatHelper starts the activity from the given context.
     */
    public final void start(Context activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intent intent = new Intent(activity, AppealDialogActivity.class);
      intent.putExtras(bundle);
      CompatHelper.startContextActivity(activity, intent);
    }
  }
}
