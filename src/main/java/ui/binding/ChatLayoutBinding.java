/*
 * View binding for the chat item layout: inflate creates the view tree and bind looks up
 * twenty-four child views by id into public final fields. bind walks a fixed order and stops at
 * the first id that findViewById cannot find, throwing with that id's resource name, so a returned
 * binding never holds a null field. The root itself must be a FrameLayout and is stored twice, as
 * root and rootFrame.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip;
import com.ss.android.ugc.aweme.im.sdk.common.ui.widget.ChatRecyclerView;

import app.chat.ui.ChatLayoutIds;
import chatres.ChatViewIds;

public final class ChatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootFrame.
   */
  private final FrameLayout root;

  /**
   * Each public field holds the view found under the matching ChatViewIds id, assigned once in the
   * constructor.
   */
  public final FrameLayout container;

  public final FrameLayout content;

  public final ViewStub placeholderStub;

  /**
   * Not looked up by id: it is the root view cast to FrameLayout.
   */
  public final FrameLayout rootFrame;

  public final FrameLayout header;

  public final FrameLayout inputArea;

  public final ChatTopTip topTip;

  public final TuxButton actionButton;

  public final View divider;

  public final FrameLayout messageArea;

  public final ViewStub emptyStub;

  public final ViewStub errorStub;

  public final ChatRecyclerView messageList;

  public final TuxTextView hintText;

  public final TuxIconView statusIcon;

  public final CardView cardView;

  public final LinearLayout bottomBar;

  public final View footerDividerTop;

  public final View footerDividerBottom;

  public final FrameLayout footer;

  public final TuxTextView bottomText;

  public final LinearLayout extraRowOne;

  public final TuxTextView titleText;

  public final LinearLayout extraRowTwo;

  public final LinearLayout topBar;

  /**
   * Private, so instances come only from bind, which passes every argument non-null.
   */
  private ChatLayoutBinding(final FrameLayout root, final FrameLayout container,
      final FrameLayout content, final ViewStub placeholderStub, final FrameLayout rootFrame,
      final FrameLayout header, final FrameLayout inputArea, final ChatTopTip topTip,
      final TuxButton actionButton, final View divider, final FrameLayout messageArea,
      final ViewStub emptyStub, final ViewStub errorStub, final ChatRecyclerView messageList,
      final TuxTextView hintText, final TuxIconView statusIcon, final CardView cardView,
      final LinearLayout bottomBar, final View footerDividerTop, final View footerDividerBottom,
      final FrameLayout footer, final TuxTextView bottomText, final LinearLayout extraRowOne,
      final TuxTextView titleText, final LinearLayout extraRowTwo, final LinearLayout topBar) {
    this.root = root;
    this.container = container;
    this.content = content;
    this.placeholderStub = placeholderStub;
    this.rootFrame = rootFrame;
    this.header = header;
    this.inputArea = inputArea;
    this.topTip = topTip;
    this.actionButton = actionButton;
    this.divider = divider;
    this.messageArea = messageArea;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
    this.messageList = messageList;
    this.hintText = hintText;
    this.statusIcon = statusIcon;
    this.cardView = cardView;
    this.bottomBar = bottomBar;
    this.footerDividerTop = footerDividerTop;
    this.footerDividerBottom = footerDividerBottom;
    this.footer = footer;
    this.bottomText = bottomText;
    this.extraRowOne = extraRowOne;
    this.titleText = titleText;
    this.extraRowTwo = extraRowTwo;
    this.topBar = topBar;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand only when asked; a non-null parent
   * still lets the inflater build layout params. With attachToParent true, parent must not be null
   * or the addView call throws.
   */
  public static ChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.chatItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the view is already attached to
    // parent.
    return bind(root);
  }

  public static ChatLayoutBinding bind(View rootView) {
    // Looks up every child view; the first one missing ends in an exception naming its id.
    int id;
    // Each break jumps past the return to the code after the block, where id still holds the id
    // that failed.
    missingId: {
      // id is assigned before every lookup so the exception below reports the view being sought at
      // the time.
      id = ChatViewIds.container;
      // findViewById is generic, so the assignment casts the result; a view with the right id but
      // another class throws ClassCastException instead of reaching the missing-view path.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ChatViewIds.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = ChatViewIds.placeholderStub;
      ViewStub placeholderStub = rootView.findViewById(id);
      if (placeholderStub == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a missing container, content or
      // placeholderStub is reported before a root of the wrong type throws ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = ChatViewIds.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = ChatViewIds.inputArea;
      FrameLayout inputArea = rootView.findViewById(id);
      if (inputArea == null) {
        break missingId;
      }

      // ChatTopTip, ChatRecyclerView and the Tux types are specific view classes, so the layout
      // must declare these classes, or subclasses, at these ids.
      id = ChatViewIds.topTip;
      ChatTopTip topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      id = ChatViewIds.actionButton;
      TuxButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ChatViewIds.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ChatViewIds.messageArea;
      FrameLayout messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      id = ChatViewIds.emptyStub;
      ViewStub emptyStub = rootView.findViewById(id);
      if (emptyStub == null) {
        break missingId;
      }

      id = ChatViewIds.errorStub;
      ViewStub errorStub = rootView.findViewById(id);
      if (errorStub == null) {
        break missingId;
      }

      id = ChatViewIds.messageList;
      ChatRecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = ChatViewIds.hintText;
      TuxTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = ChatViewIds.statusIcon;
      TuxIconView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ChatViewIds.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = ChatViewIds.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ChatViewIds.footerDividerTop;
      View footerDividerTop = rootView.findViewById(id);
      if (footerDividerTop == null) {
        break missingId;
      }

      id = ChatViewIds.footerDividerBottom;
      View footerDividerBottom = rootView.findViewById(id);
      if (footerDividerBottom == null) {
        break missingId;
      }

      id = ChatViewIds.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = ChatViewIds.bottomText;
      TuxTextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = ChatViewIds.extraRowOne;
      LinearLayout extraRowOne = rootView.findViewById(id);
      if (extraRowOne == null) {
        break missingId;
      }

      id = ChatViewIds.titleText;
      TuxTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ChatViewIds.extraRowTwo;
      LinearLayout extraRowTwo = rootView.findViewById(id);
      if (extraRowTwo == null) {
        break missingId;
      }

      id = ChatViewIds.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // rootFrame is passed for both the root and rootFrame parameters.
      return new ChatLayoutBinding(rootFrame, container, content, placeholderStub, rootFrame,
          header, inputArea, topTip, actionButton, divider, messageArea, emptyStub, errorStub,
          messageList, hintText, statusIcon, cardView, bottomBar, footerDividerTop,
          footerDividerBottom, footer, bottomText, extraRowOne, titleText, extraRowTwo, topBar);
    }
    // getResourceName turns the numeric id into its package:type/name form; it throws
    // Resources.NotFoundException if the id has no resource entry, which would replace the
    // missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
