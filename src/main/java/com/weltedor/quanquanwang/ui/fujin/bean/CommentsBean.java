/*
 * Carries one comment record, made of nine text fields plus a list of picture strings, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair: CREATOR calls the constructor, which must read the fields in exactly the order
 * writeToParcel wrote them, or values land in the wrong fields.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentsBean implements Parcelable {

    private String commentId;
    private String memberName;
    /**
     * commentCount and avgScore are Strings, so no parsing into numbers happens anywhere in this
     * class.
     */
    private String commentCount;
    private String photoUrl;
    private String comment;
    private String goodsSpec;
    private String buyDate;
    private String commentDate;
    private String avgScore;
    /**
     * A concrete ArrayList, so it matches what createStringArrayList returns when the bean is
     * rebuilt.
     */
    private ArrayList<String> commentPics;

    /**
     * Leaves every field null, for code that fills the bean through setters.
     */
    public CommentsBean() {
    }

    /**
     * Reads commentId through avgScore and then commentPics, the same order as writeToParcel; a
     * new field must go into both methods at the same position.
     */
    protected CommentsBean(Parcel in) {
        commentId = in.readString();
        memberName = in.readString();
        commentCount = in.readString();
        photoUrl = in.readString();
        comment = in.readString();
        goodsSpec = in.readString();
        buyDate = in.readString();
        commentDate = in.readString();
        avgScore = in.readString();
        // Gives null back when a null list was written, and otherwise a new ArrayList of the
        // written strings.
        commentPics = in.createStringArrayList();
    }

    /**
     * The Parcel framework uses this to rebuild single beans and typed arrays of them.
     */
    public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
        @Override
        public CommentsBean createFromParcel(Parcel in) {
            return new CommentsBean(in);
        }

        @Override
        public CommentsBean[] newArray(int size) {
            // The new array holds only nulls, one slot for each of the requested size.
            return new CommentsBean[size];
        }
    };

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public ArrayList<String> getCommentPics() {
        return commentPics;
    }

    public void setCommentPics(ArrayList<String> commentPics) {
        this.commentPics = commentPics;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentId);
        dest.writeString(memberName);
        dest.writeString(commentCount);
        dest.writeString(photoUrl);
        dest.writeString(comment);
        dest.writeString(goodsSpec);
        dest.writeString(buyDate);
        dest.writeString(commentDate);
        dest.writeString(avgScore);
        // Written last, so the constructor must read the list last too.
        dest.writeStringList(commentPics);
    }
}
