package com.ss.android.ugc.aweme.im.sdk.chat.ui.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input field. It keeps the text watchers added to it so that release, when the screen
 * is destroyed, can drop them and the editor action listener with the references they hold.
 */
public class SearchableEditText extends AppCompatEditText {
    private final List<TextWatcher> watchers = new ArrayList<>();

    public SearchableEditText(Context context) {
        super(context);
    }

    public SearchableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        if (watchers != null) {
            watchers.add(watcher);
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
        if (watchers != null) {
            watchers.remove(watcher);
        }
    }

    public void release() {
        for (TextWatcher watcher : new ArrayList<>(watchers)) {
            removeTextChangedListener(watcher);
        }
        setOnEditorActionListener(null);
    }
}
