package com.ss.ugc.solvivo.model;

import com.ss.android.ugc.effectmanager.common.model.UrlModel;

/** An effect served as a diff: the base package and the diff package to lay over it. */
public class DiffEffect implements java.io.Serializable {
    private UrlModel base_url;
    private UrlModel diff_url;

    public UrlModel getBase_url() {
        return base_url;
    }

    public UrlModel getDiff_url() {
        return diff_url;
    }
}
