/*
 * Renders a logistics trace list where the first and last entries use a header/footer layout and
 * every entry in between uses a plain layout. getItemViewType picks the layout from the position
 * alone. onCreateViewHolder inflates the matching holder, and onBindViewHolder casts to that
 * holder using the same position test, so the two tests must stay identical. A header/footer
 * holder records its layout's default look when it is created. Binding restores that look first
 * and then restyles the last row, so a recycled holder never keeps another row's styling.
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

public class WuliuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context ctx;
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder. A value of 0
     * selects the header/footer layout.
     */
    private int item_header = 0;
    private int item_content = 1;
    private List<WuLiuNewBean.DataBean.OrderTracesBean.TracesBean> list;

    public WuliuListAdapter(Context ctx, List<WuLiuNewBean.DataBean.OrderTracesBean.TracesBean> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The view-type test stands in for the position test here. Each holder class is therefore
        // only ever bound at positions where onBindViewHolder casts to that class.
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
        // With a list of 5 traces, positions 0 and 4 enter this branch and positions 1 to 3 use
        // MyHolder. A one-element list has position 0 as both first and last, so that row gets the
        // last-row styling.
        if (position ==0 || position ==list.size()-1) {
            ((HeaderFooterHolder) holder).tv_day.setText(list.get(position).getAcceptTime());
            ((HeaderFooterHolder) holder).tv_info.setText(list.get(position).getAcceptStation());
            ((HeaderFooterHolder) holder).tv_state.setText("运输中");
            // A holder last bound at the final position would keep its grey colours, hidden line
            // and changed icon. These lines put back the defaults captured in the
            // HeaderFooterHolder constructor before any restyling happens.
            HeaderFooterHolder hf = (HeaderFooterHolder) holder;
            hf.iv_line.setVisibility(hf.lineVisibility);
            hf.iv_image.setBackgroundDrawable(hf.imageBackground);
            hf.tv_state.setTextColor(hf.stateColors);
            hf.tv_day.setTextColor(hf.dayColors);
            hf.tv_info.setTextColor(hf.infoColors);
            // Only the final trace is drawn grey (0xffaeaeae), shows the yifahuo1 icon, hides the
            // connecting line and replaces the state label set above.
            if (position ==list.size()-1){
                ((HeaderFooterHolder) holder).iv_line.setVisibility(View.GONE);
                ((HeaderFooterHolder) holder).iv_image.setBackgroundResource(R.drawable.yifahuo1);
                ((HeaderFooterHolder) holder).tv_state.setText("已发货");
                ((HeaderFooterHolder) holder).tv_state.setTextColor(0xffaeaeae);
                ((HeaderFooterHolder) holder).tv_day.setTextColor(0xffaeaeae);
                ((HeaderFooterHolder) holder).tv_info.setTextColor(0xffaeaeae);

                ((HeaderFooterHolder) holder).tv_day.setText(list.get(position).getAcceptTime());
            }
        } else {
            ((MyHolder) holder).tv_day.setText(list.get(position).getAcceptTime());
            ((MyHolder) holder).tv_date.setText(list.get(position).getAcceptStation());
            ((MyHolder) holder).tv_info.setText(list.get(position).getRemark());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the test in onBindViewHolder. Otherwise a MyHolder would be cast to
        // HeaderFooterHolder, or the reverse, and the cast would throw.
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
        ColorStateList dayColors;
        ColorStateList stateColors;
        ColorStateList infoColors;
        Drawable imageBackground;
        int lineVisibility;

        /**
         * The colours, background and line visibility are read right after inflation, before any
         * bind changes them. They act as the baseline that onBindViewHolder restores.
         */
        public HeaderFooterHolder(View itemView) {
            super(itemView);
            tv_day = (TextView) itemView.findViewById(R.id.tv_day);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            iv_line = itemView.findViewById(R.id.iv_line);
            dayColors = tv_day.getTextColors();
            stateColors = tv_state.getTextColors();
            infoColors = tv_info.getTextColors();
            imageBackground = iv_image.getBackground();
            lineVisibility = iv_line.getVisibility();
        }
    }
}
