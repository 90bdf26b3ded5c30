/*
 * Carries a fixed copy of a campaign's fields across an Intent, since every field is final and set
 * only in the constructor. writeToParcel and CREATOR must read and write the same seventeen values
 * in the same order, because a Parcel stores them positionally with no names. Adding a field means
 * adding it at the same position in the constructor, writeToParcel and createFromParcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The part of a Campaign that a row hands to the presenter and, through the intent, to DetailActivity.
 */
public final class CampaignParcel implements Parcelable {
    public final int tabType;
    public final int position;
    public final int campId;
    public final int bm;
    public final int bmCheck;
    public final String name;
    public final String packageName;
    public final String nativeUrl;
    public final String iconUrl;
    public final String viewUrl;
    public final String joinDesc;
    public final String rewardDesc;
    public final String cta;
    /**
     * The only double in the sequence, so it needs writeDouble and readDouble at the matching
     * position.
     */
    public final double rewardPrice;
    public final String priceMark;
    public final String nstKey;
    public final int convFlag;

    public CampaignParcel(int tabType, int position, int campId, int bm, int bmCheck, String name, String packageName,
                          String nativeUrl, String iconUrl, String viewUrl, String joinDesc, String rewardDesc, String cta,
                          double rewardPrice, String priceMark, String nstKey, int convFlag) {
        this.tabType = tabType;
        this.position = position;
        this.campId = campId;
        this.bm = bm;
        this.bmCheck = bmCheck;
        this.name = name;
        this.packageName = packageName;
        this.nativeUrl = nativeUrl;
        this.iconUrl = iconUrl;
        this.viewUrl = viewUrl;
        this.joinDesc = joinDesc;
        this.rewardDesc = rewardDesc;
        this.cta = cta;
        this.rewardPrice = rewardPrice;
        this.priceMark = priceMark;
        this.nstKey = nstKey;
        this.convFlag = convFlag;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must equal the constructor's parameter order, which createFromParcel follows
        // when reading.
        out.writeInt(tabType);
        out.writeInt(position);
        out.writeInt(campId);
        out.writeInt(bm);
        out.writeInt(bmCheck);
        out.writeString(name);
        out.writeString(packageName);
        out.writeString(nativeUrl);
        out.writeString(iconUrl);
        out.writeString(viewUrl);
        out.writeString(joinDesc);
        out.writeString(rewardDesc);
        out.writeString(cta);
        out.writeDouble(rewardPrice);
        out.writeString(priceMark);
        out.writeString(nstKey);
        out.writeInt(convFlag);
    }

    public static final Creator<CampaignParcel> CREATOR = new Creator<CampaignParcel>() {
        @Override
        public CampaignParcel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads happen in the order the
            // fields were written.
            return new CampaignParcel(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readDouble(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public CampaignParcel[] newArray(int size) {
            return new CampaignParcel[size];
        }
    };
}
