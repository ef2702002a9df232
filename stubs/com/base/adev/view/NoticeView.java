/*
 * Stand-in for com.base.adev.view.NoticeView (the author's unserved base library): a vertical
 * notice ticker. setResource gives the texts and shows the first, start(ms) moves to the next text
 * every ms (sliding up), and a tap reports the index of the text shown.
 */
package com.base.adev.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A Runnable posted on the view moves the index on modulo the list size and posts itself again
 * after each interval. start removes any pending run first, so calling it twice does not double
 * the pace, and it only runs with two or more texts. The ticker stops on detach and starts again
 * on attach once an interval is set. An empty list shows blank text, and a tap on it reports
 * nothing.
 */
public class NoticeView extends TextSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener {

    public interface OnItemClick {
        void Click(int index);
    }

    private List<String> resource = new ArrayList<>();
    private int index;
    private int interval;
    private OnItemClick onItemClick;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % resource.size();
            setText(resource.get(index));
            postDelayed(this, interval);
        }
    };

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(this);
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(13);
        return textView;
    }

    public void setResource(ArrayList<String> list) {
        resource = list;
        index = 0;
        setCurrentText(list.isEmpty() ? "" : list.get(0));
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void start(int interval) {
        this.interval = interval;
        removeCallbacks(next);
        if (resource.size() > 1) {
            postDelayed(next, interval);
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClick != null && index < resource.size()) {
            onItemClick.Click(index);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (interval > 0) {
            start(interval);
        }
    }
}
