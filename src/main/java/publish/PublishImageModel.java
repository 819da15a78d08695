/*
 * Describes an image to publish: a required local path, its pixel width and height, and a nullable
 * uri. The uri is the only field that setUri can change. Equality and hashing cover all four
 * fields, including the mutable uri.
 */
package publish;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PublishImageModel {
    private final String path;
    private final int width;
    private final int height;

    /**
     * Stays mutable, unlike the other fields; it may be null at construction and set later.
     */
    private String uri;

    public PublishImageModel(String path, int width, int height, String uri) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.width = width;
        this.height = height;
        this.uri = uri;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Because uri takes part in equals and hashCode, changing it also changes the hash, so an
     * instance used as a hash key will no longer be found under its old hash.
     */
    public final void setUri(String uri) {
        this.uri = uri;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishImageModel)) {
            return false;
        }
        PublishImageModel publishImageModel = (PublishImageModel) obj;
        return Intrinsics.areEqual(this.path, publishImageModel.path) && this.width == publishImageModel.width && this.height == publishImageModel.height && Intrinsics.areEqual(this.uri, publishImageModel.uri);
    }

    public int hashCode() {
        // The hash folds path, width and height with the 31 multiplier, then multiplies once more
        // to leave room for uri.
        int hashCode = ((((this.path.hashCode() * 31) + CompatHelper.identityInt(this.width)) * 31) + CompatHelper.identityInt(this.height)) * 31;
        String uri = this.uri;
        // A null uri adds 0, so an image whose uri is still unset hashes on path and size alone.
        return hashCode + (uri != null ? uri.hashCode() : 0);
    }

    public String toString() {
        return "PublishImageModel(path=" + this.path + ", width=" + this.width + ", height=" + this.height + ", uri=" + this.uri + ")";
    }
}
