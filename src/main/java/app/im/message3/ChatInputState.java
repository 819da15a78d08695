/*
 * Holds the chat input box's mutable state as plain fields with getters and setters, and has no
 * validation or cross-field rules. Keeping related fields consistent, such as quoting with
 * quotedMessage, is left to callers. Fields that have only a getter (editable, mentionEnabled and
 * the two length limits) keep their initializer values for the life of an instance, because
 * nothing in the class writes them.
 */
package app.im.message3;

import com.bytedance.im.core.model.Message2;

import app.config2.ImageUploadConfig;

import messagerequest.AimojiPanelAdapter;

/**
 * 输入框状态数据类
 */
public final
class ChatInputState {

  private boolean readOnly = false;
  private boolean editable = false;

  /**
   * Starts as a one-element array holding 0, not an empty array.
   */
  private int[] startOffsets = new int[] { 0 };

  /**
   * Shares startOffsets' initial one-zero array and its reference-passing getter and setter.
   */
  private int[] endOffsets = new int[] { 0 };

  /**
   * Starts at -1 rather than 0; setCursorPosition stores any int, negatives included.
   */
  private int cursorPosition = -1;

  private boolean mentionPanelOpen = true;

  private int draftVersion = 0;
  private boolean draftSaved = false;

  private boolean attachmentVisible = false;

  private AimojiPanelAdapter sendTarget = null;
  /**
   * Starts at -1, and the setter stores any int without checking it against any list.
   */
  private int selectedIndex = -1;

  private boolean mentionEnabled = false;


  /**
   * setQuotedMessage leaves quoting untouched, so callers update the two fields together.
   */
  private Message2 quotedMessage = null;
  private boolean quoting = false;

  private boolean autoSave = true;
  /**
   * The limits are fixed at 5000 for text and 10000 in total; there is no setter, and this class
   * does not enforce them.
   */
  private int maxTextLength = 5000;
  private int maxTotalLength = 10000;

  private boolean loading = false;
  /**
   * Starts at 1, not 0.
   */
  private int retryCount = 1;
  private boolean sent = false;

  /**
   * The default config passes 0 for the first seven arguments, 127 for the eighth and null for the
   * last.
   */
  private ImageUploadConfig styleConfig = new ImageUploadConfig(
      0,
      0,
      0,
      0,
      0,
      0,
      0,
      127,
      null
  );

  public final
  int[] getStartOffsets() {
    // Returns the stored array itself, so writes into it change this state directly.
    return this.startOffsets;
  }

  public final
  void setStartOffsets(
      int[] startOffsets
  ) {
    // Keeps the caller's array reference; a null argument is stored as given.
    this.startOffsets = startOffsets;
  }

  public final
  void setEndOffsets(
      int[] endOffsets
  ) {
    this.endOffsets = endOffsets;
  }

  public final
  int[] getEndOffsets() {
    return this.endOffsets;
  }

  public final
  void setCursorPosition(
      final int cursorPosition
  ) {
    this.cursorPosition = cursorPosition;
  }

  public final
  int getCursorPosition() {
    return this.cursorPosition;
  }

  public final
  boolean isReadOnly() {
    return this.readOnly;
  }

  public final
  void setReadOnly(
      final boolean readOnly
  ) {
    this.readOnly = readOnly;
  }

  public final
  boolean isMentionEnabled() {
    return this.mentionEnabled;
  }

  public final
  boolean isAttachmentVisible() {
    return this.attachmentVisible;
  }

  public final
  void setAttachmentVisible(
      final boolean attachmentVisible
  ) {
    this.attachmentVisible = attachmentVisible;
  }

  public final
  void setDraftVersion(
      final int draftVersion
  ) {
    this.draftVersion = draftVersion;
  }

  public final
  int getDraftVersion() {
    return this.draftVersion;
  }

  public final
  boolean isDraftSaved() {
    return this.draftSaved;
  }

  public final
  void setDraftSaved(
      final boolean draftSaved
  ) {
    this.draftSaved = draftSaved;
  }

  public final
  void setSendTarget(
      final AimojiPanelAdapter sendTarget
  ) {
    this.sendTarget = sendTarget;
  }

  public final
  AimojiPanelAdapter getSendTarget() {
    return this.sendTarget;
  }

  public final
  void setSelectedIndex(
      final int selectedIndex
  ) {
    this.selectedIndex = selectedIndex;
  }

  public final
  int getSelectedIndex() {
    return this.selectedIndex;
  }

  public final
  void setQuotedMessage(
      final Message2 quotedMessage
  ) {
    this.quotedMessage = quotedMessage;
  }

  public final
  Message2 getQuotedMessage() {
    return this.quotedMessage;
  }

  public final
  void setQuoting(
      final boolean quoting
  ) {
    this.quoting = quoting;
  }

  public final
  boolean isQuoting() {
    return this.quoting;
  }

  public final
  boolean isAutoSave() {
    return this.autoSave;
  }

  public final
  void setAutoSave(
      final boolean autoSave
  ) {
    this.autoSave = autoSave;
  }

  public final
  int getMaxTextLength() {
    return this.maxTextLength;
  }

  public final
  int getMaxTotalLength() {
    return this.maxTotalLength;
  }

  public final
  void setLoading(
      final boolean loading
  ) {
    this.loading = loading;
  }

  public final
  boolean isLoading() {
    return this.loading;
  }

  public final
  void setRetryCount(
      final int retryCount
  ) {
    this.retryCount = retryCount;
  }

  public final
  int getRetryCount() {
    return this.retryCount;
  }

  public final
  void setSent(
      final boolean sent
  ) {
    this.sent = sent;
  }

  public final
  boolean isSent() {
    return this.sent;
  }

  public final
  ImageUploadConfig getStyleConfig() {
    return this.styleConfig;
  }

  public final
  void setStyleConfig(
      final ImageUploadConfig styleConfig
  ) {
    this.styleConfig = styleConfig;
  }

  public final
  boolean isEditable() {
    // Always false for instances of this class, since nothing in it writes editable.
    return this.editable;
  }
}
