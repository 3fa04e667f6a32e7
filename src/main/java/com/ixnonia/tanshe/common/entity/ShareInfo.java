/*
 * An immutable share payload that can travel between components in a Bundle or Intent through
 * Parcelable.
 */
package com.ixnonia.tanshe.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share sends: a title and a link.
 */
public class ShareInfo implements Parcelable {

    private final String title;
    private final String url;

    public ShareInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel format: title first, then url.
        dest.writeString(title);
        dest.writeString(url);
    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the first read yields the title and the
            // second the url, matching writeToParcel.
            return new ShareInfo(source.readString(), source.readString());
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
