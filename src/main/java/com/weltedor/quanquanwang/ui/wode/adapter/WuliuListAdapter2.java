/*
 * Renders a logistics trace list in the same way as WuliuListAdapter, with a header/footer layout
 * at the first and last positions and a plain layout in between. It differs in what it binds. It
 * never sets the state label, so that label keeps its layout text. Plain rows show the accept time
 * and station in tv_date and tv_info and leave tv_day untouched. Default styling captured when a
 * holder is created is restored in an explicit else branch, which covers only the first row.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.WuLiuNewBean;

import java.util.List;

public class WuliuListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context ctx;
    /**
     * Layout codes used by getItemViewType and onCreateViewHolder. 0 selects the header/footer
     * layout and 1 selects the plain layout.
     */
    private int item_header = 0;
    private int item_content = 1;
    private List<WuLiuNewBean.DataBean.OrderTracesBean.TracesBean> list;

    public WuliuListAdapter2(Context ctx, List<WuLiuNewBean.DataBean.OrderTracesBean.TracesBean> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == item_header) {
            View view = LayoutInflater.from(ctx).inflate(R.layout.item_wuliu_list_head_foot, null);
            HeaderFooterHolder headerFooterHolder = new HeaderFooterHolder(view);
            holder = headerFooterHolder;
        } else {
            View view = LayoutInflater.from(ctx).inflate(R.layout.item_wuliu_list_normal, null);
            MyHolder myHolder = new MyHolder(view);
            holder = myHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same position test as getItemViewType, which guarantees the holder here is a
        // HeaderFooterHolder. In a one-element list, position 0 is also the last position and
        // takes the grey branch.
        if (position ==0 || position ==list.size()-1) {
            ((HeaderFooterHolder) holder).tv_day.setText(list.get(position).getAcceptTime());
            ((HeaderFooterHolder) holder).tv_info.setText(list.get(position).getAcceptStation());
            // The last row turns grey (0xffaeaeae), hides its line and shows the yifahuo1 icon.
            // Unlike WuliuListAdapter, this adapter leaves the state text unchanged.
            if (position ==list.size()-1){
                ((HeaderFooterHolder) holder).iv_line.setVisibility(View.GONE);
                ((HeaderFooterHolder) holder).iv_image.setBackgroundResource(R.drawable.yifahuo1);
                ((HeaderFooterHolder) holder).tv_state.setTextColor(0xffaeaeae);
                ((HeaderFooterHolder) holder).tv_day.setTextColor(0xffaeaeae);
                ((HeaderFooterHolder) holder).tv_info.setTextColor(0xffaeaeae);
            } else {
                // A holder that was earlier bound as the last row would stay grey with its line
                // hidden. The first row therefore restores the defaults saved in the constructor.
                HeaderFooterHolder h = (HeaderFooterHolder) holder;
                h.iv_line.setVisibility(h.lineVisibility);
                h.iv_image.setBackgroundDrawable(h.imageBackground);
                h.tv_state.setTextColor(h.stateColors);
                h.tv_day.setTextColor(h.dayColors);
                h.tv_info.setTextColor(h.infoColors);
            }
        } else {
            ((MyHolder) holder).tv_date.setText(list.get(position).getAcceptTime());
            ((MyHolder) holder).tv_info.setText(list.get(position).getAcceptStation());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onBindViewHolder's test, or the casts there fail. For 4 traces,
        // positions 0 and 3 get the header/footer type and 1 and 2 get the plain type.
        if (position ==0 || position ==list.size()-1) {
            return item_header;
        }
        return item_content;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_day;
        TextView tv_date;
        TextView tv_info;

        public MyHolder(View itemView) {
            super(itemView);
            tv_day = (TextView) itemView.findViewById(R.id.tv_day);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
        }
    }

    class HeaderFooterHolder extends RecyclerView.ViewHolder {
        TextView tv_day;
        TextView tv_state;
        TextView tv_info;
        ImageView iv_image;
        View iv_line;
        int lineVisibility;
        Drawable imageBackground;
        ColorStateList stateColors;
        ColorStateList dayColors;
        ColorStateList infoColors;

        /**
         * The defaults are captured immediately after inflation, so they reflect the layout XML
         * and not any later bind.
         */
        public HeaderFooterHolder(View itemView) {
            super(itemView);
            tv_day = (TextView) itemView.findViewById(R.id.tv_day);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            iv_line = itemView.findViewById(R.id.iv_line);
            lineVisibility = iv_line.getVisibility();
            imageBackground = iv_image.getBackground();
            stateColors = tv_state.getTextColors();
            dayColors = tv_day.getTextColors();
            infoColors = tv_info.getTextColors();
        }
    }
}
