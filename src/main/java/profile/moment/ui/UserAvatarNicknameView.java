/*
 * FrameLayout header that shows a user's avatar and nickname. The constructor inflates a fixed
 * layout into itself at full width and applies the avatar's config. The avatar and nickname views
 * are then found lazily by id. bindUser binds the avatar to the uid with the given lifecycle
 * owner, then fills in a thumbnail and nickname from UserCache when the cached user has them.
 */
package profile.moment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.avatar2.UrlModelMapper;

import kotlin.jvm.functions.Function0;

import usercache.UserCache;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.Lazy;
import kotlin.LazyKt;

import res.CellLayoutRes;
import res.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import asyncinflater.AsyncInflater;

import activityutil.ActivityFragments;

public final class UserAvatarNicknameView extends FrameLayout {
  public Map<Integer, View> viewCache = new LinkedHashMap<>();
  /**
   * Found among the inflated children on first use. If the id is missing, the lazy caches null and
   * the getter's null check throws.
   */
  private final Lazy nicknameView$delegate = LazyKt.lazy(new Function0<TuxTextView>() {
    @Override
    public final TuxTextView invoke() {
      return (TuxTextView)UserAvatarNicknameView.this.findViewById(ViewIds.NICKNAME);
    }
  });
  private final Lazy avatarView$delegate = LazyKt.lazy(new Function0<SnailAvatarView>() {
    @Override
    public final SnailAvatarView invoke() {
      return (SnailAvatarView)UserAvatarNicknameView.this.findViewById(ViewIds.AVATAR);
    }
  });

  private final TuxTextView getNickname() {
    Object value = this.nicknameView$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-nickname>(...)");
    return (TuxTextView)value;
  }

  private final SnailAvatarView getAvatar() {
    Object value = this.avatarView$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-avatar>(...)");
    return (SnailAvatarView)value;
  }

  public final void bindUser(String uid, LifecycleOwner lifecycleOwner) {
    Intrinsics.checkNotNullParameter(uid, "uid");
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    // Runs for every uid, so the avatar is bound even when the user is not cached.
    this.getAvatar().bindUser(uid, null, lifecycleOwner);
    UserCache userCache = UserCache.INSTANCE;
    // A thumbnail URL list is set only when the cached user and its avatar thumb both exist.
    User user = userCache.getUser(uid);
    if (user != null) {
      UrlModel urlModel = user.getAvatarThumb();
      if (urlModel != null) {
        this.getAvatar().setAvatar(UrlModelMapper.toUrlList(urlModel));
      }
    }
    // Looked up again for the nickname; a missing user or nickname leaves the text as it was.
    User user2 = userCache.getUser(uid);
    if (user2 != null) {
      String nickname = user2.getNickname();
      if (nickname != null) {
        this.getNickname().setText(nickname);
      }
    }
  }

  public UserAvatarNicknameView(Context context, AttributeSet attributeSet, int n) {
    super(context, attributeSet, n);
    Intrinsics.checkNotNullParameter(context, "context");
    // Inflated without a parent, then added by hand with width -1 (match parent) and height -2
    // (wrap content).
    View view = AsyncInflater.inflate(ActivityFragments.getInflater(context), CellLayoutRes.USER_AVATAR_NICKNAME, null, false);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
    this.addView(view, layoutParams);
    // Must come after addView, because getAvatar's lookup searches this view's children;
    // applyConfig receives the config returned by getConfig.
    SnailAvatarView avatar = this.getAvatar();
    avatar.getConfig();
    avatar.applyConfig(avatar.getConfig());
  }

  public UserAvatarNicknameView(Context context, AttributeSet attributeSet, int n, int mask, DefaultConstructorMarker marker) {
    // Kotlin default-argument bridge. Bit 2 of the mask swaps attributeSet for null and bit 4
    // swaps n for 0; with mask 6, as the fragment passes, both defaults apply.
    this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : n);
  }
}
