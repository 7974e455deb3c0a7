/*
 * Shows the poem pages: onCreate inflates the page2 layout and gives its ViewPager a
 * PoemPagerAdapter built with this activity, whose pages the pager then displays.
 */
package com.example.muhammadfahim.poetry;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.appnote.shujaabadifree.R;

public class page2 extends AppCompatActivity {
    ViewPager viewPager;
    PoemPagerAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page2);


        viewPager=findViewById(R.id.viewPager);

        adapter=new PoemPagerAdapter(this);

        viewPager.setAdapter(adapter);

    }
}
