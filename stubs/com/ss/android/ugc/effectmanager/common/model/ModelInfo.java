// Stand-in for the effect manager SDK's description of a downloadable algorithm model (name and version).
package com.ss.android.ugc.effectmanager.common.model;

import java.io.Serializable;

public class ModelInfo implements Serializable {

    private String name;
    private String version;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
