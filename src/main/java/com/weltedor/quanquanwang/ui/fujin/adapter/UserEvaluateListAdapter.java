/*
 * Provides ListView rows for user reviews held as Evaluate records, using two row layouts: one for
 * entries whose isWithImage is 4 and one for every other value. getViewTypeCount and
 * getItemViewType tell the list about the two types, so a recycled row is only handed back for the
 * same layout. getView inflates a layout only when no row is recycled. On every call it then sets
 * iv_user_img to the Evaluate's icon, rendered through CreateRoundImageWithBorder. The backing
 * list starts empty, and getCount, getItem and getView all index into it by position.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.view.CreateRoundImageWithBorder;

import java.util.ArrayList;

public class UserEvaluateListAdapter extends BaseAdapter {
    private ArrayList<Evaluate> list = new ArrayList<Evaluate>();
    private LayoutInflater inflater;
    private Context context;

    public UserEvaluateListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so an id follows the slot and not the Evaluate placed
        // in it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // This must cover every value getItemViewType can return, which is 0 and 1. ListView
        // expects view types in the range 0 to count minus 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact value 4 selects type 1. For example, 0, 3 or 5 all give type 0 and the
        // plain layout.
        return list.get(position).getIsWithImage() == 4 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The layout is inflated only when no view is recycled; the list view recycles a row only
        // into one of the same view type. The round icon is set on every call.
        if (null == convertView) {
            // This uses the same test as getItemViewType, so the inflated layout always matches
            // the view type under which ListView will later recycle this row.
            if (list.get(position).getIsWithImage() == 4) {
                convertView = inflater.inflate(R.layout.item_user_evaluate_with_img, null);
            } else {
                convertView = inflater.inflate(R.layout.item_user_evaluate, null);
            }
        }
        // Both layouts must contain iv_user_img, because it is looked up on every row whichever
        // layout was inflated.
        ImageView img_userIcon = (ImageView) convertView.findViewById(R.id.iv_user_img);
        // Each row builds its own CreateRoundImageWithBorder from the Bitmap held in the
        // Evaluate.
        CreateRoundImageWithBorder roundImage = new CreateRoundImageWithBorder(context);
        // The Bitmap comes straight from the Evaluate at this position and is not checked before
        // being passed to getRoundImageWithBorder.
        img_userIcon.setImageDrawable(roundImage.getRoundImageWithBorder(list.get(position).getUserIcon()));
        return convertView;
    }

    /**
     * Holds one review record. As a non-static inner class, each instance can only be created
     * through an instance of the enclosing adapter.
     */
    class Evaluate {
        String userName;
        Bitmap userIcon;
        String evaluateDate;
        String evaluateBody;

        /**
         * getItemViewType and getView compare this against 4 to choose the row layout.
         */
        int isWithImage;
        ArrayList<Bitmap> evaluateImage;
        int evaluateType;

        String goodsInfo;
        String buyDate;

        int praiseNum;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Bitmap getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(Bitmap userIcon) {
            this.userIcon = userIcon;
        }

        public String getEvaluateDate() {
            return evaluateDate;
        }

        public void setEvaluateDate(String evaluateDate) {
            this.evaluateDate = evaluateDate;
        }

        public String getEvaluateBody() {
            return evaluateBody;
        }

        public void setEvaluateBody(String evaluateBody) {
            this.evaluateBody = evaluateBody;
        }

        public int getIsWithImage() {
            return isWithImage;
        }

        public void setIsWithImage(int isWithImage) {
            this.isWithImage = isWithImage;
        }

        public ArrayList<Bitmap> getEvaluateImage() {
            return evaluateImage;
        }

        public void setEvaluateImage(ArrayList<Bitmap> evaluateImage) {
            this.evaluateImage = evaluateImage;
        }

        public int getEvaluateType() {
            return evaluateType;
        }

        public void setEvaluateType(int evaluateType) {
            this.evaluateType = evaluateType;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getBuyDate() {
            return buyDate;
        }

        public void setBuyDate(String buyDate) {
            this.buyDate = buyDate;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        /**
         * Each argument is stored unchanged in the field of the same name; the Bitmap and the
         * image list are kept by reference, not copied.
         */
        public Evaluate(String userName, Bitmap userIcon, String evaluateDate, String evaluateBody, int isWithImage, ArrayList<Bitmap> evaluateImage, int evaluateType, String goodsInfo, String buyDate, int praiseNum) {
            this.userName = userName;
            this.userIcon = userIcon;
            this.evaluateDate = evaluateDate;
            this.evaluateBody = evaluateBody;
            this.isWithImage = isWithImage;
            this.evaluateImage = evaluateImage;
            this.evaluateType = evaluateType;
            this.goodsInfo = goodsInfo;
            this.buyDate = buyDate;
            this.praiseNum = praiseNum;
        }
    }
}
