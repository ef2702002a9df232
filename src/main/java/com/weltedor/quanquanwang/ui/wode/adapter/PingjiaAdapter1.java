/*
 * Lists the user's own comments. Each row shows the avatar, name, time and text, the product
 * commented on, and a three-column grid of comment pictures. convert fills one row per
 * MyCommentsBean.DataBean and gives the row's nested RecyclerView a new PingjiaAdapter2 holding
 * the picture URLs split from getCommentPic(). The grid is hidden when there are no pictures.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyCommentsBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

public class PingjiaAdapter1 extends BaseQuickAdapter<MyCommentsBean.DataBean, BaseViewHolder> {
    Context mContext;

    public PingjiaAdapter1(Context context) {
        // Starts without data; rows arrive through BaseQuickAdapter data methods such as
        // setNewData.
        super(R.layout.item_mypingjia_all, null);
        this.mContext = context;
    }

    /**
     * These hold only the nested list and adapter of the most recently bound row, because each
     * convert call overwrites them.
     */
    private RecyclerView recyclerView;
    private PingjiaAdapter2 adapter;

    @Override
    protected void convert(BaseViewHolder helper, MyCommentsBean.DataBean item) {
        //加载头像
        GlideImgManager.glideLoader(mContext, item.getMemebrPhoto(), R.mipmap.moren, R.mipmap.moren, (ImageView) helper.getView(R.id.iv_touxiang));
        //用户名称
        helper.setText(R.id.tv_yonghu_name, item.getMemebrName());
        helper.setText(R.id.tv_date, item.getCommentTime());
        helper.setText(R.id.tv_pingjia_info, item.getComment());
        //加载商品图片
        Glide.with(mContext).load(item.getGoodsPic()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu)
                .into((ImageView) helper.getView(R.id.iv_goods_pic));

        helper.setText(R.id.tv_goods_name, item.getActivityName());
        helper.setText(R.id.tv_goods_price, "￥" + item.getActivityPrice());

        recyclerView = helper.getView(R.id.rv_pingjia);
        // Three pictures per grid row; scrolling is left to the outer list and the grid does not
        // take focus in touch mode.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // A new PingjiaAdapter2 is made on each bind, so pictures from a recycled row never carry
        // over.
        adapter = new PingjiaAdapter2(mContext);
        recyclerView.setAdapter(adapter);
        // getCommentPic() must not be null here. Splitting on ";" turns "a.jpg;b.jpg" into two
        // pictures, while ";" or ";;" gives an empty array because trailing empty strings are
        // dropped. The size check below then hides the grid, as the empty-string case does.
        if (!item.getCommentPic().equals("")) {
            List<String> shopCommentPics = new ArrayList<>();
            String[] strings = item.getCommentPic().split(";");
            for (int i = 0; i < strings.length; i++) {
                shopCommentPics.add(strings[i]);
            }
            if (shopCommentPics.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                adapter.setNewData(new ArrayList<>());
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setNewData(shopCommentPics);
            }

        } else {
            //没有图片时 不显示
            recyclerView.setVisibility(View.GONE);
            adapter.setNewData(new ArrayList<>());
        }
    }
}
