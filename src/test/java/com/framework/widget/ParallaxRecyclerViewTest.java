/*
 * Checks the over-scroll stretch of ParallaxRecyclerView through real touch events under
 * Robolectric. A tap on a list with no rows must leave scaleY at 1. A drag that reaches the top
 * from mid-list must stretch only by the distance dragged past the top. listOf builds a laid-out
 * 300 by 400 list of fixed-height rows inside an activity, and touch sends single-pointer events
 * at x = 150.
 */
package com.framework.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivono.music.app.Stops;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParallaxRecyclerViewTest {

    private static ParallaxRecyclerView listOf(int rows) {
        Stops.startApp();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ParallaxRecyclerView list = new ParallaxRecyclerView(host, null);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Rows are 100 px high, so the 400 px list shows four of them and 30 rows give
                // 3000 px of content to scroll.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        host.setContentView(list, new ViewGroup.LayoutParams(300, 400));
        // Measures and lays out by hand at the same 300 by 400, so rows exist and scrollBy works
        // before any frame is drawn.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);
        return list;
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same and meta state is 0; obtain draws from a pool,
        // which is why the event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, 150, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aTapAtTheTopKeepsTheListAtItsSize() {
        // With no rows the list cannot scroll, and down and up at the same y carry no movement to
        // stretch by.
        ParallaxRecyclerView list = listOf(0);
        touch(list, MotionEvent.ACTION_DOWN, 100);
        touch(list, MotionEvent.ACTION_UP, 100);
        assertEquals(1f, list.getScaleY(), 0.001f);
    }

    @Test
    public void aDragFromMidListStretchesGraduallyOnceTheTopIsReached() {
        ParallaxRecyclerView list = listOf(30);
        // Starts 300 px (three rows) down, so the first moves scroll content back before any
        // stretch can begin.
        list.scrollBy(0, 300);
        touch(list, MotionEvent.ACTION_DOWN, 20);
        float y = 20;
        // Moves down 20 px per step until the list reports its top; the cap of 50 steps (1000 px)
        // is well over the 300 px scrolled.
        for (int step = 0; step < 50 && !list.isAtTop(); step++) {
            y += 20;
            touch(list, MotionEvent.ACTION_MOVE, y);
        }
        assertTrue(list.isAtTop());
        // By now the finger has moved far more than 20 px since ACTION_DOWN, but only this last 20
        // px lies past the top.
        touch(list, MotionEvent.ACTION_MOVE, y + 20);
        // 20 px past the top is a small stretch, not a jump to the whole drag's scale.
        assertTrue(list.getScaleY() < 1.05f);
    }
}
