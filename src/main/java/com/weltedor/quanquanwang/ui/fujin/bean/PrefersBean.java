/*
 * Holds six text fields and implements Parcelable so an instance can be written into an Android
 * Parcel and rebuilt from one. writeToParcel writes the fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR is the entry point that calls that
 * constructor.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrefersBean implements Parcelable {

    private String preferId;
    private String preferName;
    private String preferStartTime;
    private String preferEndTime;
    private String leastConsume;
    private String preferMoney;

    /**
     * A no-argument constructor for building an empty instance and filling it through the setters.
     */
    public PrefersBean() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. If a field is added, moved
     * or removed in only one of the two methods, every later value lands in the wrong field.
     */
    protected PrefersBean(Parcel in) {
        preferId = in.readString();
        preferName = in.readString();
        preferStartTime = in.readString();
        preferEndTime = in.readString();
        leastConsume = in.readString();
        preferMoney = in.readString();
    }

    /**
     * The flags argument is ignored, and each field goes out with writeString, so a null field is
     * written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(preferId);
        dest.writeString(preferName);
        dest.writeString(preferStartTime);
        dest.writeString(preferEndTime);
        dest.writeString(leastConsume);
        dest.writeString(preferMoney);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    /**
     * Android needs this public static field named CREATOR to rebuild the object. createFromParcel
     * goes through the protected constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<PrefersBean> CREATOR = new Creator<PrefersBean>() {
        @Override
        public PrefersBean createFromParcel(Parcel in) {
            return new PrefersBean(in);
        }

        @Override
        public PrefersBean[] newArray(int size) {
            return new PrefersBean[size];
        }
    };

    public String getPreferId() {
        return preferId;
    }

    public void setPreferId(String preferId) {
        this.preferId = preferId;
    }

    public String getPreferName() {
        return preferName;
    }

    public void setPreferName(String preferName) {
        this.preferName = preferName;
    }

    public String getPreferStartTime() {
        return preferStartTime;
    }

    public void setPreferStartTime(String preferStartTime) {
        this.preferStartTime = preferStartTime;
    }

    public String getPreferEndTime() {
        return preferEndTime;
    }

    public void setPreferEndTime(String preferEndTime) {
        this.preferEndTime = preferEndTime;
    }

    public String getLeastConsume() {
        return leastConsume;
    }

    public void setLeastConsume(String leastConsume) {
        this.leastConsume = leastConsume;
    }

    public String getPreferMoney() {
        return preferMoney;
    }

    public void setPreferMoney(String preferMoney) {
        this.preferMoney = preferMoney;
    }
}
