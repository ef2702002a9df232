package com.weltedor.quanquanwang.ui.wode.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.adev.fragment.BaseFragment;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.rongyun.MyConversationListFragment;

import io.rong.imlib.model.Conversation;

/**
 * 客服消息: the private and customer-service conversations (chats with the platform's service
 * staff), listed by MyConversationListFragment.
 */
public class ConversationKeFuFragment extends BaseFragment {

    public static ConversationKeFuFragment newInstance(Bundle bundle) {
        ConversationKeFuFragment fragment = new ConversationKeFuFragment();
        // A null bundle leaves the arguments unset instead of setting an empty bundle.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversation_kefu, container, false);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {
        MyConversationListFragment listFragment = new MyConversationListFragment();
        // Only the conversation types added as query parameters appear in the list. The "false"
        // value tells the library not to fold that type into one aggregated entry, so private and
        // customer-service chats each show one row per conversation.
        listFragment.setUri(Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.CUSTOMER_SERVICE.getName(), "false")
                .build());
        // Uses the child fragment manager, so the list is tied to this fragment and needs the
        // container view inflated above.
        getChildFragmentManager().beginTransaction().add(R.id.rong_container, listFragment).commit();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }
}
