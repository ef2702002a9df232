/*
 * Shows messages from a caller-owned list in item_sys_msg rows and forwards delete taps to one
 * OnItemClickListener. setOnItemClickListener must be called before the first delete tap, because
 * the click handler calls the listener without a null check. The adapter never removes rows
 * itself: the listener receives the position, and the caller updates the list and notifies the
 * adapter.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.SysMessageBean;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

/**
 * System notice rows: title, content and time, with a delete button revealed by swiping the row
 * left (SwipeItemLayout). Tapping delete reports the row position.
 */
public class SysMsg2Adapter extends RecyclerView.Adapter<SysMsg2Adapter.ViewHolder> {
    private Activity activity;
    private List<SysMessageBean.DataBean> list;
    /**
     * Null until setOnItemClickListener runs.
     */
    private OnItemClickListener itemClickListener;

    public SysMsg2Adapter(Activity activity, List<SysMessageBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_sys_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.content.setText(list.get(position).getContent());
        holder.time.setText(list.get(position).getTime());
        // Each bind replaces the click listener on a recycled row, so a row never keeps a handler
        // set up for earlier data.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads getLayoutPosition at tap time rather than using the position argument, so
                // the value reflects moves or removals since binding. holder is final so the
                // anonymous listener can capture it.
                itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView time;
        TextView delete;

        /**
         * Looks up the four views once per holder, so each bind only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            delete = (TextView) itemView.findViewById(R.id.delete);
        }
    }
}
