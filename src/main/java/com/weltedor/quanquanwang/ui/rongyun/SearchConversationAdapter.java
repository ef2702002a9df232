/*
 * Binds each RongIM conversation to one search-result row: its title, a one-line preview of its
 * latest message, a time stamp and a portrait. The preview depends on the type of the latest
 * message. The time is the sent time when the logged-in user is the sender and the received time
 * otherwise. Rows are supplied through setNewData, which SearchConversationsActivity calls with
 * the matches from each search.
 */
package com.weltedor.quanquanwang.ui.rongyun;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.wode.bean.MyBankCardListBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchConversationAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    /**
     * Kept only so Glide can load the portrait in convert.
     */
    private Context mContext;
    private List<MyBankCardListBean.Data> bankCardList;

    public SearchConversationAdapter(Context context){
        // BaseQuickAdapter inflates this layout for every row, so each view id used in convert
        // must exist in it.
        super(R.layout.item_mysearch_converstaions);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {

        helper.setText(R.id.tv_name, item.getConversationTitle());

        // A text or rich-content message shows its own content, while image and voice messages
        // show a fixed label.
        // A null latest message fails every instanceof check and lands in the "[其他消息]" branch.
        MessageContent messageContent = item.getLatestMessage();
        if(messageContent instanceof TextMessage){//文本消息
            TextMessage  textMessage=(TextMessage) messageContent;
            helper.setText(R.id.tv_content,textMessage.getContent());
            Log.d(TAG, "onSent-TextMessage:" + textMessage.getContent());
        }else if(messageContent instanceof ImageMessage){//图片消息
            ImageMessage imageMessage=(ImageMessage) messageContent;
            helper.setText(R.id.tv_content,"[图片消息]");
            Log.d(TAG, "onSent-ImageMessage:" + imageMessage.getRemoteUri());
        }else if(messageContent instanceof  VoiceMessage){//语音消息
            VoiceMessage  voiceMessage=(VoiceMessage) messageContent;
            helper.setText(R.id.tv_content,"[语音消息]");
            Log.d(TAG, "onSent-voiceMessage:" + voiceMessage.getUri().toString());
        }else if(messageContent instanceof RichContentMessage){//图文消息
            RichContentMessage  richContentMessage=(RichContentMessage) messageContent;
            helper.setText(R.id.tv_content,richContentMessage.getContent());
            Log.d(TAG, "onSent-RichContentMessage:" + richContentMessage.getContent());
        }else{
            //其他消息自己来判断处理
            helper.setText(R.id.tv_content,"[其他消息]");
            Log.d(TAG, "onSent-其他消息，自己来判断处理");
        }
        // Compares the logged-in user's id with the sender, so a message this user sent shows when
        // it left and an incoming one shows when it arrived.
        if (MyApplication.getLogin().getId().equals(item.getSenderUserId())){
            helper.setText(R.id.tv_time,times(item.getSentTime()));
        }else {
            helper.setText(R.id.tv_time,times(item.getReceivedTime()));
        }

        // Loads the portrait URL into iv_icon, passing R.mipmap.morentu for both fallback images.
        GlideImgManager.glideLoader(mContext, item.getPortraitUrl(), R.mipmap.morentu,R.mipmap.morentu,(ImageView) helper.getView(R.id.iv_icon),1);

    }

    /**
     * 将时间戳格式化为“月日 时:分”
     * @param timeStamp
     * @return
     */
    public static String times(long timeStamp){
        // A fresh formatter is built on every call, so this static method shares no formatter
        // state between callers. It uses the device's default locale and time zone. For example, a
        // stamp falling on 5 March at 14:07 local time becomes "03月05日 14:07".
        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日 HH:mm");
        return sdr.format(new Date(timeStamp));
    }
}
