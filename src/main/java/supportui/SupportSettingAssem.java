package supportui;

import android.content.Context;
import android.view.View;

import app.disclosure.ExposeItem;
import app.drawable.BadgeBuilder;
import app.unit.EventUnit;
import app.webpages.ViewHelper;
import app.webpages.WebLinks;

import assem.BaseAssem;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;

import kotlin.Unit;

import res.ids.StringIds;
import res.ids.ViewIds;

import settings.list.UnitList;

/**
 * The support settings page's list (SupportSettingFragment): a Support row that opens the help centre and a Safety
 * row that opens the safety centre, each as a web page through WebLinks.
 */
public final class SupportSettingAssem extends BaseAssem {

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        UnitList list = new UnitList((PowerList) getContainerView().findViewById(ViewIds.power_list));
        addRow(list, StringIds.support, () -> WebLinks.INSTANCE.openSupport(getContainerView().getContext()));
        addRow(list, StringIds.safety, () -> WebLinks.INSTANCE.openSafety(getContainerView().getContext()));
        list.normalizeSelection();
    }

    /** One tappable row, built as the about page's policy rows are. */
    public static void addRow(UnitList list, int titleRes, Runnable open) {
        Context context = list.getPowerList().getContext();
        BadgeBuilder icon = new BadgeBuilder();
        icon.setResId(R.drawable.policy_item_icon);
        View.OnClickListener click = ViewHelper.onThrottledClick(() -> {
            open.run();
            return Unit.INSTANCE;
        });
        list.addUnit(new EventUnit(new ExposeItem(context.getString(titleRes), icon, click, null, false, null, null, false, false, null, null, null, null, null, null, false, null, false, false, null, false, false, null, 8388600, null)));
    }
}
