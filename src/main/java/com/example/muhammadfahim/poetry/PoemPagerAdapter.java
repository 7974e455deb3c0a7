/*
 * Supplies a ViewPager with one centered TextView per entry of the poems string array, which the
 * constructor reads once. The pager asks getCount for the page total, calls instantiateItem to
 * build and attach a page, and calls destroyItem to detach it.
 */
package com.example.muhammadfahim.poetry;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appnote.shujaabadifree.R;

/** One page a poem, from the string array poems. */
public class PoemPagerAdapter extends PagerAdapter {
    Context context;
    String[] poems;

    public PoemPagerAdapter(Context context) {
        this.context = context;
        poems = context.getResources().getStringArray(R.array.poems);
    }

    @Override
    public int getCount() {
        return poems.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object instantiateItem returns, so identity is the whole
        // test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView poem = new TextView(context);
        poem.setGravity(Gravity.CENTER);
        poem.setTextSize(20);
        poem.setText(poems[position]);
        // The page must join the container before returning, or the pager has no child to show for
        // this position.
        container.addView(poem);
        return poem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
