/*
 * Holds one picture's data in its fields and moves it between Android Parcels, the card model's
 * BaseImage and value comparisons. The constructor swaps a null url list for an empty one and a
 * null fallback icon for DEFAULT, so the other methods can use both without null checks. Companion
 * hands out one shared empty instance.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.BaseImage;
import app.message.card.Resolution;

import com.bytedance.im.message.template.proto.IconType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okio.ByteString;

/**
 * A picture of a message component: its id, the urls it loads from, its name and size, the key that
 * decrypts it, and the icon shown when it can't be.
 */
public final class IconComponent implements Parcelable {
    public static final Companion Companion = new Companion();

    /**
     * The shared empty picture has no id, name or key, no urls, zero size and the default fallback
     * icon; both Companion getters return this one object.
     */
    private static final IconComponent DEFAULT = new IconComponent(null, new ArrayList<>(), null, 0, 0, null, FallbackIconType.DEFAULT);

    public static final Parcelable.Creator<IconComponent> CREATOR = new Parcelable.Creator<IconComponent>() {
        @Override
        public IconComponent createFromParcel(Parcel in) {
            // Reads the fields in exactly the order writeToParcel writes them; changing one side
            // without the other misreads every field after the change.
            return new IconComponent(in.readString(), in.createStringArrayList(), in.readString(), in.readInt(), in.readInt(), in.readString(),
                    FallbackIconType.CREATOR.createFromParcel(in));
        }

        @Override
        public IconComponent[] newArray(int size) {
            return new IconComponent[size];
        }
    };

    private final String imageId;
    private final List<String> urlList;
    private final String displayName;
    private final int width;
    private final int height;
    private final String decryptKey;
    private final FallbackIconType fallbackIconType;

    public IconComponent(String imageId, List<String> urlList, String displayName, int width, int height, String decryptKey, FallbackIconType fallbackIconType) {
        this.imageId = imageId;
        this.urlList = urlList == null ? new ArrayList<>() : urlList;
        this.displayName = displayName;
        this.width = width;
        this.height = height;
        this.decryptKey = decryptKey;
        this.fallbackIconType = fallbackIconType == null ? FallbackIconType.DEFAULT : fallbackIconType;
    }

    public String getImageId() {
        return imageId;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    /** The picture's first url, or null when it has none. */
    public String getUrl() {
        // Only the first url is returned; the rest stay in the list, so [a, b] gives a.
        return urlList == null || urlList.isEmpty() ? null : urlList.get(0);
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getDecryptKey() {
        return decryptKey;
    }

    public FallbackIconType getFallbackIconType() {
        return fallbackIconType;
    }

    public BaseImage toModel() {
        // The size becomes a Resolution with an empty byte string; the model's icon type is
        // IconType.Default for the DEFAULT fallback and null for any other.
        return new BaseImage(imageId, urlList, displayName, new Resolution(width, height, ByteString.EMPTY), decryptKey,
                fallbackIconType == FallbackIconType.DEFAULT ? IconType.Default : null, ByteString.EMPTY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(imageId);
        out.writeStringList(urlList);
        out.writeString(displayName);
        out.writeInt(width);
        out.writeInt(height);
        out.writeString(decryptKey);
        // Delegates to the enum, which writes its constant name last; the creator reads it back
        // through FallbackIconType.CREATOR.
        fallbackIconType.writeToParcel(out, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconComponent)) {
            return false;
        }
        IconComponent other = (IconComponent) o;
        // Compares all seven fields, the same ones hashCode mixes, so equal components hash alike;
        // urlList is never null after the constructor.
        return Objects.equals(imageId, other.imageId) && urlList.equals(other.urlList) && Objects.equals(displayName, other.displayName)
                && width == other.width && height == other.height && Objects.equals(decryptKey, other.decryptKey) && fallbackIconType == other.fallbackIconType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageId, urlList, displayName, width, height, decryptKey, fallbackIconType);
    }

    @Override
    public String toString() {
        // Lists the id, urls, name and size only.
        return "IconComponent(imageId=" + imageId + ", urlList=" + urlList + ", displayName=" + displayName + ", width=" + width + ", height=" + height + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public IconComponent getDefault() {
            return DEFAULT;
        }

        public IconComponent getInstance() {
            return DEFAULT;
        }
    }
}
