/*
 * Shows one row per spec entry, with two name labels and an extra-price field. Text typed into the
 * price field is written straight back into that row's DataBean, so the caller's list always holds
 * the current prices. Clicks on either name label are passed to the listener registered through
 * setOnItemClickListener, together with the row position.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.AddGoodsGuiGeBean;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

public class AddGoodsAdapter extends RecyclerView.Adapter<AddGoodsAdapter.ViewHolder> {
    private Context mContext;
    OnItemClickListener itemClickListener;
    List<AddGoodsGuiGeBean.DataBean> list;
    private OrderNewItemAdapter orderAllAdapter2;


    public AddGoodsAdapter(Context context, List<AddGoodsGuiGeBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addgoods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The old watcher must come off before the text is set. Otherwise a recycled row's setText
        // would fire the previous row's watcher and overwrite that row's price.
        TextWT(holder.itemAddGoodsZhuijiaPriceEt, list.get(position));
        holder.itemAddGoodsShuxing.setText(list.get(position).getProName());
        holder.itemAddGoodsGuige.setText(list.get(position).getProName2());
        holder.itemAddGoodsShuxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any click. The position passed is the one
                // captured when the row was bound.
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemAddGoodsGuige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_add_goods_shuxing)
        TextView itemAddGoodsShuxing;
        @BindView(R.id.item_add_goods_guige)
        TextView itemAddGoodsGuige;
        @BindView(R.id.item_add_goods_zhuijia_price_et)
        EditText itemAddGoodsZhuijiaPriceEt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void TextWT(final EditText textView, final AddGoodsGuiGeBean.DataBean evaluate) {
        // The view's tag holds the watcher currently attached, so rebinding can find it and remove
        // it.
        if (textView.getTag() instanceof TextWatcher) {
            textView.removeTextChangedListener((TextWatcher) textView.getTag());
        }
        if (TextUtils.isEmpty(evaluate.getAddPrice())) {
            textView.setText("");
        } else {
            textView.setText(evaluate.getAddPrice());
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
                // An emptied field stores "" rather than null.
                if (TextUtils.isEmpty(s)) {
                    evaluate.setAddPrice("");
                } else {
                    evaluate.setAddPrice(String.valueOf(s));
                }

            }
        };
        textView.addTextChangedListener(textWatcher);
        textView.setTag(textWatcher);
    }


    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return list.size();
    }
}
