// Stand-in for the effect manager SDK's resource list model (the resources a resource list request returns).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;
import java.util.List;

public class ResourceListModel implements Serializable {
    public List<Object> resource_list;
}
