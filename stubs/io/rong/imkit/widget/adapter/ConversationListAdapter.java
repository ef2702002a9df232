/*
 * Stand-in for RongIM IMKit 2.x (io.rong.imkit.widget.adapter.ConversationListAdapter): the rows
 * of the conversation list, each the title above the latest message and its time. Subclasses may
 * override newView and bindView.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> data = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        data.clear();
    }

    public void add(UIConversation conversation) {
        data.add(conversation);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? newView(context, position, parent) : convertView;
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(32, 24, 32, 24);
        TextView title = new TextView(context);
        title.setTextSize(16);
        row.addView(title);
        row.addView(new TextView(context));
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) v;
        ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle());
        // A latest message that is not text shows as empty text here; IMKit shows a summary from
        // that message type's provider.
        String text = data.getMessageContent() instanceof TextMessage ? ((TextMessage) data.getMessageContent()).getContent() : "";
        ((TextView) row.getChildAt(1)).setText(DateFormat.format("MM-dd HH:mm", data.getUIConversationTime()) + "  " + text);
    }
}
