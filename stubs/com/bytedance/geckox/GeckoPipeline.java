// Stand-in for the Gecko SDK's chain builder: the check-update chain it builds runs no steps here.
package com.bytedance.geckox;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;

import pipeline.Chain;

public final class GeckoPipeline {
    private GeckoPipeline() {
    }

    public static Chain<List<UpdatePackage>> createCheckUpdateChain(Object globalConfig, OptionCheckUpdateParams params) {
        return new Chain<>();
    }
}
