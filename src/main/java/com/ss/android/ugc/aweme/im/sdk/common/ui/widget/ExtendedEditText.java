/*
 * An EditText that keeps its own list of the TextWatchers registered through it. Each add is
 * recorded in that list before it is passed to the platform, and each remove drops the watcher
 * from the list before it reaches the platform. The list is created on the first add and stays
 * null until then.
 */
package com.ss.android.ugc.aweme.im.sdk.common.ui.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedEditText extends AppCompatEditText {
    private ArrayList<TextWatcher> textWatchers;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ExtendedEditText(Context ctx, AttributeSet attributeSet) {
        super(ctx, attributeSet);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    @Override
    public void addTextChangedListener(TextWatcher textWatcher) {
        // A null watcher throws here, before either list is touched.
        Intrinsics.checkNotNullParameter(textWatcher, "watcher");
        if (this.textWatchers == null) {
            this.textWatchers = new ArrayList<>();
        }
        ArrayList<TextWatcher> arrayList = this.textWatchers;
        Intrinsics.checkNotNull(arrayList);
        // Duplicates are kept: adding one watcher twice stores two entries, and a single remove
        // drops only the first of them.
        arrayList.add(textWatcher);
        super.addTextChangedListener(textWatcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher textWatcher) {
        Intrinsics.checkNotNullParameter(textWatcher, "watcher");
        ArrayList<TextWatcher> arrayList = this.textWatchers;
        // -1 means not found, and only a non-negative index from indexOf leads to removal.
        int i = -1;
        if (arrayList != null) {
            if (arrayList != null) {
                i = arrayList.indexOf(textWatcher);
            }
            if (i >= 0) {
                ArrayList<TextWatcher> arrayList2 = this.textWatchers;
                if (arrayList2 != null) {
                    arrayList2.remove(textWatcher);
                }
            }
        }
        // The platform removal always runs, even when the watcher was never tracked here or the
        // list is still null.
        super.removeTextChangedListener(textWatcher);
    }
}
