package com.ss.android.ugc.aweme.pns.agegate.ui.view;

import androidx.fragment.app.Fragment;

/**
 * The base Fragment of an AgeGate UI component
 */
public abstract class PNSAgeGateBaseFragment extends Fragment {}
