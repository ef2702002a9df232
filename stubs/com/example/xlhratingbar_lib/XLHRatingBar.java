// Stand-in for com.example.xlhratingbar_lib.XLHRatingBar: a row of five stars; tapping the n-th
// star selects n stars (tapping the only selected star clears it).
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class XLHRatingBar extends LinearLayout {

    private int countSelected;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always five stars here, starting with none selected; the star count, selected count and
        // drawables that the library reads from layout attributes are ignored.
        for (int i = 0; i < 5; i++) {
            final int count = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    countSelected = countSelected == 1 && count == 1 ? 0 : count;
                    update();
                }
            });
            addView(star);
        }
        update();
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < countSelected
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
