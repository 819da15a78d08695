package com.ss.android.ugc.aweme.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * The app's base fragment: the pages of the app (for example the group share sheet) extend it.
 */
public class AmeBaseFragment extends Fragment {
}
