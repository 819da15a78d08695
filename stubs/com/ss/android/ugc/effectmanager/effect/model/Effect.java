// Stand-in for the effect manager SDK's effect model (one camera effect/sticker/filter as the effect server lists it).
package com.ss.android.ugc.effectmanager.effect.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class Effect implements Serializable, Parcelable {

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
    private com.ss.android.ugc.effectmanager.common.model.UrlModel trans_file_url;
    private com.ss.android.ugc.effectmanager.common.model.UrlModel icon_url;
    private com.ss.ugc.solvivo.model.DiffEffect file_diff;

    /** The base and diff packages when the effect is served as a diff, else null. */
    public com.ss.ugc.solvivo.model.DiffEffect getFile_diff() {
        return file_diff;
    }

    /** The effect's icon, as the effect server lists it. */
    public com.ss.android.ugc.effectmanager.common.model.UrlModel getIconUrl() {
        return icon_url;
    }

    public com.ss.android.ugc.effectmanager.common.model.UrlModel getTrans_file_url() {
        return trans_file_url;
    }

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

    /** Rebuilds an effect from a parcel, field by field as writeToParcel wrote it (a shot result carries its effects so). */
    public static final Creator<Effect> CREATOR = new Creator<Effect>() {
        @Override
        public Effect createFromParcel(Parcel in) {
            Effect effect = new Effect();
            effect.id = in.readString();
            effect.effect_id = in.readString();
            effect.name = in.readString();
            effect.extra = in.readString();
            effect.composer_params = in.readString();
            effect.requirements = in.createStringArrayList();
            effect.model_names = in.readString();
            effect.effect_type = in.readInt();
            effect.zipPath = in.readString();
            effect.unzipPath = in.readString();
            return effect;
        }

        @Override
        public Effect[] newArray(int size) {
            return new Effect[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten fields in the order createFromParcel reads them back. icon_url,
        // trans_file_url and file_diff are not written, so an effect that goes through a parcel
        // comes back with those three null.
        dest.writeString(id);
        dest.writeString(effect_id);
        dest.writeString(name);
        dest.writeString(extra);
        dest.writeString(composer_params);
        dest.writeStringList(requirements);
        dest.writeString(model_names);
        dest.writeInt(effect_type);
        dest.writeString(zipPath);
        dest.writeString(unzipPath);
    }
}
