/*
 * Inflates the language page's layout and holds its root, nav bar and language list; the private
 * constructor leaves inflate as the way to make a binding.
 */
package hm0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.widget.SuxNavBar;

/** View binding of layout settings_choose_language: the language page's nav bar and its language list. */
public final class SettingsChooseLanguageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SuxNavBar navBar;
    public final RecyclerView languageList;

    private SettingsChooseLanguageBinding(LinearLayout rootView, SuxNavBar navBar, RecyclerView languageList) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.languageList = languageList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsChooseLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps layout params from parent while returning
        // the inflated root, not the parent.
        View root = inflater.inflate(R.layout.settings_choose_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout for this cast; a missing id gives a null field.
        return new SettingsChooseLanguageBinding((LinearLayout) root, root.findViewById(R.id.nav_bar), root.findViewById(R.id.language_list));
    }
}
