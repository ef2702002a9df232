/*
 * Lists a user's collected shops in rows that slide open to show a delete button. Each row is a
 * RecyclerItemView that tells this adapter when its menu opens and when a touch goes down or
 * moves. The adapter keeps the open row in recyclers, so a tap anywhere closes that menu first.
 * Tapping a row's content reports its position to the listener set with setOnSlidListener. Tapping
 * delete sends the shop id to the server and removes the shop from the list when the server
 * reports success. The list is empty until setList is called.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.adev.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.shejiao.view.RecyclerItemView;
import com.weltedor.quanquanwang.ui.wode.bean.MyCollectStoreBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoucangRecyclerViewAdapter extends RecyclerView.Adapter<ShoucangRecyclerViewAdapter.SimpleHolder> implements RecyclerItemView.onSlidingButtonListener {

    /**
     * The list starts empty, so getItemCount returns 0 before setList; setList then replaces it
     * with the caller's list reference.
     */
    private List<MyCollectStoreBean.DataBean.ShopBean> list=new ArrayList<>();
    private onSlidingViewClickListener onSvcl;
    /**
     * The row whose slide menu is open, or null when none is; menuIsOpen checks only this field.
     */
    private RecyclerItemView recyclers;
    private Context mContext;

    public ShoucangRecyclerViewAdapter(Context context) {
        mContext=context;
    }

    public void setList(List<MyCollectStoreBean.DataBean.ShopBean> list) {
        this.list = list;
    }

    @Override
    public SimpleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_shoucang_store,parent,false);
        return new SimpleHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleHolder holder, final int position) {
        holder.ll_left.getLayoutParams().width= RecyclerUtils.getScreenWidth(mContext);
        // Without a picture URL the default image loads directly; with one, the default image is
        // the placeholder while loading and the image shown on error.
        if (list.get(position).getShopPic()!=null){
            Glide.with(mContext).load(list.get(position).getShopPic()).placeholder(R.mipmap.moren).error(R.mipmap.moren).into(holder.imageView);
        } else {
            Glide.with(mContext).load(R.mipmap.moren).into(holder.imageView);
        }

        holder.textView.setText(list.get(position).getShopName());
        if (list.get(position).getIsShow()==1){
            holder.cb_isSelect.setVisibility(View.VISIBLE);
        }else {
            holder.cb_isSelect.setVisibility(View.GONE);
        }
        if (list.get(position).getIsChecked()==1){
            holder.cb_isSelect.setImageResource(R.mipmap.weixuanzhong1);
        }else{
            holder.cb_isSelect.setImageResource(R.mipmap.weixuanzhong);
        }

        holder.ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While any row's menu is open, a tap only closes it; the item click is reported
                // only when no menu is open.
                if (menuIsOpen()) {
                    closeMenu();    //如果有菜单打开，关闭菜单
                } else {
                    // The layout position is read at click time, not taken from the bind, so it is
                    // still right after earlier rows have been removed.
                    int subscript = holder.getLayoutPosition();
                    onSvcl.onItemClick(view, subscript);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取需要删除店铺的id
                int subscript = holder.getLayoutPosition();
                String str="";
                // A holder with no valid position, such as -1 after its row is removed, sends an
                // empty ids string. A valid id gets a trailing comma, e.g. shop 57 becomes "57,".
                if (subscript >= 0 && subscript < list.size()) {
                    str = list.get(subscript).getShopId()+",";
                }
                memberDeleteCollect(subscript,str);
            }
        });
    }

    /**
     * Deletes the given shop ids from the logged-in user's collection (type "2"). On success it
     * removes the row that was at subscript when called, wherever it is now, and shows a toast.
     */
    private void memberDeleteCollect(final int subscript, String shopId) {
        LoginModle login = MyApplication.getLogin();
        // The bean is captured before the request, and the response finds it again with indexOf,
        // so the right row is removed even if rows moved while waiting. When subscript is out of
        // range the bean is null and nothing is removed.
        final MyCollectStoreBean.DataBean.ShopBean bean =
                (subscript >= 0 && subscript < list.size()) ? list.get(subscript) : null;
        HttpUtils httpUtils = new HttpUtils("https://www.shop-api.example/app/personal/memberDeleteCollect") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("message", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws JSONException when success is missing or not a boolean;
                    // that error and any other parse error are only printed, with no toast.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        int index = list.indexOf(bean);
                        if (bean != null && index >= 0) {
                            removeData(index);
                        }
                        ToastUtils.showShortToast(mContext, "删除成功");
                    } else {
                        String message = jsonObject.getString("message");
                        // A message equal to the codes string resource calls
                        // MyApplication.openLoginPw instead of showing the message as a toast.
                        if (message.equals(mContext.getString(R.string.codes))) {
                            MyApplication.openLoginPw(mContext);
                        } else {
                            ToastUtils.showShortToast(mContext, jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // login is used without a null check, so a logged-in user must exist when delete is
        // tapped.
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("type", "2");
        httpUtils.addParam("ids", shopId);
        httpUtils.clicent();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Only one open row is remembered; a row that opens later replaces the earlier reference.
        recyclers = (RecyclerItemView) view;
    }

    @Override
    public void onDownOrMove(RecyclerItemView recycler) {
        // A touch on the open row itself leaves its menu open; a touch on any other row closes the
        // open menu first.
        if (menuIsOpen()) {
            if (recyclers != recycler) {
                closeMenu();   //关闭菜单
            }
        }
    }
    /**
     * notifyItemRemoved updates only the removed row, so the rows after it move up by one
     * position. position must be from 0 to size-1, or List.remove throws.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    //关闭菜单
    public void closeMenu() {
        recyclers.closeMenu();
        recyclers = null;
    }

    /**
     * True from the time a row reports an open menu until closeMenu clears it.
     */
    public Boolean menuIsOpen() {
        if (recyclers != null) {
            return true;
        }
        return false;
    }

    public void setOnSlidListener(onSlidingViewClickListener onSlidListener) {
        onSvcl = onSlidListener;
    }

    /**
     * This adapter calls only onItemClick; deletion is done by memberDeleteCollect.
     */
    public interface onSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    class SimpleHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView textView;
        ImageView cb_isSelect;
        TextView tv_delete;
        RelativeLayout ll_left;

        public SimpleHolder(View itemView) {
            super(itemView);
            imageView= (ImageView) itemView.findViewById(R.id.iv_image);
            textView= (TextView) itemView.findViewById(R.id.tv_store_name);
            cb_isSelect= (ImageView) itemView.findViewById(R.id.cb_select);
            tv_delete= (TextView) itemView.findViewById(R.id.delete);
            ll_left= (RelativeLayout) itemView.findViewById(R.id.layout_left);

            //注册侧滑删除功能
            ((RecyclerItemView) itemView).setSlidingButtonListener(ShoucangRecyclerViewAdapter.this);
        }
    }
}
