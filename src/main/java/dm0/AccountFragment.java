package dm0;

import android.view.View;

import app.webpages.WebLinks;

import assem.BaseAssem;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;

import res.ids.ViewIds;

import settings.list.UnitList;

import supportui.SupportSettingAssem;

/**
 * The account settings page's list (AccountSettingFragment): a Delete account row that opens the account deletion
 * web page through WebLinks.
 */
public final class AccountFragment extends BaseAssem {

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        UnitList list = new UnitList((PowerList) getContainerView().findViewById(ViewIds.power_list));
        SupportSettingAssem.addRow(list, R.string.settings_delete_account, () -> WebLinks.INSTANCE.openAccountDeletion(getContainerView().getContext()));
        list.normalizeSelection();
    }
}
