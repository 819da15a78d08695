/*
 * Bundles the activity, fragment and request code for one avatar pick, with equality and hashing
 * over all three fields.
 */
package avatar.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选择头像数据类，包含activity、fragment、requestCode
 *
 */
public final class ChooseAvatarData {

    private FragmentActivity activity;
    private Fragment fragment;
    private int requestCode;

    /**
     * activity and fragment must be non-null. The request code is not range-checked and has no
     * getter; only toString, equals and hashCode read it.
     */
    public ChooseAvatarData(FragmentActivity activity, Fragment fragment, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.activity = activity;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public String toString() {
        return "ChooseAvatarData(activity=" + this.activity + ", fragment=" + this.fragment + ", requestCode=" + this.requestCode + ")";
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChooseAvatarData)) return false;
        ChooseAvatarData that = (ChooseAvatarData) other;
        if (!Intrinsics.areEqual(this.activity, that.activity)) return false;
        if (!Intrinsics.areEqual(this.fragment, that.fragment)) return false;
        return this.requestCode == that.requestCode;
    }

    public int hashCode() {
        // Mixes the same three fields that equals compares, with 31 as the multiplier, so equal
        // objects share the activity and fragment parts of the hash.
        return ((this.activity.hashCode() * 31 + this.fragment.hashCode()) * 31) + CompatHelper.identityInt(this.requestCode);
    }
}
