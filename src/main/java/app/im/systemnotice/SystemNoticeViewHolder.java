/*
 * Binds a SystemNoticeData item to the single tip text view of a row. With no tip the view is
 * hidden. Otherwise, when the text is new, the tip may first be reported as shown. The text,
 * highlight, a Bundle tag with the message, link handling and a long-press listener are then set.
 * Reports take their session info from the SessionState view model, which is resolved lazily from
 * the host hierarchy.
 */
package app.im.systemnotice;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import app.resources.R;

import assem.host.HostFragment;
import assem.host.ItemListener;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

import chat.content.ChatContentParser;
import chat.session.SessionState;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import notice.MessageViewHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SystemNoticeViewHolder extends HostFragment<SystemNoticeViewHolder> implements ItemListener<SystemNoticeData> {
  public Map<Integer, View> viewCache = new LinkedHashMap<>();
  
  /**
   * Resolved on the first call to getViewModel, not at construction.
   */
  private final HierarchyDataLazy viewModelLazy = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
  
  private final Lazy tipViewLazy;
  
  public SystemNoticeViewHolder() {
    this.tipViewLazy = LazyKt.lazy(new Function0<TuxTextView>() {
          public final TuxTextView invoke() {
            return (TuxTextView) getContentView().findViewById(R.id.im_system_notice_text);
          }
        });
  }
  
  @Override
  public void onAttach() {
    ItemListener.Defaults.onEnter(this);
  }
  
  @Override
  public void onDetach() {
    ItemListener.Defaults.onExit(this);
  }
  
  @Override
  public boolean onItemLongPressed(SystemNoticeData data) {
    return ItemListener.Defaults.isItemEnabled(this, data);
  }
  
  @Override
  public void onItemSelected(SystemNoticeData data) {
    ItemListener.Defaults.onItemClicked(this, data);
  }
  
  private final SessionState getViewModel() {
    return (SessionState)this.viewModelLazy.getValue();
  }
  
  private final TuxTextView getTipView() {
    return (TuxTextView)this.tipViewLazy.getValue();
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.im_system_notice_row;
  }
  
  @Override
  public void onItemChanged(SystemNoticeData data) {
    Message2 message2;
    MessageViewHelper.Tip tip = data.getTip();
    if (tip == null) {
      // 8 is View.GONE; returning here leaves the earlier text, tag and listener on the hidden
      // view.
      getTipView().setVisibility(8);
      return;
    } 
    Message2 msg = data.getMessage().getValue();
    // When the view already shows equal text, nothing is reported again, which avoids repeat
    // reports on rebinding.
    boolean sameText = Intrinsics.areEqual(getTipView().getText(), tip.getString());
    // A click is reported for each template only when the text is new and the tip asks for the
    // spannable report.
    if (!sameText && tip.getReportShowSpannableInlineDMOption())
      for (SystemContent.Key template : tip.getTemplates())
        MessageViewHelper.INSTANCE.reportActionClick(template, getViewModel().getSessionInfo());  
    if (!sameText && tip.getReportShowNoSpanInlineDMOption()) {
      message2 = data.getMessage().getValue();
      // When parsing yields null, the shown report is skipped; the cast assumes parsed content is
      // a SystemContent.
      SystemContent content = (SystemContent)ChatContentParser.parseContent(message2);
      if (content != null)
        MessageViewHelper.INSTANCE.reportTipShown(message2, content, getViewModel().getSessionInfo()); 
    } 
    Bundle bundle = new Bundle();
    // The message travels with the view as its tag, in a Bundle under the key msg.
    bundle.putSerializable("msg", msg);
    getTipView().setText(tip.getString());
    getTipView().setHighlightColor(tip.getHighlightColor());
    // 0 is View.VISIBLE, undoing an earlier hide when the same view is reused.
    getTipView().setVisibility(0);
    getTipView().setTag(bundle);
    // LinkMovementMethod makes the clickable spans in the tip text respond to taps.
    getTipView().setMovementMethod(LinkMovementMethod.getInstance());
    // The listener captures the message read at the top of this method, not one fetched when the
    // press happens.
    getTipView().setOnLongClickListener(view -> canLongClick(msg, view));
  }
  
  // Consumes the long press for every message type except 4007, 4008 and 4010.
  private static final boolean canLongClick(Message2 msg, View view) {
    return msg.getMsgType() != 4007 && msg.getMsgType() != 4008 && msg.getMsgType() != 4010;
  }
  
  @Override
  public void onViewCreated(View view) {
  }
}
