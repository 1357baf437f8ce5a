/*
 * Gives a vertical LinearLayoutManager list overlapping cards, elevation rising down the screen
 * and half-speed parallax on the first visible card, with no touch handling of its own. The
 * decoration gives every item a -100dp bottom offset so the next card overlaps it. The adapter's
 * last item gets 0 instead, so the list ends with that card at full height.
 */
package com.framework.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片重叠并带视差偏移效果的 RecyclerView，最后一项不重叠
 */
public class ParallaxRecyclerViewa extends RecyclerView {

    public ParallaxRecyclerViewa(Context context) {
        // Delegates with null attributes, so creating the view in code uses the same setup as
        // inflating it.
        this(context, null);
    }

    public ParallaxRecyclerViewa(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        this.setLayoutManager(new LinearLayoutManager(context));
        // Inserted at index getChildCount(), which is 0 in the constructor because no children
        // exist yet, so this decoration comes first.
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Log.e("测试", parent.getChildLayoutPosition(view) + "");
                // getAdapter() is read during layout, so an adapter must be set before items are
                // laid out. itemCount - 1 marks the last item.
                if (parent.getChildLayoutPosition(view) == getAdapter().getItemCount() - 1) {
                    outRect.bottom = dipToPx(context, 0);
                } else {
                    // About 100dp of each card is covered by the next one, which is -300px at
                    // density 3.
                    outRect.bottom = -dipToPx(context, 100);
                }
            }
        }, getChildCount());
        // 监听滚动, 处理 item 的偏移
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Holds last minus first, so the loop runs from one position above the first
                // visible item to one below the last.
                int itemCount = layoutManager.findLastVisibleItemPosition() - firstVisiblePosition;

                // 修改可见 item(卡片)的层级，越往下层级越高
                int currentElevation = 1;
                // Positions with no laid-out view are skipped.
                for (int i = firstVisiblePosition - 1; i <= firstVisiblePosition + itemCount + 1; i++) {
                    View itemView = layoutManager.findViewByPosition(i);
                    if (null == itemView) continue;
                    //修改层级 + 修改偏移
                    if (itemView instanceof CardView) {
                        ((CardView) itemView).setCardElevation(dipToPx(context, currentElevation));
                        // Elevations go 1, 6, 11 ... dp down the screen, so each lower card sits
                        // over the one above.
                        currentElevation += 5;
                    }
                    //处理一种偏移值遗留问题
                    float translationY = itemView.getTranslationY();
                    if (i > firstVisiblePosition && translationY != 0) {
                        // Clears a parallax shift left on any item below the first visible one.
                        itemView.setTranslationY(0);
                    }
                }
                // 第一个可见 item 以一半的速度偏移，形成视差
                View itemView = layoutManager.findViewByPosition(firstVisiblePosition);
                if (null == itemView) return;
                // A top of -150px shifts the card down 75px, which halves its apparent scroll
                // speed.
                float offsetTranslation = -(float) itemView.getTop() / 2;
                itemView.setTranslationY(offsetTranslation);
            }
        });
    }

    public final int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds positive values to the nearest pixel, and 0dp gives 0.
        return (int) (dip * density + 0.5f);
    }
}
