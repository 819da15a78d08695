/*
 * Turns a list of MentionItemData into RecyclerView rows and diffs updates with
 * ActivityStatusDiffCallback. Holder creation runs onCreateViewHolder → createAnalyticsHolder →
 * createTaggedHolder → createStatusHolder → buildStatusHolder, which inflates the row layout and
 * builds an ActivityStatusViewHolder. On the way back up, each holder's itemView gets two tags:
 * the parent's hash code under PageViewIds.pageViewId, and ExposureTagProvider.getTag(parent)
 * under ExposureTagKeys.exposureTag. The click listener and source type are passed to each
 * holder's constructor when it is built, so setItemClickListener and setSourceType only reach
 * holders created after the call.
 */
package activitystatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.compat.CompatHelper;

import exposure.ExposureTagKeys;

import exposure.ExposureTagProvider;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import mention2.MentionItemData;

import app.albedor.PageViewIds;

import app.resources.ResourceIds3;

/**
 * Activity Status 列表适配器
 */
public final class ActivityStatusAdapter extends ListAdapter {

  private final AnalyticsTracker analyticsTracker;
  private final LifecycleOwner lifecycleOwner;
  /**
   * Null until setItemClickListener is called; holders built before then receive null.
   */
  private Function2<? super IMUser, ? super Integer, Unit> itemClickListener;
  /**
   * Stays 0 until setSourceType is called; each holder keeps the value it was built with.
   */
  private int sourceType;

  @Override
  public void onBindViewHolder(
      RecyclerView.ViewHolder holder,
      int position
  ) {
    // The cast holds because onCreateViewHolder always ends in buildStatusHolder, and the final
    // class cannot swap that factory.
    onBindViewHolder((ActivityStatusViewHolder) holder, position);
  }

  public RecyclerView.ViewHolder createStatusHolder(
      ViewGroup parent,
      int viewType
  ) {
    return buildStatusHolder(parent, viewType);
  }

  public ActivityStatusAdapter(
      AnalyticsTracker analyticsTracker,
      LifecycleOwner activityStatusAnalyticsLifecycleOwner
  ) {
    // Rows are matched by user uid and counted as unchanged when selection and total member size
    // are equal.
    super(new ActivityStatusDiffCallback());
    this.analyticsTracker = analyticsTracker;
    this.lifecycleOwner = activityStatusAnalyticsLifecycleOwner;
  }

  public final void setSourceType(int sourceType) {
    this.sourceType = sourceType;
  }

  public final void setItemClickListener(Function2<? super IMUser, ? super Integer, Unit> listener) {
    itemClickListener = listener;
  }

  public ActivityStatusViewHolder buildStatusHolder(
      ViewGroup parent,
      int viewType
  ) {
    Context parentContext = parent.getContext();
    LayoutInflater inflater = CompatHelper.getSafeLayoutInflater(parentContext);
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only for layout params.
        View view = inflater.inflate(
            ResourceIds3.activityStatusItemLayout, parent, false);
    Object companion = ActivityStatusViewHolder.VIEW_TYPE;
    return new ActivityStatusViewHolder(
        view,
        analyticsTracker,
        lifecycleOwner,
        itemClickListener,
        sourceType);
  }

  public void onBindViewHolder(
      ActivityStatusViewHolder holder,
      int position
  ) {
    // The ListAdapter superclass is raw, so getItem returns Object and must be cast to
    // MentionItemData.
    Object mentionItemData = getItem(position);
    holder.bind((MentionItemData) mentionItemData, position);
  }

  // ==========================================================================================
  // 以下方法为 ViewHolder 的 itemView 设置埋点标签
  // ==========================================================================================

  public static RecyclerView.ViewHolder createTaggedHolder(
      ActivityStatusAdapter adapter,
      ViewGroup parent,
      int viewType
  ) {
    RecyclerView.ViewHolder holder =
        adapter.createStatusHolder(parent, viewType);
    RecyclerView.ViewHolder result = holder;
    // The tag value is parent.hashCode(), so every row inflated into the same parent ViewGroup
    // carries the same int.
    result.itemView
        .setTag(
            PageViewIds.pageViewId,
            parent.hashCode());
    return result;
  }

  public static RecyclerView.ViewHolder createAnalyticsHolder(
      ActivityStatusAdapter adapter,
      ViewGroup parent,
      int viewType
  ) {
    RecyclerView.ViewHolder holder =
        createTaggedHolder(
            adapter,
            parent,
            viewType);
    RecyclerView.ViewHolder result = holder;
    if (result != null) {
      View view = result.itemView;
      if (view != null) {
        // The exposure tag is also derived from the parent and sits alongside the page-view tag on
        // the same itemView.
        view.setTag(
            ExposureTagKeys.exposureTag,
            ExposureTagProvider.getTag(parent));
      }
    }
    return result;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent,
      int viewType
  ) {
    // Routing through the tagging chain means each holder carries both tags before RecyclerView
    // receives it.
    return createAnalyticsHolder(
        this,
        parent,
        viewType);
  }
}
