/*
 * Stand-in for the chat window that RongIM IMKit 2.x opens for
 * rong://<package>/conversation/<type>?targetId=..&title=..: the title, the messages of that
 * conversation (sender: text) and an input with a send button. Views are built in code.
 */
package io.rong.imkit;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationActivity extends Activity {
    private Conversation.ConversationType type;
    private String targetId;
    private String title;
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        type = Conversation.ConversationType.fromName(uri.getLastPathSegment());
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(32, 32, 32, 32);
        root.addView(titleView);

        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setHint("请输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.isEmpty()) {
                    return;
                }
                send(text);
                input.setText("");
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);
        showMessages();
    }

    private void send(String text) {
        TextMessage content = TextMessage.obtain(text);
        RongIM kit = RongIM.getInstance();
        if (kit.messageAttachedUserInfo) {
            content.setUserInfo(kit.getUserInfo(RongIMClient.getInstance().getCurrentUserId()));
        }
        RongIMClient.getInstance().sendMessage(type, targetId, title, content, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                showMessages();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toast.makeText(ConversationActivity.this, "发送失败，聊天未连接", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds every row from the stored history. It runs only when the screen is created and
     * after this screen's own send succeeds, so a message that another user sends shows up only
     * when the screen is opened again. The real IMKit chat screen adds received messages as they
     * arrive.
     */
    private void showMessages() {
        rows.clear();
        for (Message message : RongIMClient.getInstance().getHistoryMessages(type, targetId)) {
            UserInfo sender = message.getContent().getUserInfo();
            if (sender == null) {
                sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            }
            String name = sender == null ? message.getSenderUserId() : sender.getName();
            String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "";
            rows.add(name + ": " + text);
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(rows.size() - 1);
    }
}
