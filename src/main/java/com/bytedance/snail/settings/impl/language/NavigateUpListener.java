/*
 * Cancel-text click handler that pops the navigation back stack found from the given root view,
 * leaving the language screen without applying a choice.
 */
package com.bytedance.snail.settings.impl.language;

import android.view.View;

import androidx.navigation.Navigation;

import ui.builder.ClickListener;

public final class NavigateUpListener implements ClickListener {
    final View rootView;

    NavigateUpListener(View root) {
        this.rootView = root;
    }

    @Override
    public void onClick() {
        Navigation.findNavController(this.rootView).popBackStack();
    }
}
