/*
 * Carries the web URL, open URL, buy text and integer type of a commerce sticker action. Gson
 * fills it from JSON, and it is passed through Android Parcels. The parcel constructor and
 * writeToParcel handle the same four fields in the same order: three strings, then an int.
 * Changing one side without the other corrupts the values.
 */
package com.ss.android.ugc.aweme.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommerceStickerAction implements Parcelable {
    public static final Creator<CommerceStickerAction> CREATOR = new Creator<CommerceStickerAction>() {
        @Override
        public CommerceStickerAction createFromParcel(Parcel source) {
            return new CommerceStickerAction(source);
        }

        @Override
        public CommerceStickerAction[] newArray(int size) {
            return new CommerceStickerAction[size];
        }
    };
    @SerializedName("commerce_sticker_web_url")
    private String webUrl;
    @SerializedName("commerce_sticker_open_url")
    private String openUrl;
    @SerializedName("commerce_sticker_buy_text")
    private String buyText;

    /**
     * Gson leaves this at 0 when commerce_sticker_type is absent.
     */
    @SerializedName("commerce_sticker_type")
    private int type;

    /**
     * The reads must follow writeToParcel field for field, or the strings shift into the wrong
     * fields.
     */
    protected CommerceStickerAction(Parcel in) {
        webUrl = in.readString();
        openUrl = in.readString();
        buyText = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(webUrl);
        dest.writeString(openUrl);
        dest.writeString(buyText);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
