package feed.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed2.FeedItem;

import com.bytedance.snail.common.base.widget.AdjacentJigsawShapeableImageView;
import com.bytedance.snail.common.base.widget.ScalableMaskImageView;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.snail.common.base.widget.SuxShapeableImageView;
import com.bytedance.snail.feed.impl.cell.FeedCell;
import com.bytedance.snail.feed.impl.widget.digg.DiggAnimationView;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

/**
 * This is the data-binding base for the feed item layout (feed_item). It holds the view references
 * and the layout variables data, feedCell and position; FeedCellBinding supplies the setters and
 * the binding logic. The constructor takes the views in FeedCellBinding's order.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
   /** The like/reply row, shown for a normal status. */
   public final LinearLayout interactionLayout;
   public final SuxAvatarView avatarView;
   public final AdjacentJigsawShapeableImageView jigsawImageView;
   public final TuxIconView replyIcon;
   public final TuxTextView titleText;
   /** The moment's cover image (its exposure is tracked). */
   public final SuxShapeableImageView imageView;
   public final FrameLayout likeUsersLayout;
   public final DiggAnimationView diggView;
   public final TuxTextView likeUsersText;
   public final TuxIconView moreIcon;
   public final TuxTextView nameText;
   /** Share on one's own moment, reply on others' (its exposure is tracked). */
   public final TuxButton actionButton;
   /** Id-only view (sux_cell_repost_action). */
   public final TuxIconView repostIcon;
   public final TuxTextView infoText;
   public final ConstraintLayout rootLayout;
   public final TuxIconView labelIcon;
   public final TuxTextView retryText;
   /** Id-only view (sux_cell_menu_action): the zoomable image layer, double tap likes. */
   public final ScalableMaskImageView feedSingleImageNestItem;
   public final TuxIconView privateIcon;
   public final LinearLayout failedLayout;
   public final FrameLayout retryLayout;
   public final FrameLayout reviewLayout;
   public final LinearLayout reviewTipLayout;
   /** Id-only view (sux_cell_rdm_action). */
   public final FrameLayout rdmFrame;

   /** Backing fields of the layout variables, written through the abstract setters below. */
   protected FeedItem mData;
   protected FeedCell mFeedCell;
   protected int mPosition;

   protected FeedItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout interactionLayout, SuxAvatarView avatarView, AdjacentJigsawShapeableImageView jigsawImageView, TuxIconView replyIcon, TuxTextView titleText, SuxShapeableImageView imageView, FrameLayout likeUsersLayout, DiggAnimationView diggView, TuxTextView likeUsersText, TuxIconView moreIcon, TuxTextView nameText, TuxButton actionButton, TuxIconView repostIcon, TuxTextView infoText, ConstraintLayout rootLayout, TuxIconView labelIcon, TuxTextView retryText, ScalableMaskImageView feedSingleImageNestItem, TuxIconView privateIcon, LinearLayout failedLayout, FrameLayout retryLayout, FrameLayout reviewLayout, LinearLayout reviewTipLayout, FrameLayout rdmFrame) {
      super(bindingComponent, root, localFieldCount);
      this.interactionLayout = interactionLayout;
      this.avatarView = avatarView;
      this.jigsawImageView = jigsawImageView;
      this.replyIcon = replyIcon;
      this.titleText = titleText;
      this.imageView = imageView;
      this.likeUsersLayout = likeUsersLayout;
      this.diggView = diggView;
      this.likeUsersText = likeUsersText;
      this.moreIcon = moreIcon;
      this.nameText = nameText;
      this.actionButton = actionButton;
      this.repostIcon = repostIcon;
      this.infoText = infoText;
      this.rootLayout = rootLayout;
      this.labelIcon = labelIcon;
      this.retryText = retryText;
      this.feedSingleImageNestItem = feedSingleImageNestItem;
      this.privateIcon = privateIcon;
      this.failedLayout = failedLayout;
      this.retryLayout = retryLayout;
      this.reviewLayout = reviewLayout;
      this.reviewTipLayout = reviewTipLayout;
      this.rdmFrame = rdmFrame;
   }

   public FeedItem getData() {
      return mData;
   }

   public FeedCell getFeedCell() {
      return mFeedCell;
   }

   public int getPosition() {
      return mPosition;
   }

   /**
    * Each setter has to be supplied by the concrete subclass, which decides when the change
    * reaches the views.
    */
   public abstract void setFeedCell(FeedCell feedCell);

   public abstract void setData(FeedItem data);

   public abstract void setPosition(int position);

   /**
    * This uses the default component registered with DataBindingUtil, which may be null when none
    * was set.
    */
   public static FeedItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The layout id lets ViewDataBinding resolve the concrete class for the feed item layout. The
    * view must have been inflated from that layout, or no binding of this type can result.
    */
   @Deprecated
   public static FeedItemBinding bind(View view, Object component) {
      return (FeedItemBinding) ViewDataBinding.bind(component, view, feedres.LayoutIds.feed_item);
   }
}
