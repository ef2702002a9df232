/*
 * Holds one property name with a list of value entries, each carrying an added price, an id and a
 * value string, and moves it between components as an Android Parcel. writeToParcel and the Parcel
 * constructor must stay in step: both handle prop, then an element count, then the three strings
 * of each entry in the same order, and CREATOR is the entry point the platform uses to rebuild an
 * instance from that data.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GoodsSKUBean implements Parcelable {
    private String prop;
    private ArrayList<Pval> ppvList;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a count of -1 leaves ppvList
     * null, while a count of 0 yields an empty list. Entries are built with new Pval() here, which
     * works because inside an instance constructor the enclosing object is this.
     */
    protected GoodsSKUBean(Parcel in) {
        prop = in.readString();
        int size = in.readInt();
        if (size >= 0) {
            ppvList = new ArrayList<Pval>(size);
            for (int i = 0; i < size; i++) {
                Pval pval = new Pval();
                pval.addPrice = in.readString();
                pval.id = in.readString();
                pval.proVal = in.readString();
                ppvList.add(pval);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prop);
        dest.writeInt(ppvList == null ? -1 : ppvList.size());
        if (ppvList != null) {
            for (Pval pval : ppvList) {
                dest.writeString(pval.addPrice);
                dest.writeString(pval.id);
                dest.writeString(pval.proVal);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Pval is a non-static inner class, so code outside GoodsSKUBean must create it through an
     * existing outer instance, e.g. bean.new Pval().
     */
    public class Pval {
        String addPrice;
        String id;
        String proVal;

        public String getAddPrice() {
            return addPrice;
        }

        public void setAddPrice(String addPrice) {
            this.addPrice = addPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProVal() {
            return proVal;
        }

        public void setProVal(String proVal) {
            this.proVal = proVal;
        }
    }

    public static final Creator<GoodsSKUBean> CREATOR = new Creator<GoodsSKUBean>() {
        @Override
        public GoodsSKUBean createFromParcel(Parcel in) {
            return new GoodsSKUBean(in);
        }

        @Override
        public GoodsSKUBean[] newArray(int size) {
            return new GoodsSKUBean[size];
        }
    };

    public String getProp() {
        return prop;
    }


    public void setProp(String prop) {
        this.prop = prop;
    }

    public ArrayList<Pval> getPpvList() {
        return ppvList;
    }

    public void setPpvList(ArrayList<Pval> ppvList) {
        this.ppvList = ppvList;
    }

    public GoodsSKUBean() {
    }


}
