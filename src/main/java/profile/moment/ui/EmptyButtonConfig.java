/*
 * Function1 that styles the empty-state TuxButton on the profile moment page. It sets the no-posts
 * label from the held Context, fixed size and variant codes, and a click listener. The listener
 * sends the held fragment to its camera page through ProfileMomentFragment.onNoPostsButtonClick.
 */
package profile.moment.ui;

import android.content.Context;
import android.view.View;

import com.bytedance.tux.button.TuxButton;

import kotlin.Unit;

import momentres.StringRes;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyButtonConfig extends Lambda implements Function1 {
  @Override
  public Object invoke(Object p1) {
    // The untyped argument must be a TuxButton or the cast throws; Unit is returned because Kotlin
    // function types require it.
    this.configureButton((TuxButton)p1);
    return Unit.INSTANCE;
  }

  final Context context;

  final ProfileMomentFragment fragment;

  public final void configureButton(TuxButton button) {
    Intrinsics.checkNotNullParameter(button, "it");
    button.setText(this.context.getString(StringRes.NO_POSTS_EMPTY_BUTTON));
    button.setButtonSize(3);
    button.setButtonVariant(1);
    button.setOnClickListener(view -> onButtonClick(this.fragment, view));
  }

  private static final void onButtonClick(ProfileMomentFragment fragment, View view) {
    ProfileMomentFragment.onNoPostsButtonClick(fragment);
  }

  EmptyButtonConfig(Context context, ProfileMomentFragment profileMomentFragment) {
    super(1);
    this.context = context;
    this.fragment = profileMomentFragment;
  }
}
