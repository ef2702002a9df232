/*
 * Lists order items for review, one OrderShopBean per row, showing the goods picture, a three-way
 * rating picker (1 good, 2 medium, 3 bad), a text box and a three-column grid of the item's
 * pictures. Typed text is written straight back into the bean by TextWT, so the caller reads the
 * review from the same list it passed in. Rating taps go to the listener from
 * setOnItemClickListener2, and picture or delete taps go to the one from setOnItemClickListener3;
 * both are called without a null check, so they must be set before the user can tap.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private Context mContext;
    private OrderNewItemAdapter orderAllAdapter2;
    /**
     * The beans are edited in place by the text watchers; the list itself is kept, not copied.
     */
    List<OrderListBean.DataBean.OrderShopBean> list;
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;
    OnItemClickListener2 itemClickListener3;

    public CommentAdapter(Context context, List<OrderListBean.DataBean.OrderShopBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commet, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentAdapter.ViewHolder holder, final int position) {
        // The text box is rebound first, moving its watcher from the previous bean to this one.
        TextWT(holder.itemCommetContent, list.get(position));
        GlideImgManager.glideLoader(mContext, list.get(position).getGoodsPic(), R.mipmap.morentu, R.mipmap.morentu, holder.itemCommetGoodsPic, 1);
        list.get(position).getStar();
        // Each branch gives the chosen option its highlighted icon and textColorRed and gives the
        // other two their plain icon and textColorC6; a value outside 1 to 3 runs no branch, so a
        // recycled row keeps the look it last had.
        int commentType = list.get(position).getCommentType();//1好评2中评3差评
        if (commentType == 1) {
            holder.itemCommetComment1Iv.setImageResource(R.mipmap.nav_dd_pj_haoping_pre);
            holder.itemCommetComment2Iv.setImageResource(R.mipmap.nav_dd_pj_zhongcha_pre);
            holder.itemCommetComment3Iv.setImageResource(R.mipmap.nav_dd_pj_zhongcha_pre);
            holder.itemCommetComment1Tv.setTextColor(mContext.getResources().getColor(R.color.textColorRed));
            holder.itemCommetComment2Tv.setTextColor(mContext.getResources().getColor(R.color.textColorC6));
            holder.itemCommetComment3Tv.setTextColor(mContext.getResources().getColor(R.color.textColorC6));
        } else if (commentType == 2) {
            holder.itemCommetComment1Iv.setImageResource(R.mipmap.nav_dd_pj_haoping);
            holder.itemCommetComment2Iv.setImageResource(R.mipmap.zhongpingxuanzhong);
            holder.itemCommetComment3Iv.setImageResource(R.mipmap.nav_dd_pj_zhongcha_pre);
            holder.itemCommetComment1Tv.setTextColor(mContext.getResources().getColor(R.color.textColorC6));
            holder.itemCommetComment2Tv.setTextColor(mContext.getResources().getColor(R.color.textColorRed));
            holder.itemCommetComment3Tv.setTextColor(mContext.getResources().getColor(R.color.textColorC6));
        } else if (commentType == 3) {
            holder.itemCommetComment1Iv.setImageResource(R.mipmap.nav_dd_pj_haoping);
            holder.itemCommetComment2Iv.setImageResource(R.mipmap.nav_dd_pj_zhongcha_pre);
            holder.itemCommetComment3Iv.setImageResource(R.mipmap.zhongpingxuanzhong);

            holder.itemCommetComment1Tv.setTextColor(mContext.getResources().getColor(R.color.textColorC6));
            holder.itemCommetComment2Tv.setTextColor(mContext.getResources().getColor(R.color.textColorC6));
            holder.itemCommetComment3Tv.setTextColor(mContext.getResources().getColor(R.color.textColorRed));
        }
        // Taps only report the row and the rating 1, 2 or 3; this adapter does not change
        // commentType itself, so the icons update only when the row is rebound.
        holder.itemCommetComment1Ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            itemClickListener2.onItemClick(v,position,1);
            }
        });
        holder.itemCommetComment2Ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener2.onItemClick(v,position,2);
            }
        });
        holder.itemCommetComment3Ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener2.onItemClick(v,position,3);
            }
        });
        // A new layout manager and PostImageAdapter are made on every bind over this bean's
        // getImageUrl list, so the grid matches the row currently bound.
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        holder.itemCommetPicRv.setLayoutManager(manager);
        PostImageAdapter postImageAdapter = new PostImageAdapter(mContext, list.get(position).getImageUrl());
        holder.itemCommetPicRv.setAdapter(postImageAdapter);
        // Both a picture tap and a delete tap reach itemClickListener3 as (view, row position,
        // picture index).
        postImageAdapter.setListener(new PostImageAdapter.itemOnClickListener() {
            @Override
            public void onImgClick(View v,int num) {
                itemClickListener3.onItemClick(v,position,num);
            }
        });
        postImageAdapter.setDeleteListener(new PostImageAdapter.itemDeleteOnClickListener() {
            @Override
            public void onImgDeleteClick(View v,int num) {
            itemClickListener3.onItemClick(v,position,num);
            }
        });

    }
    /**
     * Removes the watcher left by an earlier bind, shows the bean's contents, then adds a new
     * watcher tied to this bean and saves it as the tag. If the old watcher stayed attached, the
     * setText here would write this row's text into the previously bound bean.
     */
    public void TextWT(final EditText editText, final OrderListBean.DataBean.OrderShopBean evaluate) {
        //复用的输入框先移除旧的监听，避免写到别的条目
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // Null or empty contents show as an empty box.
        if (TextUtils.isEmpty(evaluate.getContents())) {
            editText.setText("");
        } else {
            editText.setText(evaluate.getContents());
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box stores an empty string in the bean rather than null.
                if (!TextUtils.isEmpty(s)) {
                    evaluate.setContents(String.valueOf(s));//更新数据源
                } else {
                    evaluate.setContents("");
                }
            }
        };
        editText.addTextChangedListener(textWatcher);//给这个EditText设置输入框监听器
        // The tag is how the next TextWT call on this recycled box finds the watcher to remove.
        editText.setTag(textWatcher);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives (view, position, rating) from the three rating rows.
     */
    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }

    /**
     * Receives (view, position, picture index) from both picture and delete taps in the nested
     * grid.
     */
    public void setOnItemClickListener3(OnItemClickListener2 itemClickListener) {
        this.itemClickListener3 = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_commet_goods_pic)
        ImageView itemCommetGoodsPic;
        @BindView(R.id.item_commet_comment1_iv)
        ImageView itemCommetComment1Iv;
        @BindView(R.id.item_commet_comment1_tv)
        TextView itemCommetComment1Tv;
        @BindView(R.id.item_commet_comment1_ll)
        LinearLayout itemCommetComment1Ll;
        @BindView(R.id.item_commet_comment2_iv)
        ImageView itemCommetComment2Iv;
        @BindView(R.id.item_commet_comment2_tv)
        TextView itemCommetComment2Tv;
        @BindView(R.id.item_commet_comment2_ll)
        LinearLayout itemCommetComment2Ll;
        @BindView(R.id.item_commet_comment3_iv)
        ImageView itemCommetComment3Iv;
        @BindView(R.id.item_commet_comment3_tv)
        TextView itemCommetComment3Tv;
        @BindView(R.id.item_commet_comment3_ll)
        LinearLayout itemCommetComment3Ll;
        @BindView(R.id.item_commet_content)
        EditText itemCommetContent;
        @BindView(R.id.item_commet_pic_rv)
        RecyclerView itemCommetPicRv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through CommentAdapter$ViewHolder_ViewBinding, which
            // throws if a view is missing from item_commet.
            ButterKnife.bind(this, itemView);
        }
    }
}
