package com.ss.android.ugc.aweme.im.sdk.chat.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.ResourceUtils;
import span.MentionRange;

/**
 * The chat input with mentions. A mention ("@name") is one MentionSpan over its text; editing any
 * part of it removes the whole mention, and the listener set with setOnMentionDeleted is told the
 * mentioned uid (also when the mention's text is deleted at once).
 */
public class FetchLogger extends SearchableEditText {
    private Set<MentionSpan> mentions = new HashSet<>();
    private Function1<? super String, Unit> onMentionDeleted;
    private boolean removing;

    public FetchLogger(Context context) {
        super(context);
    }

    public FetchLogger(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FetchLogger(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMentionDeleted(Function1<? super String, Unit> listener) {
        this.onMentionDeleted = listener;
    }

    /**
     * Replaces the typed "@" + searchKey before the cursor (or inserts at the cursor when there is
     * none) with "@" + name as a mention of uid, coloured with the theme colour colorAttr, followed
     * by a space when appendSpace; the cursor goes after it.
     */
    public void insertMention(String name, String uid, String searchKey, boolean appendSpace, int colorAttr) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int cursor = Math.max(getSelectionStart(), 0);
        int start = cursor - searchKey.length() - 1;
        if (start < 0 || text.charAt(start) != '@' || !text.subSequence(start + 1, cursor).toString().equals(searchKey)) {
            start = cursor;
        }
        String mention = "@" + name;
        removing = true;
        try {
            text.replace(start, cursor, appendSpace ? mention + " " : mention);
            int end = start + mention.length();
            Integer color = ResourceUtils.resolveColor(getContext(), colorAttr);
            if (color != null) {
                text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.setSpan(new MentionSpan(mention, uid, "0".equals(uid) ? 2 : 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } finally {
            removing = false;
        }
        setSelection(Math.min(start + mention.length() + (appendSpace ? 1 : 0), text.length()));
        onTextChanged(text, start, 0, 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the TextView constructor too, before the fields are set.
        if (mentions == null || removing || !(text instanceof Editable)) {
            return;
        }
        Editable editable = (Editable) text;
        Set<MentionSpan> current = new HashSet<>();
        for (MentionSpan span : editable.getSpans(0, editable.length(), MentionSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanEnd > spanStart && span.getText().contentEquals(editable.subSequence(spanStart, spanEnd))) {
                span.setRange(new MentionRange(spanStart, spanEnd));
                current.add(span);
                continue;
            }
            // A broken mention goes as a whole.
            editable.removeSpan(span);
            span.setRange(null);
            removing = true;
            try {
                if (spanEnd > spanStart) {
                    editable.delete(spanStart, spanEnd);
                }
            } finally {
                removing = false;
            }
        }
        for (MentionSpan gone : mentions) {
            if (!current.contains(gone) && onMentionDeleted != null && gone.getUid() != null) {
                onMentionDeleted.invoke(gone.getUid());
            }
        }
        mentions = current;
    }

    /** A mention in the text: its text ("@name"), the mentioned uid and the mention type (1 one user, 2 everyone). */
    public static class MentionSpan {
        private final String text;
        private final String uid;
        private final int type;
        private MentionRange range;

        public MentionSpan(String text, String uid, int type) {
            this.text = text;
            this.uid = uid;
            this.type = type;
        }

        public final String getText() {
            return text;
        }

        public final String getUid() {
            return uid;
        }

        public final int getType() {
            return type;
        }

        /** Where the mention stands in the input; null before it is in one or after it is removed. */
        public final MentionRange getRange() {
            return range;
        }

        final void setRange(MentionRange range) {
            this.range = range;
        }
    }
}
