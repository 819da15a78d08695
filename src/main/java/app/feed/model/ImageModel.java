/*
 * Holds an image as Gson reads it from JSON and as it is parcelled between components: the four
 * serialized fields are final, while path is transient state set only by prepare(). Companion
 * converts from the shared UrlModel and toUrlModel converts back, so both directions carry the
 * same uri, list and size. equals, hashCode, toString and the parcel all cover the four serialized
 * fields and leave path out.
 */
package app.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An image of a feed or a user: its uri, the urls it loads from (the first one is shown) and its size.
 * prepare() fixes the path the image is shown from, which the feed remembers when the image changes.
 */
public final class ImageModel implements Parcelable {
    /**
     * Both fields point to one Companion instance, so either name reaches the same converters.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    public static final Parcelable.Creator<ImageModel> CREATOR = new Parcelable.Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: uri, url list, width, height; changing one
            // order without the other mixes the fields up.
            return new ImageModel(in.readString(), in.createStringArrayList(), in.readInt(), in.readInt());
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @SerializedName("uri")
    private final String uri;
    @SerializedName("url_list")
    private final List<String> urlList;
    @SerializedName("width")
    private final int width;
    @SerializedName("height")
    private final int height;
    /**
     * Gson skips transient fields and the parcel leaves this one out, so path is null after
     * parsing or unparcelling until prepare() runs.
     */
    private transient String path;

    public ImageModel(String uri, List<String> urlList, int width, int height) {
        this.uri = uri;
        this.urlList = urlList;
        this.width = width;
        this.height = height;
    }

    public ImageModel(String uri, List<String> urlList) {
        this(uri, urlList, 0, 0);
    }

    /**
     * Bits 1, 2, 4 and 8 of mask replace uri, urlList, width and height with null or 0; mask 12,
     * for example, keeps uri and list and gives a 0 by 0 size.
     */
    public ImageModel(String uri, List<String> urlList, int width, int height, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? null : urlList, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : height);
    }

    public static ImageModel fromUrlModel(UrlModel urlModel) {
        return Companion.fromUrlModel(urlModel);
    }

    public String getUri() {
        return uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The url the image is shown from: the first non-empty one of the list. */
    public String getUrl() {
        // For a list of "", null and "b" the result is "b"; a null list, or one with no non-empty
        // url, gives null.
        if (urlList != null) {
            for (String url : urlList) {
                if (url != null && !url.isEmpty()) {
                    return url;
                }
            }
        }
        return null;
    }

    public String getPath() {
        return path;
    }

    public void prepare() {
        path = getUrl();
    }

    public UrlModel toUrlModel() {
        UrlModel urlModel = new UrlModel();
        urlModel.setUri(uri);
        // A new ArrayList, so the UrlModel does not share this model's list; a null list stays
        // null.
        urlModel.setUrlList(urlList == null ? null : new ArrayList<>(urlList));
        urlModel.setWidth(width);
        urlModel.setHeight(height);
        return urlModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uri);
        out.writeStringList(urlList);
        out.writeInt(width);
        out.writeInt(height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageModel)) {
            return false;
        }
        ImageModel other = (ImageModel) o;
        return Objects.equals(uri, other.uri) && Objects.equals(urlList, other.urlList) && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, urlList, width, height);
    }

    @Override
    public String toString() {
        return "ImageModel(uri=" + uri + ", urlList=" + urlList + ", width=" + width + ", height=" + height + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public ImageModel from(UrlModel urlModel) {
            return fromUrlModel(urlModel);
        }

        public ImageModel fromUrlModel(UrlModel urlModel) {
            return new ImageModel(urlModel.getUri(), urlModel.getUrlList(), urlModel.getWidth(), urlModel.getHeight());
        }
    }
}
