/*
 * Search bar that inflates its layout into itself and links the text field to the clear button.
 * Typing shows the delete icon, and an empty field hides it. Tapping the icon clears the text,
 * which fires the watcher and hides the icon again. The background is picked once, from the
 * dark-mode check. Child views are looked up through a cache of views keyed by id.
 */
package com.ss.android.ugc.aweme.im.sdk.search.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxEditText;

import debounce.DebounceUtils;

import imbase.R;

import java.util.LinkedHashMap;
import java.util.Map;

import l52.UnitUtils;

import app.view.ViewUtilsKt;

public final class IMSearchBar extends ConstraintLayout {


    private Alignment alignment = Alignment.START;

    public Map<Integer, View> _$_findViewCache;


    public IMSearchBar(Context context, AttributeSet attr) {
        super(context, attr);
        // The cache must exist before the first findCachedViewById call, because that lookup reads
        // this map.
        _$_findViewCache = new LinkedHashMap();
        ViewGroup.inflate(context, R.layout.im_base_conversation_search_bar, this);

        // set search bar edit text change listener
        TextView editText = (TuxEditText) findCachedViewById(R.id.search_et);
        editText.addTextChangedListener((TextWatcher) new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                boolean z = true;
                // Null or zero-length text counts as empty and hides the icon; any character, even
                // a space, shows it.
                if (editable == null || editable.length() == 0) {
                    z = false;
                }
                if (z) {
                    ViewUtilsKt.setVisible((TuxIconView) IMSearchBar.this.findCachedViewById(R.id.btn_delete));
                } else {
                    ViewUtilsKt.setGone((TuxIconView) IMSearchBar.this.findCachedViewById(R.id.btn_delete));
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        TuxIconView tuxIconView = (TuxIconView) findCachedViewById(R.id.btn_delete);
        tuxIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A tap that DebounceUtils reports as a fast double click is ignored.
                if (DebounceUtils.isFastDoubleClick(view)) {
                    return;
                }
                ((TuxEditText) IMSearchBar.this.findCachedViewById(R.id.search_et)).setText("");
            }
        });


        if (UnitUtils.isDarkMode(context)) {
            ((FrameLayout) findCachedViewById(R.id.search_container)).setBackground(ContextCompat.getDrawable(context, R.drawable.search_bar_bg_dark));
        } else {
            ((FrameLayout) findCachedViewById(R.id.search_container)).setBackground(ContextCompat.getDrawable(context, R.drawable.search_bar_bg_light));

        }
    }

    public enum Alignment {
        START,
        END
    }


    public final EditText getEditText$im_base_release() {
        TuxEditText tuxEditText = (TuxEditText) findCachedViewById(R.id.search_et);
        return tuxEditText;
    }

    /**
     * Returns the cached view if there is one; otherwise it calls findViewById and caches only
     * results that are not null. An id that is not found is searched again on every call and
     * returns null.
     */
    public View findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById != null) {
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return null;
    }
}
