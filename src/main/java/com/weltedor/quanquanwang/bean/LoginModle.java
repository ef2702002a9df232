/*
 * Holds one user's session and settings as string fields with getters and setters, written and
 * read as a whole by Gson when MyApplication saves or restores the login. Gson maps fields by
 * name, so renaming a field changes its JSON key, and a login saved under the old name comes back
 * with that field null.
 */
package com.weltedor.quanquanwang.bean;

/**
 * The signed-in user; MyApplication keeps it across runs (getLogin / saveLogin).
 */
public class LoginModle {

    /**
     * id, name and photoUrl are what MyApplication.setUserInfo puts into RongIM's user cache; a
     * null photoUrl is passed on as a null portrait Uri rather than parsed.
     */
    private String id;
    private String token;
    private String loginname;
    private String name;
    private String photoUrl;
    private String openId;
    private String rongtoken;
    private String city;
    private String district;
    private String location;
    private String cityDingWei;
    /**
     * These settings are held as plain strings; this class does not interpret their values.
     */
    private String blanketOrder;
    private String payType;
    private String shakeType;
    private String sysMsgType;
    private String voiceType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * openId has no getter here, but Gson reads and writes the field itself, so it is still stored
     * and restored with the rest of the login.
     */
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getRongtoken() {
        return rongtoken;
    }

    public void setRongtoken(String rongtoken) {
        this.rongtoken = rongtoken;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCityDingWei() {
        return cityDingWei;
    }

    public void setCityDingWei(String cityDingWei) {
        this.cityDingWei = cityDingWei;
    }

    public String getBlanketOrder() {
        return blanketOrder;
    }

    public void setBlanketOrder(String blanketOrder) {
        this.blanketOrder = blanketOrder;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getShakeType() {
        return shakeType;
    }

    public void setShakeType(String shakeType) {
        this.shakeType = shakeType;
    }

    public String getSysMsgType() {
        return sysMsgType;
    }

    public void setSysMsgType(String sysMsgType) {
        this.sysMsgType = sysMsgType;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }
}
