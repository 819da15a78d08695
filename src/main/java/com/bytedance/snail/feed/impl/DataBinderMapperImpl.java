/*
 * Maps this module's three data-binding layouts to their generated binding classes. The static
 * layoutIds table turns a layout resource id into a local index from 1 to 3. getDataBinder then
 * checks the view's tag against the matching "layout/<name>_0" string before it constructs the
 * binding. getLayoutId does the reverse lookup from tag to resource id, and collectDependencies
 * adds the base-adapters mapper.
 */
package com.bytedance.snail.feed.impl;

import layouts.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import feed.binding.FeedCellBinding;
import com.bytedance.snail.feed.impl.databinding.FeedCommentItemBinding;
import com.bytedance.snail.feed.impl.databinding.FeedCommentShowAllButtonItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the indexes start at 1: a result
   * of 0 means the layout is not in this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(LayoutIds.feed_comment_item, 1);
    layoutIds.put(LayoutIds.feed_comment_show_all_button_item, 2);
    layoutIds.put(LayoutIds.feed_item, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any layout outside this table skips the tag checks and returns null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // Views bound through this mapper must carry the tag that the layout inflation put on the
        // root.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, a root inflated from feed_comment_item has the tag
          // "layout/feed_comment_item_0"; any other tag throws rather than building a binding for
          // the wrong layout.
          if("layout/feed_comment_item_0".equals(tag)) {
            return new FeedCommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_comment_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/feed_comment_show_all_button_item_0".equals(tag)) {
            return new FeedCommentShowAllButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_comment_show_all_button_item is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/feed_item_0".equals(tag)) {
            return new FeedCellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once; otherwise only the first view's tag is checked,
    // and even a known layout yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout id of a "layout/<name>_0" tag, 0 when it is no layout of this module. */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/feed_comment_item_0".equals(tag)) return LayoutIds.feed_comment_item;
    if ("layout/feed_comment_show_all_button_item_0".equals(tag)) return LayoutIds.feed_comment_show_all_button_item;
    if ("layout/feed_item_0".equals(tag)) return LayoutIds.feed_item;
    return 0;
  }

  /** The name of a binding variable id (feed.BR). */
  @Override
  public String convertBrIdToString(int id) {
    switch (id) {
      case feed.BR._all: return "_all";
      case feed.BR.data: return "data";
      case feed.BR.feedCell: return "feedCell";
      case feed.BR.position: return "position";
      // Unknown ids give null rather than a name.
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 only presizes the list; just one mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // (the other modules' mappers bind no layout of the build)
    return result;
  }
}
