package resources;

import com.bytedance.snail.R;

/** Layouts by the names the code gives them (R.layout.<name>). */
public final class LayoutRes {
    private LayoutRes() {
    }

    /** The album's photo grid page (MvChoosePhotoFragment): the grid, its empty tip and loading view. */
    public static final int fragment_choose_photo = R.layout.fragment_choose_photo;
}
