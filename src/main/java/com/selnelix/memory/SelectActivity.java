/*
 * Shows the grid-size selection screen. Each of its three styled buttons gets its own click
 * listener, and startMemoryGame launches MemoryActivity with the chosen layout number in the
 * intent.
 */
package com.selnelix.memory;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Button;

import com.google.android.apps.analytics.i;
import com.selnelix.flashcard.AppConfig;
import com.selnelix.flashcard.LayoutResources;
import com.selnelix.flashcard.ViewResources;

public class SelectActivity extends FragmentActivity {
   
	private static i analytics;
	
    /**
     * MemoryActivity reads this value under the MEMORY_LAYOUT key and maps 1, 2 and 3 to the 4x2,
     * 4x3 and 4x4 grids.
     */
    final void startMemoryGame( int layout) {
        Intent intent = new Intent(this, MemoryActivity.class);
        intent.putExtra("MEMORY_LAYOUT", layout);
        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("MemoryGame", "test");
        // The config is loaded before any game screen opens. MemoryCardView uses
        // AppConfig.includeVoice and includeSound as defaults for its preferences.
        AppConfig.loadFromResources(this);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "BradBunR.ttf");
        this.setContentView(LayoutResources.memory_select);
        Button button4x2 = (Button)this.findViewById(ViewResources.btn4x2);
        Button button4x3 = (Button)this.findViewById(ViewResources.btn4x3);
        Button button4x4 = (Button)this.findViewById(ViewResources.btn4x4);
        button4x4.setTypeface(typeface);
        button4x3.setTypeface(typeface);
        button4x2.setTypeface(typeface);
        button4x2.setOnClickListener(new Layout4x2ClickListener(this));
        button4x3.setOnClickListener(new Layout4x3ClickListener(this));
        button4x4.setOnClickListener(new Layout4x4ClickListener(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(analytics != null) {
            analytics.d();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
