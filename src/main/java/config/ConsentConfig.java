/*
 * Holds a consent page's values, which cannot change after construction, and can be passed between
 * components as a Parcel. writeToParcel and CREATOR must stay in step, because fields are matched
 * by position and not by name.
 */
package config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a friend-finding consent page shows and stands for: its scene, consent type, texts and
 * picture.
 */
public final class ConsentConfig implements Parcelable {
    /**
     * No range check is made, so any int is stored and parcelled as given.
     */
    private final int scene;
    private final int consentType;
    private final String title;
    private final int imageRes;
    private final String statusTitle;
    private final String statusDescription;
    private final String skipText;
    private final String syncText;
    private final String toastText;

    public ConsentConfig(int scene, int consentType, String title, int imageRes, String statusTitle,
            String statusDescription, String skipText, String syncText, String toastText) {
        this.scene = scene;
        this.consentType = consentType;
        this.title = title;
        this.imageRes = imageRes;
        this.statusTitle = statusTitle;
        this.statusDescription = statusDescription;
        this.skipText = skipText;
        this.syncText = syncText;
        this.toastText = toastText;
    }

    public int getScene() { return scene; }
    public int getConsentType() { return consentType; }
    public String getTitle() { return title; }
    public int getImageRes() { return imageRes; }
    public String getStatusTitle() { return statusTitle; }
    public String getStatusDescription() { return statusDescription; }
    public String getSkipText() { return skipText; }
    public String getSyncText() { return syncText; }
    public String getToastText() { return toastText; }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields are written as int, int, String, int, then five Strings; createFromParcel reads
        // them in exactly this order, so a new field needs the same position in both.
        out.writeInt(scene);
        out.writeInt(consentType);
        // writeString accepts null, so a null text comes back as null.
        out.writeString(title);
        out.writeInt(imageRes);
        out.writeString(statusTitle);
        out.writeString(statusDescription);
        out.writeString(skipText);
        out.writeString(syncText);
        out.writeString(toastText);
    }

    /**
     * The framework finds the creator by this public static field name, so the name cannot change.
     */
    public static final Creator<ConsentConfig> CREATOR = new Creator<ConsentConfig>() {
        @Override
        public ConsentConfig createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read takes the next value in the
            // written order.
            return new ConsentConfig(in.readInt(), in.readInt(), in.readString(), in.readInt(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ConsentConfig[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new ConsentConfig[size];
        }
    };
}
