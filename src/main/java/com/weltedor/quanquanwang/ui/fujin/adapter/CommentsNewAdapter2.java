/*
 * Binds GoodsCommentsBean.DataBean comments into item_goods_pingjia rows: text fields, an avatar,
 * a five-star row and a picture grid. The stars are rebuilt from the average score on every bind.
 * The picture grid gets a fresh nested adapter only when the picture list passes the check in
 * convert, and it loses its adapter when the check fails.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsCommentsBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论数据适配器
 *
 */
public class CommentsNewAdapter2 extends BaseQuickAdapter<GoodsCommentsBean.DataBean,BaseViewHolder> {

    private Context mContext;
    public CommentsNewAdapter2(Context context){
        // Passing null as the data list makes the adapter start empty until data is set.
        super(R.layout.item_goods_pingjia,null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentsBean.DataBean item) {
        helper.setText(R.id.tv_user_name, item.getMemberName());
        helper.setText(R.id.goods_comment_tiems, item.getCommentDate());
        helper.setText(R.id.tv_user_comment, item.getComment());
        helper.setText(R.id.tv_buy_time,"购买日期："+ item.getBuyDate());
        helper.setText(R.id.tv_goods_info,"商品信息："+ item.getGoodsSpec());

        ImageView meHeadPic=helper.getView(R.id.goods_detail_userPic);
        if(item.getMemberPhoto()!=null){
            GlideImgManager.glideLoader(mContext,item.getMemberPhoto(),R.mipmap.moren,R.mipmap.moren,meHeadPic,0);
        }
        LinearLayout llStart=(LinearLayout) helper.getView(R.id.ll_star);
        // Rows are recycled, so the previous bind's stars are removed first. Without this, each
        // bind would append another five icons.
        llStart.removeAllViews();
        // The loop always adds exactly five icons. A score of 2 fills the first two, and a score
        // of 5 or more fills all of them.
        for (int k=0;k<5;k++){
            //创建星星的对象
            ImageView iv=new ImageView(mContext);
            //创建宽高
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置属性
            lp.setMargins(8,0,0,0);
            //设置参数给组件
            iv.setLayoutParams(lp);

            //判断，，，用我们算出来的星星数量，来判断实心的星星有几个
            if (k < item.getAvgScore()){
                iv.setImageResource(R.mipmap.nav_dd_pj_xing_pre);
            }else {
                iv.setImageResource(R.mipmap.nav_dd_pj_xing);
            }
            //添加星星孩子的的
            llStart.addView(iv);
        }

        RecyclerView comments=(RecyclerView) helper.getView(R.id.rv_comment_images);
        List<String> lists = new ArrayList<>();
        // Pictures are set only for a non-null, non-empty list whose first entry is not "". Only
        // the first entry is checked, so later empty strings still pass. Otherwise the grid is
        // cleared.
        if (item.getCommentPics()!=null && item.getCommentPics().size() != 0 && (item.getCommentPics().size() > 0 && !item.getCommentPics().get(0).equals(""))){
            // The picture URLs are copied into a fresh list, so the nested adapter never holds the
            // bean's own list.
            lists.addAll(item.getCommentPics());
            // A new nested adapter and a new three-column grid layout are set up on each bind that
            // has pictures. They replace whatever the recycled row held before.
            GoodsCommentsItemAdapter adapter = new GoodsCommentsItemAdapter(mContext);
            comments.setLayoutManager(new GridLayoutManager(mContext,3));
            comments.setAdapter(adapter);
            adapter.setNewData(lists);
        } else {
            comments.setAdapter(null);
        }
    }

}
