// Stand-in for the effect manager SDK's effect model (one camera effect/sticker/filter as the effect server lists it).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;
import java.util.List;

public class Effect implements Serializable {

    private String id;
    private String effect_id;
    private String name;
    private String extra;
    private String composer_params;
    private List<String> requirements;
    private String model_names;
    private int effect_type;
    private String zipPath;
    private String unzipPath;

    public String getId() {
        return id;
    }

    public String getEffect_id() {
        return effect_id;
    }

    public String getEffectId() {
        return effect_id;
    }

    public String getName() {
        return name;
    }

    public String getExtra() {
        return extra;
    }

    public String getComposerParams() {
        return composer_params;
    }

    public List<String> getRequirements() {
        return requirements;
    }

    public String getModel_names() {
        return model_names;
    }

    public int getEffectType() {
        return effect_type;
    }

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }
}
