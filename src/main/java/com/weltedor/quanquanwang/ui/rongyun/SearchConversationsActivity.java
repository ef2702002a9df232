/*
 * Screen that searches the user's private conversations by title. Pressing the keyboard's search
 * action with non-empty text calls getData. getData asks RongIMClient for the private conversation
 * list and keeps those whose title contains the text. It then replaces the adapter's rows with the
 * matches. The cancel text closes the screen.
 */
package com.weltedor.quanquanwang.ui.rongyun;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SearchConversationsActivity extends BaseActivity {

    /**
     * Created in initView and read inside the asynchronous callback of getData, so a search has to
     * run after initView.
     */
    SearchConversationAdapter searchConversationAdapter;
    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_search_conversations);
    }

    @Override
    protected void initView() {
        EditText editText = (EditText) findViewById(R.id.tv_title_sousuo);
        TextView tv_quxiao=(TextView)findViewById(R.id.tv_quxiao);
        RecyclerView rv_conversations = (RecyclerView) findViewById(R.id.rv_conversations);
        rv_conversations.setLayoutManager(new LinearLayoutManager(context));
        searchConversationAdapter = new SearchConversationAdapter(context);
        rv_conversations.setAdapter(searchConversationAdapter);

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean flag = false;

                // Only the search action is handled. Returning true consumes it, while any other
                // action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Only an exactly empty string is refused. Whitespace such as "  " is searched
                    // as given and matches titles containing two spaces.
                    if (v.getText().toString().equals("")){
                        showShortToast("搜索内容不能为空");
                    }else {
                        getData(v.getText().toString());
                    }
                    flag = true;

                }

                return flag;

            }

        });

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    public void getData(String mFilterString) {

        // The result arrives later in onSuccess. Only PRIVATE conversations are requested, so
        // group chats never appear in the results.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {

                // With a null list the adapter keeps whatever rows the previous search left.
                if (conversations != null) {
                    List<Conversation> mConversations = new ArrayList<>();
                    for (int i = 0; i < conversations.size(); i++) {
                        // Conversations whose getConversationTitle() is null are skipped.
                        String title = conversations.get(i).getConversationTitle();
                        // Plain case-sensitive substring match. For example, the filter "张" keeps
                        // the title "张三" but not "李四".
                        if (title != null && title.contains(mFilterString)) {
                            mConversations.add(conversations.get(i));
                        }
                    }
                    // Replaces rather than appends, so each search shows only its own matches, and
                    // no match clears the list.
                    searchConversationAdapter.setNewData(mConversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, Conversation.ConversationType.PRIVATE);

    }

}
