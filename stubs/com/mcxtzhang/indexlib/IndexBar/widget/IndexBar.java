// Stand-in for com.mcxtzhang.indexlib.IndexBar.widget.IndexBar (IndexBar 1.x): a vertical strip
// of index letters beside a list. Touching a letter shows it in the hint view and scrolls the
// list to the first row with that tag. Without a pinyin library, a row's tag is the first letter
// of its target when that is an ASCII letter, else "#".
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final List<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataHelper dataHelper = new DataHelper();
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;
    private int headerViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xff666666);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        buildIndexes();
    }

    public DataHelper getDataHelper() {
        return dataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        buildIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        dataHelper.fillTags(sourceDatas);
        buildIndexes();
        return this;
    }

    private void buildIndexes() {
        indexes.clear();
        if (needRealIndex && sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!indexes.contains(bean.getBaseIndexTag())) {
                    indexes.add(bean.getBaseIndexTag());
                }
            }
        } else {
            for (int i = 0; i < LETTERS.length(); i++) {
                indexes.add(String.valueOf(LETTERS.charAt(i)));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(String.valueOf(indexes.get(i)), getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return true;
        }
        int i = (int) (event.getY() / getHeight() * indexes.size());
        i = Math.max(0, Math.min(indexes.size() - 1, i));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String tag = indexes.get(i);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(tag);
                }
                scrollToTag(tag);
                break;
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                break;
        }
        return true;
    }

    private void scrollToTag(String tag) {
        if (layoutManager == null || sourceDatas == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }

    /** Sorts rows by index tag ("#" last), then by target; rows that need no pinyin keep the tag they set. */
    public static class DataHelper {

        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            fillTags(datas);
            Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean l, BaseIndexPinyinBean r) {
                    String lt = l.getBaseIndexTag(), rt = r.getBaseIndexTag();
                    if (!lt.equals(rt)) {
                        return "#".equals(lt) ? 1 : "#".equals(rt) ? -1 : lt.compareTo(rt);
                    }
                    return l.getTarget().compareTo(r.getTarget());
                }
            });
        }

        void fillTags(List<? extends BaseIndexPinyinBean> datas) {
            for (BaseIndexPinyinBean bean : datas) {
                if (bean.isNeedToPinyin()) {
                    String target = bean.getTarget();
                    char c = target == null || target.isEmpty() ? '#' : Character.toUpperCase(target.charAt(0));
                    bean.setBaseIndexTag(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#");
                }
            }
        }
    }
}
