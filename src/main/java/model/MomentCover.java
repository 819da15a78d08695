package model;

import android.os.Parcel;

import app.base.PlayableItem;

/**
 * A moment as the profile's moment cover list shows it (ProfileMomentCoverCell): its id, the uid of the profile whose
 * moments it is among (the moments grid that its tap opens) and its cover.
 * The avatar image layout (ui.binding2.ImageBinding) also keeps one as its view model; no expression
 * of that layout reads it.
 */
public class MomentCover implements PlayableItem {
    private final String momentId;
    private final String uid;
    private final Cover cover;

    public MomentCover(String momentId, String uid, Cover cover) {
        this.momentId = momentId;
        this.uid = uid;
        this.cover = cover;
    }

    public String momentId() {
        return momentId;
    }

    public String uid() {
        return uid;
    }

    public Cover cover() {
        return cover;
    }

    @Override
    public long getItemId() {
        return momentId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(momentId);
        dest.writeString(uid);
        dest.writeString(cover.url());
    }

    /** A moment's cover image. */
    public static final class Cover {
        private final String url;

        public Cover(String url) {
            this.url = url;
        }

        public String url() {
            return url;
        }
    }
}
