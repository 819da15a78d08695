/*
 * Base for operations on a fragment given in framework and AndroidX forms; run hands both, with
 * the data string and result list, to the abstract apply.
 */
package app.inspect;

import android.app.Fragment;

import app.model3.PairList;

public abstract class FragmentOperation {
    public final void run(android.app.Fragment fragment, androidx.fragment.app.Fragment androidxFragment, String data, PairList result) {
        apply(fragment, androidxFragment, data, result);
    }

    public abstract void apply(android.app.Fragment systemFragment, androidx.fragment.app.Fragment androidxFragment,
                               String data, PairList result);
}
