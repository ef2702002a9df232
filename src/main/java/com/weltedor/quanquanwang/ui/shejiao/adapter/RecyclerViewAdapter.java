/*
 * The adapter is the listener of every row it creates. Rows report when their menu settles open
 * and on every down or move, and the adapter keeps the one open row so it can close it. Item
 * clicks and delete taps go out through onSvcl with the holder's position at the moment of the
 * tap.
 */
package com.weltedor.quanquanwang.ui.shejiao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.shejiao.bean.MessageBean;
import com.weltedor.quanquanwang.ui.shejiao.view.RecyclerItemView;
import com.weltedor.quanquanwang.util.RecyclerUtils;

import java.util.List;

/**
 * Message rows that slide left to reveal a delete button. Only one row's menu is open at a time:
 * a tap, or a touch on another row, closes it first.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.SimpleHolder> implements RecyclerItemView.onSlidingButtonListener {
    private Context mContext;
    private List<MessageBean> list;
    /**
     * Must be set before any row is tapped, because both click handlers call it without a null
     * check.
     */
    private onSlidingViewClickListener onSvcl;
    /**
     * The row whose menu is open, or null; menuIsOpen reads only this field.
     */
    private RecyclerItemView recyclers;

    public RecyclerViewAdapter(Context context, List<MessageBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public SimpleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // SimpleHolder casts the row root to RecyclerItemView, so the root of item_msg_personal
        // must be one.
        return new SimpleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg_personal, parent, false));
    }

    @Override
    public void onBindViewHolder(final SimpleHolder holder, int position) {
        // The content part is made as wide as the screen, so the delete button starts off to the
        // right. RecyclerItemView takes the menu width as its child's width minus its own width.
        holder.ll_left.getLayoutParams().width = RecyclerUtils.getScreenWidth(mContext);
        holder.textView.setText(list.get(position).getTitle());
        holder.ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While any menu is open, a tap only closes it, so that tap never reaches
                // onItemClick.
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    // The position is read at click time, so rows removed after binding still give
                    // the right index.
                    onSvcl.onItemClick(view, holder.getLayoutPosition());
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete tap only reports the position; the row leaves the list only if the
                // listener calls removeData.
                onSvcl.onDeleteBtnCilck(view, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Set only when a row settles open after being released.
        recyclers = (RecyclerItemView) view;
    }

    @Override
    public void onDownOrMove(RecyclerItemView recycler) {
        // A touch on the open row itself leaves it open, so its delete button can still be
        // pressed.
        if (menuIsOpen() && recyclers != recycler) {
            closeMenu();
        }
    }

    public void removeData(int position) {
        list.remove(position);
        // Only this row is animated out. The later rows shift position, which the click-time
        // position reads above allow for.
        notifyItemRemoved(position);
    }

    public void closeMenu() {
        // Throws if no menu is open, so callers check menuIsOpen first, as both callers here do.
        recyclers.closeMenu();
        recyclers = null;
    }

    /**
     * A non-null recyclers means some row's menu is open.
     */
    public Boolean menuIsOpen() {
        return recyclers != null;
    }

    public void setOnSlidListener(onSlidingViewClickListener onSlidListener) {
        onSvcl = onSlidListener;
    }

    public interface onSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    class SimpleHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView tv_delete;
        RelativeLayout ll_left;

        public SimpleHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_title);
            tv_delete = (TextView) itemView.findViewById(R.id.delete);
            ll_left = (RelativeLayout) itemView.findViewById(R.id.layout_left);
            ((RecyclerItemView) itemView).setSlidingButtonListener(RecyclerViewAdapter.this);
        }
    }
}
