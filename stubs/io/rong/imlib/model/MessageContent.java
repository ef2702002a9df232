/* Stand-in for RongIM IMKit 2.x (io.rong.imlib.model.MessageContent): a message body, with the sender's info attached when the app asks for it. */
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
