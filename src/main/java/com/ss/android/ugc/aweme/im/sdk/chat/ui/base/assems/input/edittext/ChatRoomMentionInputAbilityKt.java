/*
 * Registers a ChatRoomMentionInputAbility on an assem in ChatRoomScope, in two ways: one bound
 * once to a given edit text, one that finds the edit text through IMEditTextAbility on every call.
 * Both ways act only on a FetchLogger edit text, and both share buildMentionResult. That method
 * finds the last '@' before the cursor and turns the text after it into a search key and a flag.
 * The first way also forwards each mention deleted in the editor to ChatRoomInputVM. Every
 * operation reads the editor's current selection and text when it is called, not at bind time.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility;
import com.ss.android.ugc.aweme.im.common.scope.ChatRoomScope;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger.MentionSpan;

import span.MentionRange;
import app.mention.MentionPanelUpdateResult;
import app.resources.ColorAttrs;
import app.resources.ResourceIds4;
import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import store.Assem;

import assem.vm.VMLazyKt;

import logic.LogicAssem;

public final class ChatRoomMentionInputAbilityKt {
    /**
     * Binds to this edit text once. If it is not a FetchLogger, nothing is registered and no
     * deletion listener is set.
     */
    public static final void bindMentionInputAbility(Assem assem, EditText editText) {
        Intrinsics.checkNotNullParameter(assem, "<this>");
        Intrinsics.checkNotNullParameter(editText, "editText");
        FetchLogger editor = (FetchLogger)((editText instanceof FetchLogger) ? editText : null);
        if (editor == null) {
            return;
        }

        // Forwards the deleted mention to the input view model.
        final class MentionDeletedListener extends Lambda implements Function1 {
            /**
             * Unwraps the deleted mention's uid and returns Unit, as Function1 requires.
             */
            @Override
            public Object invoke(Object arg) {
                onDeleted((String) arg);
                return Unit.INSTANCE;
            }

            private static final ChatRoomInputVM getInputVM(AssemVMLazy<AssemFragmentState, ChatRoomInputVM> lazy) {
                return lazy.getValue();
            }

            /**
             * Looks up ChatRoomInputVM in the fragment scope, keyed by AssemKeyProvider and with
             * IdentityLambda leaving the state unchanged, then emits the deleted uid to it. The
             * lookup runs on each deletion, not once at bind time.
             */
            public final void onDeleted(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Assem owner = assem;
                VMScope.VMScopeFragment scope = VMScope.VMScopeFragment.INSTANCE;
                KClass kClass = Reflection.getOrCreateKotlinClass(ChatRoomInputVM.class);
                getInputVM(VMLazyKt.assemViewModels(owner, kClass, scope, new AssemKeyProvider(kClass), IdentityLambda.INSTANCE,
                        null)).emitUid(it);
            }

            /**
             * Arity one: the listener receives the deleted uid.
             */
            MentionDeletedListener() {
                super(1);
            }
        }
        // Set independently of the ability, so deletions reach the view model whether or not any
        // component calls the ability.
        editor.setOnMentionDeleted(new MentionDeletedListener());

        // This instance captures editor, so all three methods always act on the edit text passed
        // to bindMentionInputAbility.
        LogicAssemExtKt.registerAbility(assem, ChatRoomScope.class, new ChatRoomMentionInputAbility() {
            @Override
            public void insertMention(String uid, String name) {
                Intrinsics.checkNotNullParameter(uid, "uid");
                Intrinsics.checkNotNullParameter(name, "name");
                // The cursor locates the '@' keyword being typed. For text "hi @bo" with the
                // cursor at 6, the search key is "bo".
                int startAt = editor.getSelectionStart();
                Editable editable = editor.getEditableText();
                // Throws a NullPointerException if the editor has no editable text, whereas
                // getMentionState returns null in that case.
                Intrinsics.checkNotNullExpressionValue(editable, "editable");
                String keyword = ChatRoomMentionInputAbilityKt.buildMentionResult(startAt, editable).getSearchKey();
                
                // A missing keyword becomes "", so insertMention never receives a null search key.
                String searchKey = keyword == null ? "" : keyword;
                // uid "0" takes its display name from resources
                String nickname = name;
                if (Intrinsics.areEqual(uid, "0")) {
                    Context context = assem.getContext();
                    // If the assem has no context, nickname stays null and nothing is inserted.
                    nickname = context == null ? null : context.getString(ResourceIds4.defaultMentionName);
                }
                if (nickname != null) {
                    editor.insertMention(nickname, uid, searchKey, true, ColorAttrs.mentionTextColor);
                }
            
            }

            @Override
            public void removeMention(String uid) {
                Intrinsics.checkNotNullParameter(uid, "uid");
                Editable editable = editor.getText();
                if (editable == null) {
                    return;
                }

                String spansExpression = "getSpans(0, length, Ment\u2026.MentionSpan::class.java)";
                
                // Collects every mention span in the whole text. When there are none, the loop
                // finds no match and nothing is deleted.
                MentionSpan[] spanArr = (MentionSpan[])editable.getSpans(0, editable.length(), MentionSpan.class);
                List list = null;
                if (spanArr != null) {
                    Intrinsics.checkNotNullExpressionValue(spanArr, spansExpression);
                    list = ArraysKt.toList(spanArr);
                }
                
                if (list == null) {
                    return;
                }
                
                Iterator iterator = list.iterator();
                MentionSpan span = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    MentionSpan next = (MentionSpan)iterator.next();
                    if (Intrinsics.areEqual(next.getUid(), uid)) {
                        span = next;
                        break;
                    }
                    
                }
                
                if (span != null) {
                    MentionRange range = span.getRange();
                    if (range != null) {
                        // Editable.delete removes from start inclusive to end exclusive, taking
                        // the mention's text out of the input.
                        editable.delete(range.getStart(), range.getEnd());
                        return;
                    }
                }
                
            }

            @Override
            public MentionPanelUpdateResult getMentionState() {
                // Returns null when the editor has no editable text; otherwise returns the state
                // at the selection start.
                int startAt = editor.getSelectionStart();
                Editable obj2 = editor.getEditableText();
                return obj2 == null ? null : ChatRoomMentionInputAbilityKt.buildMentionResult(startAt, obj2);
            }
        }, ChatRoomMentionInputAbility.class);
    }

    /**
     * Registers without an edit text and sets no deletion listener. Each method looks up
     * IMEditTextAbility on the assem's logic assem at call time, so it works on whichever edit
     * text that ability reports then. While there is none, or it is not a FetchLogger, the methods
     * do nothing or return null.
     */
    public static final void bindMentionAbility(Assem assem) {
        Intrinsics.checkNotNullParameter(assem, "<this>");
        LogicAssemExtKt.registerAbility(assem, ChatRoomScope.class, new ChatRoomMentionInputAbility() {
            @Override
            public void insertMention(String uid, String name) {
                Intrinsics.checkNotNullParameter(uid, "uid");
                Intrinsics.checkNotNullParameter(name, "name");
                LogicAssem logicAssem = LogicAssemExtKt.logicAssem(assem);
                
                IMEditTextAbility imEditTextAbility = (IMEditTextAbility)LogicAssemExtKt.findAbility(logicAssem, IMEditTextAbility.class, null);
                EditText editText = imEditTextAbility == null ? null : imEditTextAbility.getEditText();
                
                // Returns silently when no FetchLogger edit text is available at this moment.
                FetchLogger editor = (FetchLogger)((editText instanceof FetchLogger) ? editText : null);
                if (editor == null) {
                    return;
                }
                
                int startAt = editor.getSelectionStart();
                Editable editable = editor.getEditableText();
                // Throws if the editor has no editable text, the same as in the first binding.
                Intrinsics.checkNotNullExpressionValue(editable, "editable");
                String keyword = ChatRoomMentionInputAbilityKt.buildMentionResult(startAt, editable).getSearchKey();
                String searchKey = keyword == null ? "" : keyword;
                // uid "0" takes its display name from resources
                String nickname = name;
                if (Intrinsics.areEqual(uid, "0")) {
                    Context context = assem.getContext();
                    // Without a context, nickname is null and the insertion is skipped.
                    nickname = context == null ? null : context.getString(ResourceIds4.defaultMentionName);
                }
                
                if (nickname != null) {
                    editor.insertMention(nickname, uid, searchKey, true, ColorAttrs.mentionTextColor);
                }
            }

            @Override
            public void removeMention(String uid) {
                // The editor is found again here rather than reused from insertMention, since the
                // edit text may have changed between calls.
                Intrinsics.checkNotNullParameter(uid, "uid");
                LogicAssem logicAssem = LogicAssemExtKt.logicAssem(assem);
                IMEditTextAbility imEditTextAbility = (IMEditTextAbility)LogicAssemExtKt.findAbility(logicAssem, IMEditTextAbility.class, null);
                EditText editText = imEditTextAbility == null ? null : imEditTextAbility.getEditText();
                FetchLogger editor = (FetchLogger)((editText instanceof FetchLogger) ? editText : null);
                if (editor == null) {
                    return;
                }
    
                Editable editable = editor.getText();
                if (editable == null) {
                    return;
                }
                
                Iterator iterator = null;
                // Same rule as the first binding: the first span whose uid matches is deleted, and
                // a span with no range is kept.
                MentionSpan[] spanArr = (MentionSpan[])editable.getSpans(0, editable.length(), MentionSpan.class);
                List list = null;
                if (spanArr != null) {
                    Intrinsics.checkNotNullExpressionValue(spanArr, "getSpans(0, length, Ment\u2026.MentionSpan::class.java)");
                    list = ArraysKt.toList(spanArr);
                }
                if (list == null) {
                    return;
                }
                
                iterator = list.iterator();
                MentionSpan span = null;
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        Object obj2 = next;
                        if (Intrinsics.areEqual(((MentionSpan)obj2).getUid(), uid)) {
                            span = (MentionSpan)next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                
                if(span != null) {
                    MentionRange range = span.getRange();
                    if (range != null) {
                        // Deletes the matched mention's text range.
                        editable.delete(range.getStart(), range.getEnd());
                        return;
                    }
                }
            
            }

            @Override
            public MentionPanelUpdateResult getMentionState() {
                
                // Returns null when no FetchLogger edit text is found or it has no editable text.
                IMEditTextAbility imEditTextAbility = (IMEditTextAbility)LogicAssemExtKt.findAbility(LogicAssemExtKt.logicAssem(assem), IMEditTextAbility.class, null);
                EditText editText = imEditTextAbility == null ? null : imEditTextAbility.getEditText();
                EditText editable = (FetchLogger)((editText instanceof FetchLogger) ? editText : null);
                if (editable == null) {
                    return null;
                }
                
                int start = editable.getSelectionStart();
                Editable editable2 = editable.getEditableText();
                return editable2 == null ? null : ChatRoomMentionInputAbilityKt.buildMentionResult(start, editable2);
            }
        }, ChatRoomMentionInputAbility.class);
    }

    /**
     * Chooses the result from the last '@' before offset, which callers take from the selection
     * start. With no '@', it returns (null, true). With no mention span between the '@' and
     * offset, it returns (keyword or "", false). With a span whose range ends before offset, it
     * returns (keyword or "", true). Otherwise it returns (null, false). offset must not exceed
     * the text length, because charAt is read at every index below it.
     */
    public static final MentionPanelUpdateResult buildMentionResult(int offset, Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");

        // Locate the last '@' before the offset.
        Iterator iterator = RangesKt.until(0, offset).iterator();
        Object lastAt = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (editable.charAt(((Number) next).intValue()) == '@') {
                lastAt = next;
            }
        }
        Integer integer = (Integer) lastAt;
        if (integer == null) {
            return new MentionPanelUpdateResult(null, true);
        }

        // Only the first span overlapping the stretch from the '@' to offset is checked.
        MentionSpan[] spans = editable.getSpans(integer, offset, MentionSpan.class);
        MentionSpan mentionSpan = spans == null ? null : (MentionSpan)ArraysKt.firstOrNull(spans);
        if (mentionSpan == null) {
            // For "hi @bo" with offset 6, the '@' is at 3 and there is no span, so the keyword is
            // "bo" and the result is ("bo", false).
            String keyword = mentionKeyword(offset, integer.intValue(), editable);
            String searchKey = keyword == null ? "" : keyword;
            return new MentionPanelUpdateResult(searchKey, false);
        }
        MentionRange range = mentionSpan.getRange();
        // The cursor lies past the end of the mention's range, so the text after the last '@' is
        // returned as the keyword with the flag true.
        if (range != null && range.getEnd() < offset) {
            String keyword = mentionKeyword(offset, integer.intValue(), editable);
            return new MentionPanelUpdateResult(keyword == null ? "" : keyword, true);
        }
        // Reached when the span has no range or its range reaches offset.
        return new MentionPanelUpdateResult(null, false);
    }

    private static final String mentionKeyword(int offset, int atSignIndex, Editable editable) {

        String obj = editable.subSequence(atSignIndex + 1, offset).toString();
        if(StringsKt.contains((CharSequence)obj, (CharSequence)"  ", false)) {
            return null;
        }
        if (StringsKt.contains((CharSequence)obj, '\n', false)) {
            return null;
        }
        return obj;
    }

}
