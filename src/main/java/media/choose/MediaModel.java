/*
 * Media item that extends BaseMediaModel with a fixed id, a load source, a file path and several
 * public bookkeeping fields. Companion.create builds instances, PhotoPickerMediaLoader.createModel
 * wraps it, and Companion.fromModel clones another model's base fields through such a loader.
 * Equality rests on id alone, so two items with the same id are equal whatever their other fields
 * hold, while the hash is taken from BaseMediaModel.
 */
package media.choose;

import mediamodel.BaseMediaModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaModel extends BaseMediaModel {
    public static final Companion Companion = new Companion(null);
    /**
     * The id is also passed to the BaseMediaModel constructor, and it is the only field that
     * equals compares.
     */
    private final String id;
    private final MediaLoadSource loadSource;
    public String mediaRatio;
    private int copiedCount;
    private boolean isCorrectedResolution;
    private long clipDuration;
    private boolean isFromRecord;
    private boolean canClip;
    private String path;
    /**
     * originIndex, selectIndex and mediaIndex start at -1 in the constructor and are public, so
     * other code assigns them directly.
     */
    public int originIndex;
    public int selectIndex;
    public int mediaIndex;

    private MediaModel(String str, MediaLoadSource mediaLoadSource) {
        super(str);
        this.id = str;
        this.loadSource = mediaLoadSource;
        this.originIndex = -1;
        this.selectIndex = -1;
        this.mediaIndex = -1;
    }

    public MediaModel(String str, MediaLoadSource mediaLoadSource, DefaultConstructorMarker marker) {
        this(str, mediaLoadSource);
    }

    public final MediaLoadSource getLoadSource() {
        return this.loadSource;
    }

    /** A still picture (not a video): the album grid redraws only stills whole (RenderThumbnailView.renderThumbnail). */
    public final boolean isRenderable() {
        return !isVideoType();
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MediaModel)) {
            return false;
        }
        // Only id is compared; loadSource, path, the indices and all base fields are ignored.
        return Intrinsics.areEqual(this.id, ((MediaModel) o).id);
    }

    @Override // mediamodel.BaseMediaModel
    public int hashCode() {
        // Uses the BaseMediaModel hash rather than one derived from this class's id field.
        return super.hashCode();
    }

    @Override // mediamodel.BaseMediaModel, java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TikTokMediaModel(originIndex=");
        sb.append(this.originIndex);
        sb.append(", selectIndex=");
        sb.append(this.selectIndex);
        sb.append(", mediaIndex=");
        sb.append(this.mediaIndex);
        sb.append(", mediaRatio=");
        sb.append(this.mediaRatio);
        sb.append(", copiedCount=");
        sb.append(this.copiedCount);
        sb.append(", isCorrectedResolution=");
        sb.append(this.isCorrectedResolution);
        sb.append(", clipDuration=");
        sb.append(this.clipDuration);
        sb.append(", isFromRecord=");
        sb.append(this.isFromRecord);
        sb.append(", canClip=");
        sb.append(this.canClip);
        sb.append(") ");
        // The base class's own text is appended after this class's fields.
        sb.append((Object) super.toString());
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments are required; the new model has no path set and all three index fields at
         * -1.
         */
        public final MediaModel create(String id, MediaLoadSource loadSource) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(loadSource, "loadSource");
            return new MediaModel(id, loadSource, null);
        }

        /**
         * The factory makes the new model, so its id and load source come from the source model. A
         * plain BaseMediaModel gets MEDIA_STORE as its source and passes on no path; a MediaModel
         * passes on both. Only the id, load source, path and the base fields set below are copied:
         * mediaRatio, copiedCount, clipDuration, the flags and the three indices keep their fresh
         * values, with the indices at -1.
         */
        public final MediaModel fromModel(PhotoPickerMediaLoader factory, BaseMediaModel model) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(model, "model");
            // A null id fails this check with an exception before any model is built.
            String id = model.getId();
            Intrinsics.checkNotNullExpressionValue(id, "model.id");
            boolean z = model instanceof MediaModel;
            MediaModel createModel = factory.createModel(id, z ? ((MediaModel) model).getLoadSource() : MediaLoadSource.MEDIA_STORE);
            createModel.setUriString(model.getUriString());
            createModel.setOrientation(model.getOrientation());
            if (z) {
                createModel.setPath(((MediaModel) model).getPath());
            }
            createModel.setDisplayName(model.getDisplayName());
            createModel.setUri(model.getUri());
            createModel.setTitle(model.getTitle());
            createModel.setDateTaken(model.getDateTaken());
            createModel.setMediaType(model.getMediaType());
            createModel.setDuration(model.getDuration());
            createModel.setSize(model.getSize());
            createModel.setMimeType(model.getMimeType());
            createModel.setThumbnailPath(model.getThumbnailPath());
            createModel.setWidth(model.getWidth());
            createModel.setHeight(model.getHeight());
            createModel.setDateModified(model.getDateModified());
            createModel.setRelativePath(model.getRelativePath());
            createModel.setAlbumName(model.getAlbumName());
            return createModel;
        }
    }
}
