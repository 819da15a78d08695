/*
 * Inflates or binds the onboarding edit-profile layout and keeps its root FrameLayout, its nav bar
 * and its scroll view. inflate builds the view tree and hands it to bind. bind looks up both
 * children and, if either is missing, throws with that child's resource name before any binding
 * exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.widget.SuxNavBar;

/**
 * View binding of res/layout/edit_profile_fragment_onboarding.xml, the onboarding's edit-profile page:
 * the nav bar and the scrolling content that holds the avatar, name and username slots.
 */
public final class EditProfileFragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuxNavBar navBar;

    @NonNull
    public final ScrollView contentRoot;

    private EditProfileFragmentOnboardingBinding(@NonNull FrameLayout rootView, @NonNull SuxNavBar navBar, @NonNull ScrollView contentRoot) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.contentRoot = contentRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params suited to parent while the
        // inflater returns the root itself; the explicit addView then attaches it when asked.
        View root = inflater.inflate(R.layout.edit_profile_fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileFragmentOnboardingBinding bind(@NonNull View rootView) {
        SuxNavBar navBar = rootView.findViewById(R.id.navBar);
        ScrollView contentRoot = rootView.findViewById(R.id.scroll_view);
        // When both views are missing, only the nav bar's id is named, since it is checked first.
        if (navBar == null || contentRoot == null) {
            int id = navBar == null ? R.id.navBar : R.id.scroll_view;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new EditProfileFragmentOnboardingBinding((FrameLayout) rootView, navBar, contentRoot);
    }
}
