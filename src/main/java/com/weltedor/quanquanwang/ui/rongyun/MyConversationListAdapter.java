/*
 * A conversation list adapter that keeps the IM library's default rows. While binding private
 * conversations, it copies the sender info of the latest message into the application's user info
 * store. mNotifiedUsers remembers which user details have already caused a refresh, so binding
 * does not keep triggering itself.
 */
package com.weltedor.quanquanwang.ui.rongyun;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashSet;
import java.util.Set;

public class MyConversationListAdapter extends ConversationListAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Holds keys of the form userId|name|photoUrl, such as "42|A|null" for a user without a
     * portrait. A changed name or portrait produces a new key.
     */
    private final Set<String> mNotifiedUsers = new HashSet<String>();

    public MyConversationListAdapter(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    protected View newView(Context context, final int position, ViewGroup group) {

        return super.newView(context, position, group);
    }

    @Override
    protected void bindView(View v, final int position, UIConversation data) {

        super.bindView(v, position, data);
        v.findViewById(R.id.rc_item_conversation);

        // 私聊会话时保存对方的用户信息
        if (data.getConversationType() == Conversation.ConversationType.PRIVATE) {
            if (data != null) {
                // The sender info comes from the latest message content, so it is null when that
                // message carries none.
                UserInfo userInfo = data.getMessageContent().getUserInfo();
                if (userInfo != null) {
                    Log.e("userInfo", userInfo.getName() + userInfo.getPortraitUri());
                    LoginModle loginModle = new LoginModle();
                    loginModle.setName(userInfo.getName());
                    loginModle.setId(userInfo.getUserId());
                    // A missing portrait is stored as null, not as an empty string.
                    String photoUrl = userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : null;
                    loginModle.setPhotoUrl(photoUrl);
                    MyApplication.getInstance().setUserInfo(loginModle);

                    // Set.add returns true only for an unseen key, so the list refreshes once per
                    // distinct user detail. Refreshing on every bind would rebind the rows and
                    // reach this line again without end.
                    if (mNotifiedUsers.add(userInfo.getUserId() + "|" + userInfo.getName() + "|" + photoUrl)) {
                        notifyDataSetChanged();
                    }
                }
            }
        }

    }

}
