package com.ss.android.ugc.aweme.im.chatroom.common.titlebar;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.tux.icon.TuxIconView;

import app.assem.TitleBarResIds;
import app.titlebar.TitleBarLeftConfig;
import assem.BaseAssem;

/**
 * The left slot of a title bar: the back button, showing the icon and content description of the
 * TitleBarLeftConfig its host puts in the hierarchy data (its host handles the click).
 */
public final class TitleBarLeftAssem extends BaseAssem {
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        TuxIconView back = view.findViewById(TitleBarResIds.backButton);
        FragmentActivity activity = getActivity();
        if (back == null || activity == null) {
            return;
        }
        TitleBarLeftConfig config = Assembler.get(activity).getDataStore(this).get(TitleBarLeftConfig.class);
        if (config == null) {
            return;
        }
        back.setContentDescription(config.getContentDescription());
        try {
            back.setIconRes(config.getIcon());
        } catch (Resources.NotFoundException e) {
            // An icon id this build has no drawable for keeps the layout's back icon.
        }
    }
}
