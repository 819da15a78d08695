/*
 * Exposes the click, long-click and touch listeners for message-list views, along with a message
 * listener that clicks are delegated to.
 */
package com.ss.android.ugc.aweme.im.messagelist.api.ability;

import android.view.View;

import ability.Ability;

import app.update.listener2.MessageListener;

public interface ClickHandlerAbility extends Ability {
    View.OnClickListener getClickListener();

    View.OnLongClickListener getLongClickListener();

    View.OnTouchListener getTouchListener();

    MessageListener getClickDelegate();
}
