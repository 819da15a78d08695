package assem.ext;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bytedance.assem.provider.LogicScope;
import com.bytedance.provider.vm.ScopeViewModel;

import logic.LogicAssem;
import o40.ScopeBinder;

/**
 * The scopes of abilities of activities and fragments: one each, kept in its view model store; a
 * fragment's scope goes on to its parent fragment's, or its activity's.
 */
public final class AssemExt {
    private static final String KEY = "assem_logic_scope";

    private AssemExt() {
    }

    public static LogicAssem fromActivity(FragmentActivity activity) {
        return scopeIn(activity, activity);
    }

    public static LogicAssem fromFragment(Fragment fragment) {
        LogicAssem scope = scopeIn(fragment, fragment);
        Fragment parentFragment = fragment.getParentFragment();
        FragmentActivity activity = fragment.getActivity();
        LogicAssem parent = parentFragment != null ? fromFragment(parentFragment) : activity != null ? fromActivity(activity) : null;
        if (parent != null) {
            ScopeBinder.bindParent(scope, parent);
        }
        return scope;
    }

    /** Kotlin default-argument bridge of the fragment's scope (its tag is not used). */
    public static LogicAssem findLogicAssem(Fragment fragment, String tag, int mask, Object marker) {
        return fromFragment(fragment);
    }

    /** The same as findLogicAssem. */
    public static LogicAssem getLogicAssem(Fragment fragment, String tag, int mask, Object marker) {
        return fromFragment(fragment);
    }

    /** The scope of the fragment that holds the view (its tag is not used); null when no fragment holds it. */
    public static LogicAssem getLogicAssem(View view, String tag, int mask, Object marker) {
        Fragment fragment;
        try {
            fragment = FragmentManager.findFragment(view);
        } catch (IllegalStateException e) {
            return null;
        }
        return fromFragment(fragment);
    }

    private static LogicAssem scopeIn(ViewModelStoreOwner storeOwner, Object owner) {
        return new ViewModelProvider(storeOwner).get(ScopeViewModel.class).getOrCreateScope(KEY, key -> new LogicScope(owner));
    }
}
