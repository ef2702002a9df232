/*
 * Groups one evaluation entry, keeping the user's picture and the attached images as in-memory
 * Bitmaps next to text fields and two ints. The only constructor sets all nine fields at once, and
 * each setter can then replace a single field.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class EvaluateTest {
    /**
     * Bitmaps are held by reference, so their pixel memory stays alive for as long as this bean is
     * reachable.
     */
    private Bitmap userImage;
    private String userName;
    /**
     * Times are plain Strings, and no format is enforced here.
     */
    private String userEvaluateTime;
    private String userEvaluateContent;
    private String goodsInfo;
    private String buyTime;
    private int evaluateLevel;//评分等级
    /**
     * Stored as the list object passed in, so it may be null or empty.
     */
    private ArrayList<Bitmap> userEvaluateImage;
    private int getupNum;

    /**
     * Six String parameters sit side by side, so passing them in the wrong order still compiles.
     * Values are stored as given, with no null or range checks.
     */
    public EvaluateTest(Bitmap userImage, String userName, String userEvaluateTime, String userEvaluateContent, String goodsInfo, String buyTime, int evaluateLevel, ArrayList<Bitmap> userEvaluateImage, int getupNum) {
        this.userImage = userImage;
        this.userName = userName;
        this.userEvaluateTime = userEvaluateTime;
        this.userEvaluateContent = userEvaluateContent;
        this.goodsInfo = goodsInfo;
        this.buyTime = buyTime;
        this.evaluateLevel = evaluateLevel;
        // The list is kept, not copied, so later changes the caller makes to it show through
        // getUserEvaluateImage.
        this.userEvaluateImage = userEvaluateImage;
        this.getupNum = getupNum;
    }

    public Bitmap getUserImage() {
        return userImage;
    }

    public void setUserImage(Bitmap userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEvaluateTime() {
        return userEvaluateTime;
    }

    public void setUserEvaluateTime(String userEvaluateTime) {
        this.userEvaluateTime = userEvaluateTime;
    }

    public String getUserEvaluateContent() {
        return userEvaluateContent;
    }

    public void setUserEvaluateContent(String userEvaluateContent) {
        this.userEvaluateContent = userEvaluateContent;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public int getEvaluateLevel() {
        return evaluateLevel;
    }

    /**
     * Accepts any int; no range is enforced for the level.
     */
    public void setEvaluateLevel(int evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public ArrayList<Bitmap> getUserEvaluateImage() {
        return userEvaluateImage;
    }

    public void setUserEvaluateImage(ArrayList<Bitmap> userEvaluateImage) {
        this.userEvaluateImage = userEvaluateImage;
    }

    public int getGetupNum() {
        return getupNum;
    }

    public void setGetupNum(int getupNum) {
        this.getupNum = getupNum;
    }
}
