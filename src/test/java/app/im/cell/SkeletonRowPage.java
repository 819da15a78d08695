package app.im.cell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.ies.powerlist.PowerList;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base.SkeletonLayoutAssembler;

import org.robolectric.Robolectric;

/** The page the cell tests show chat rows in: a PowerList in a started activity, with the skeleton layout ability the chat page registers. */
public final class SkeletonRowPage extends Fragment {
    PowerList list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        list = new PowerList(inflater.getContext());
        return list;
    }

    static SkeletonRowPage open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SkeletonRowPage page = new SkeletonRowPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        LogicAssemExtKt.registerAbility(page, new SkeletonLayoutAssembler(), SkeletonLayoutAbility.class, null);
        return page;
    }
}
