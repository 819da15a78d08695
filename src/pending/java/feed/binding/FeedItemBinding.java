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
 * This is the data-binding base for the feed item layout. It holds the view references and layout
 * variables, and a concrete subclass supplies the setters and binding logic.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final SuxAvatarView avatar;
   public final AdjacentJigsawShapeableImageView coverImage;
   public final DiggAnimationView diggAnimation;
   public final TuxTextView countText;
   public final ConstraintLayout footerLayout;
   public final ScalableMaskImageView mediaMask;
   public final SuxShapeableImageView shapeImage;
   public final TuxIconView moreIcon;
   public final LinearLayout tagContainer;
   public final FrameLayout mediaFrame;
   public final TuxTextView titleText;
   public final TuxTextView diggCountText;
   public final TuxTextView shareText;
   public final TuxIconView playIcon;
   public final TuxIconView diggIcon;
   public final FrameLayout bottomFrame;
   public final TuxIconView commentIcon;
   public final FrameLayout overlayFrame;
   /**
    * These are backing fields for the layout variables position, data and feedCell, written
    * through the abstract setters below.
    */
   protected int position;
   protected FeedItem data;
   protected FeedCell feedCell;
   public final LinearLayout bottomContainer;
   public final FrameLayout tagFrame;
   public final TuxIconView shareIcon;
   public final TuxButton actionButton;
   public final TuxTextView commentText;

   /**
    * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding. The parameter
    * order differs from the field declaration order, and only the names tie each argument to its
    * field.
    */
   protected FeedItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, SuxAvatarView avatar, AdjacentJigsawShapeableImageView coverImage, TuxIconView playIcon, TuxTextView titleText, SuxShapeableImageView shapeImage, FrameLayout mediaFrame, DiggAnimationView diggAnimation, TuxTextView countText, TuxIconView diggIcon, TuxTextView diggCountText, TuxButton actionButton, TuxIconView shareIcon, TuxTextView shareText, ConstraintLayout footerLayout, TuxIconView commentIcon, TuxTextView commentText, ScalableMaskImageView mediaMask, TuxIconView moreIcon, LinearLayout tagContainer, FrameLayout tagFrame, FrameLayout bottomFrame, LinearLayout bottomContainer, FrameLayout overlayFrame) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.avatar = avatar;
      this.coverImage = coverImage;
      this.playIcon = playIcon;
      this.titleText = titleText;
      this.shapeImage = shapeImage;
      this.mediaFrame = mediaFrame;
      this.diggAnimation = diggAnimation;
      this.countText = countText;
      this.diggIcon = diggIcon;
      this.diggCountText = diggCountText;
      this.actionButton = actionButton;
      this.shareIcon = shareIcon;
      this.shareText = shareText;
      this.footerLayout = footerLayout;
      this.commentIcon = commentIcon;
      this.commentText = commentText;
      this.mediaMask = mediaMask;
      this.moreIcon = moreIcon;
      this.tagContainer = tagContainer;
      this.tagFrame = tagFrame;
      this.bottomFrame = bottomFrame;
      this.bottomContainer = bottomContainer;
      this.overlayFrame = overlayFrame;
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
      return (FeedItemBinding)ViewDataBinding.bind(component, view, resources.LayoutIds.feedItemLayout);
   }
}
