/*
 * Mutable holder for one friend row: a portrait bitmap, a name, a last-time text and a membership
 * grade. MyFriendsActivity builds it from each server reply, and MyFriendsListAdapter reads it
 * through the getters.
 */
package com.weltedor.quanquanwang.ui.shejiao;

import android.graphics.Bitmap;

public class MyFriendsTest {

    /**
     * The constructor stores the reference without copying it. In MyFriendsActivity every row
     * holds the same Bitmap instance.
     */
    private Bitmap friendImage;
    private String friendName;
    private String friendLastTime;
    private String friendMembershipGrade;

    public MyFriendsTest(Bitmap friendImage, String friendName, String friendLastTime, String friendMembershipGrade) {
        this.friendImage = friendImage;
        this.friendName = friendName;
        this.friendLastTime = friendLastTime;
        this.friendMembershipGrade = friendMembershipGrade;
    }

    public Bitmap getFriendImage() {
        return friendImage;
    }

    public void setFriendImage(Bitmap friendImage) {
        this.friendImage = friendImage;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendLastTime() {
        return friendLastTime;
    }

    public void setFriendLastTime(String friendLastTime) {
        this.friendLastTime = friendLastTime;
    }

    public String getFriendMembershipGrade() {
        return friendMembershipGrade;
    }

    public void setFriendMembershipGrade(String friendMembershipGrade) {
        this.friendMembershipGrade = friendMembershipGrade;
    }
}
