package resources;

import com.bytedance.snail.R;

/** Strings by the names the code gives them (R.string.<name>). */
public final class StringRes {
    private StringRes() {
    }

    /** The album's photo grid when it holds nothing (MvChoosePhotoFragment). */
    public static final int no_media_tip = R.string.no_media_tip;
}
