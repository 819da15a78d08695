/*
 * Holds a friend request's message and key as immutable strings. Gson fills them from the JSON
 * fields message and request_key, and they travel between components as a Parcel. Equality,
 * hashing and toString cover both fields, so two instances with equal strings, or nulls in the
 * same places, are interchangeable.
 */
package com.bytedance.snail.friend.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** The message a friend request carries: its text and the key that identifies it. */
public final class RequestMessageInfo implements Parcelable {

    /**
     * Reads the two strings in the order writeToParcel writes them, message then requestKey;
     * changing the order on one side only would swap the fields.
     */
    public static final Creator<RequestMessageInfo> CREATOR = new Creator<RequestMessageInfo>() {
        @Override
        public RequestMessageInfo createFromParcel(Parcel parcel) {
            return new RequestMessageInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public RequestMessageInfo[] newArray(int size) {
            return new RequestMessageInfo[size];
        }
    };

    @SerializedName("message")
    private final String message;

    @SerializedName("request_key")
    private final String requestKey;

    public RequestMessageInfo(String message, String requestKey) {
        this.message = message;
        this.requestKey = requestKey;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestKey() {
        return requestKey;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel.writeString accepts null, so a null field comes back as null from readString.
        out.writeString(message);
        out.writeString(requestKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestMessageInfo)) {
            return false;
        }
        RequestMessageInfo other = (RequestMessageInfo) o;
        // Objects.equals treats two nulls as equal, matching Objects.hash, which also accepts
        // nulls.
        return Objects.equals(message, other.message) && Objects.equals(requestKey, other.requestKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, requestKey);
    }

    @Override
    public String toString() {
        return "RequestMessageInfo(message=" + message + ", requestKey=" + requestKey + ")";
    }
}
