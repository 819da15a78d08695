/*
 * Debounced click listener for a list cell: it ignores a null view and otherwise forwards the
 * click to the cell's click handling, using the interval given by the caller.
 */
package com.bytedance.snail.profile.impl.platform.component.commonui;

import android.view.View;

import app.ui.effects.DebouncedClickListener;

public final class CellClickListener extends DebouncedClickListener {
        final SnailListCellComponent component;

        public CellClickListener(long j, SnailListCellComponent snailListCellComponent) {
            super(j);
            this.component = snailListCellComponent;
        }

        @Override
        public void onDebouncedClick(View view) {
            if (view == null) {
                return;
            }

            SnailListCellComponent.onCellClick(component);
        }
    }
