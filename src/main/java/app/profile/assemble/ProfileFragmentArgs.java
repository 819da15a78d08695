/*
 * Navigation arguments for the profile fragment: a uid, a boolean flag and a ProfileMobParam. They
 * can be read from a Bundle through fromBundle, which delegates to Companion.parseBundle. equals
 * and hashCode both cover all three fields, so two args objects built from the same values compare
 * equal.
 */
package app.profile.assemble;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.compat.CompatHelper;

import com.bytedance.snail.common.base.model.ProfileMobParam;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);
    private final ProfileMobParam profileMobParam;
    private final boolean isTiktokUser;
    private final long uid;

    public ProfileFragmentArgs(long uid, boolean isTiktokUser, ProfileMobParam param) {
        this.uid = uid;
        this.isTiktokUser = isTiktokUser;
        this.profileMobParam = param;
    }

    public final long getUid() {
        return uid;
    }


    public final boolean getIsTiktokUser() {
        return isTiktokUser;
    }

    public final ProfileMobParam getProfileMobParam() {
        return profileMobParam;
    }

    public static final ProfileFragmentArgs fromBundle(Bundle b2) {
        return Companion.parseBundle(b2);
    }

    /**
     * Compares uid first, then the flag, then the param with a null-safe equality, so two null
     * params count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileFragmentArgs)) {
            return false;
        }
        ProfileFragmentArgs that = (ProfileFragmentArgs) obj;
        if (uid != that.uid) {
            return false;
        }
        if (isTiktokUser != that.isTiktokUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileMobParam, that.profileMobParam)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Worked example: if longToHash(uid) gives 5, the flag is true and the param is null, the
        // hash is (5*31+1)*31+0 = 4836.
        int hash = (CompatHelper.longToHash(uid) * 31) ;

        hash = hash + (isTiktokUser ? 1 : 0);
        hash = hash * 31;
        ProfileMobParam param = this.profileMobParam;
        return hash + (param == null ? 0 : param.hashCode());
    }

    public String toString() {
        return "ProfileFragmentArgs(uid=" + uid + ", isTiktokUser=" + isTiktokUser + ", profileMobParam=" + profileMobParam + ')';
    }

    public static final class Companion {
        public final ProfileFragmentArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // Sets the class loader before reading so the stored ProfileMobParam object can be
            // resolved when the Bundle is unpacked.
            bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
            // A missing uid becomes 0 and a missing flag becomes false, so these two keys are
            // optional.
            long uid = bundle.containsKey("uid") ? bundle.getLong("uid"): 0L;
            boolean tiktokUser = bundle.containsKey("isTiktokUser") ? bundle.getBoolean("isTiktokUser") : false;

            ProfileMobParam profileMobParam;
            // The profileMobParam key is required. If the key is present but holds null, a null
            // param is accepted.
            if (!bundle.containsKey("profileMobParam")) {
                throw new IllegalArgumentException("Required argument \"profileMobParam\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(ProfileMobParam.class) || Serializable.class.isAssignableFrom(ProfileMobParam.class)) {
                profileMobParam = (ProfileMobParam) bundle.get("profileMobParam");

                return new ProfileFragmentArgs(uid, tiktokUser, profileMobParam);
            } else {
                throw new UnsupportedOperationException(ProfileMobParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
