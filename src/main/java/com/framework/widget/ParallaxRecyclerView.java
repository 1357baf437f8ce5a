/*
 * Adds two effects to a vertical LinearLayoutManager list. While scrolling, a negative item offset
 * overlaps the cards, CardView elevation rises down the screen, and the first visible card shifts
 * by half its scrolled-off height. For touch, onInterceptTouchEvent records the start Y and takes
 * the gesture once the finger passes touchSlop toward the open edge. onTouchEvent then turns the
 * drag distance into a Y scale pinned at the top or bottom edge, and on release animateScale eases
 * it back to 1. The touch fields are shared by both handlers and the animator.
 */
package com.framework.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 到达顶部或底部后继续拖动时整体缩放并回弹，滚动时卡片产生视差叠放效果的 RecyclerView
 */
public class ParallaxRecyclerView extends RecyclerView {

    /**
     * This is an id, not an index. After UP or CANCEL it is -1, which makes later intercepted
     * MOVEs fall through to RecyclerView.
     */
    public int activePointerId;     // 当前跟踪的手指 id
    public float touchStartY;       // 记录开始滑动的位置
    /**
     * Holds the sign and size of the last MOVE handled at an edge. When both edges are reached,
     * its sign chooses the pivot on release.
     */
    public float dragDistance;      // 拖动的距离
    /**
     * The last scale a drag applied, or 1 at rest. animateScale starts from this value.
     */
    public float overscrollScale;   // 过度滚动的缩放参数
    /**
     * The animator's start and end callbacks set this. While it is true, interception is skipped.
     */
    public boolean animating;       // 是否处于回弹动画中
    /**
     * Latched once a drag passes touchSlop at an edge, and it makes onInterceptTouchEvent return
     * true. UP, CANCEL or the next DOWN clears it.
     */
    public boolean isDragging;      // 是否处于拖动状态
    /**
     * Field initializers run after the RecyclerView constructor returns, so getContext() is
     * already available here.
     */
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();          // 最小滑动距离

    public ParallaxRecyclerView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview, returns before installing the layout manager, decoration
        // and scroll listener.
        if (isInEditMode()) {
            return;
        }
        // onScrolled casts the layout manager to LinearLayoutManager, so another manager type here
        // would make that cast fail.
        this.setLayoutManager(new LinearLayoutManager(context));
        // 底部负间距，让相邻卡片重叠
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A negative bottom offset pulls the next item up, so neighbouring cards overlap
                // by 10dp (28px at density 2.75).
                outRect.bottom = -dipToPx(context, 10);
            }
        });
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
                // Holds last minus first, so the loop below runs from one position before the
                // first visible item to one after the last.
                int itemCount = layoutManager.findLastVisibleItemPosition() - firstVisiblePosition;

                // 修改可见 item(卡片)的层级，越往下层级越高
                int currentElevation = 1;
                for (int i = firstVisiblePosition - 1; i <= firstVisiblePosition + itemCount + 1; i++) {
                    View itemView = layoutManager.findViewByPosition(i);
                    // Positions with no laid-out view, including the extra ones at either end of
                    // the range, are skipped.
                    if (null == itemView) continue;
                    //修改层级 + 修改偏移
                    if (itemView instanceof CardView) {
                        ((CardView) itemView).setCardElevation(dipToPx(context, currentElevation));
                        currentElevation += 5;
                    }

                    //处理一种偏移值遗留问题
                    float translationY = itemView.getTranslationY();
                    // Only the first visible item should keep a parallax shift, so any item below
                    // it still carrying one from an earlier scroll is reset to 0.
                    if (i > firstVisiblePosition && translationY != 0) {
                        itemView.setTranslationY(0);
                    }
                }
                // 第一个可见 item 以一半的速度偏移，形成视差
                View itemView = layoutManager.findViewByPosition(firstVisiblePosition);
                if (null == itemView) return;
                // getTop() is zero or negative while the first item is partly scrolled off, so the
                // shift is positive. For example, a top of -200px gives translationY 100px, and
                // the card moves up at half the scroll speed.
                float offsetTranslation = -(float) itemView.getTop() / 2;
                itemView.setTranslationY(offsetTranslation);
            }
        });
    }

    /**
     * 拦截触摸事件
     *
     * @param event 拿到触摸事件
     * @return 返回值:
     * false: 没用拦截
     * true: 拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        // 每次按下都从原始大小开始，回弹不沿用上一次手势的缩放
        if (action == MotionEvent.ACTION_DOWN) overscrollScale = 1f;
        // CASE 0: 按下时清除回弹动画标记
        if (animating && action == MotionEvent.ACTION_DOWN) {
            animating = false;
        }
        // CASE 1: 如果不是窗口最顶部或者最底部，不拦截事件
        if (!isEnabled() || animating || (!isAtTop() && !isAtBottom())) {
            // Falls back to RecyclerView's own interception, which keeps normal scrolling away
            // from the edges.
            return super.onInterceptTouchEvent(event);
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The first finger becomes the tracked one. onTouchEvent does the same if the DOWN
                // reaches it.
                activePointerId = event.getPointerId(0);
                isDragging = false;
                final float initialDownY = getActivePointerY(event);
                if (initialDownY == -1) return super.onInterceptTouchEvent(event);
                // touchStartY: set here and while scrolling. onTouchEvent measures dragDistance from this
                // value, so interception must see the DOWN first.
                touchStartY = initialDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                // After UP or CANCEL the id stays -1 until the next DOWN.
                if (activePointerId == -1) return super.onInterceptTouchEvent(event);
                final float y = getActivePointerY(event);
                if (y == -1) return super.onInterceptTouchEvent(event);
                // CASE 3: 到达顶部，继续向下滑动
                if (isAtTop() && !isAtBottom()) {
                    final float yDiff = y - touchStartY;
                    // At the top, only a downward move beyond touchSlop counts. An upward move
                    // stays with RecyclerView so it can scroll away from the edge.
                    if (yDiff > touchSlop && !isDragging) {
                        isDragging = true;
                    }
                }
                // CASE 4: 到达底部，继续向上滑动
                else if (!isAtTop() && isAtBottom()) {
                    final float yDiff = touchStartY - y;
                    if (yDiff > touchSlop && !isDragging) {
                        isDragging = true;
                    }
                }
                //  顶部、底部都已经到达了，继续滑动的情况
                else if (isAtTop() && isAtBottom()) {
                    // When all the content fits, a move past touchSlop in either direction starts
                    // the stretch.
                    final float yDiff = Math.abs(y - touchStartY);
                    if (yDiff > touchSlop && !isDragging) {
                        isDragging = true;
                    }
                } else {
                    // Mid-list moves are not tracked here. onTouchEvent moves touchStartY along
                    // with them instead.
                    return super.onInterceptTouchEvent(event);
                }
                break;
            case MotionEventCompat.ACTION_POINTER_UP:
                onPointerUp(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                isDragging = false;
                break;
        }
        // Returning true takes the gesture away from the children, so the rest of it reaches
        // onTouchEvent.
        return isDragging || super.onInterceptTouchEvent(event);
    }

    /**
     * 到达顶部或底部后继续拖动时对整个列表做缩放，抬起时回弹
     *
     * @param event 处理onTouchEvent事件
     * @return 返回值表示事件分发
     * true: 消耗事件不向下传递事件
     * false: 事件会向下传递
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            // 多手指触摸
            case MotionEventCompat.ACTION_POINTER_DOWN:
                final int pointerIndex = MotionEventCompat.getActionIndex(event);
                final int pointerId = event.getPointerId(pointerIndex);
                // The newest finger takes over, and its drag is still measured from the existing
                // touchStartY.
                activePointerId = pointerId;
                break;
            case MotionEventCompat.ACTION_POINTER_UP:
                onPointerUp(event);
                break;
            // 手指点击屏幕，初始化成员变量
            case MotionEvent.ACTION_DOWN:
                // overscrollScale was already reset to 1 during interception.
                activePointerId = event.getPointerId(0);
                isDragging = false;
                break;
            // 当手指在屏幕上滑动，则执行移动缩放操作
            case MotionEvent.ACTION_MOVE:
                final float y = getActivePointerY(event);
                // CASE 1: 到达顶部，继续向下滑动
                if (isAtTop() && !isAtBottom()) {
                    dragDistance = y - touchStartY;
                    // At the top, an upward move is ordinary scrolling and goes to RecyclerView
                    // unscaled.
                    if (dragDistance < 0) return super.onTouchEvent(event);
                    // For example, 500px on a 2000px-tall screen gives a fraction of 0.25 and a
                    // scale of 1.0875.
                    overscrollScale = computeOverscrollScale(dragDistance);
                    scaleFromTop(overscrollScale);
                }
                // CASE 2:  到达底部，继续向上滑动
                else if (!isAtTop() && isAtBottom()) {
                    // Positive when the finger moved up. The list then stretches upward from its
                    // fixed bottom edge.
                    dragDistance = touchStartY - y;
                    if (dragDistance < 0) return super.onTouchEvent(event);
                    overscrollScale = computeOverscrollScale(dragDistance);
                    scaleFromBottom(overscrollScale);
                }
                // CASE 3: 底部和顶部都已经到了，继续滑动
                else if (isAtTop() && isAtBottom()) {
                    dragDistance = y - touchStartY;
                    // The sign picks the edge: a downward move pins the top and an upward move
                    // pins the bottom. Both use the absolute distance.
                    if (dragDistance > 0) {
                        overscrollScale = computeOverscrollScale(dragDistance);
                        scaleFromTop(overscrollScale);
                    } else {
                        overscrollScale = computeOverscrollScale(-dragDistance);
                        scaleFromBottom(overscrollScale);
                    }
                } else {
                    // 列表中部正常滚动时跟随手指，到达边缘后拖动距离从此处算起
                    touchStartY = y;
                    return super.onTouchEvent(event);
                }
                // A stretched MOVE is consumed and not passed on, so the list does not also scroll
                // while scaled.
                return true;
            // 当手指抬起来时，触发动画，恢复原来大小
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CASE 1: 到达顶部，继续向下滑动
                if (isAtTop() && !isAtBottom()) {
                    // Pinned at the top, matching the stretch applied during the drag.
                    animateScale(true);
                }
                // CASE 2:  到达底部，继续向上滑动
                else if (!isAtTop() && isAtBottom()) {
                    animateScale(false);
                }
                // CASE 3: 底部和顶部都已经到了，继续滑动
                else if (isAtTop() && isAtBottom()) {
                    // Uses the dragDistance of the latest MOVE so the spring-back uses the same
                    // pivot as the stretch.
                    if (dragDistance > 0) {
                        animateScale(true);
                    } else {
                        animateScale(false);
                    }
                } else {
                    return super.onTouchEvent(event);
                }
                break;
        }
        // Release events still reach RecyclerView after the spring-back starts, so it can end its
        // own handling of the gesture.
        return super.onTouchEvent(event);
    }

    /**
     * 多手指触摸：抬起的是当前跟踪的手指时，改为跟踪另一根手指
     *
     * @param event event
     */
    public final void onPointerUp(MotionEvent event) {
        final int actionIndex = MotionEventCompat.getActionIndex(event);
        final int pointerId = event.getPointerId(actionIndex);
        if (pointerId == activePointerId) {
            // With two fingers down, the other finger takes over: lifting index 0 tracks index 1,
            // and lifting index 1 tracks index 0. With three or more fingers, only indices 0 and 1
            // are candidates.
            final int newPointerIndex = actionIndex == 0 ? 1 : 0;
            activePointerId = event.getPointerId(newPointerIndex);
        }
    }

    /**
     * 判断RecyclerView是不是达到了顶部
     *
     * @return 无法再向上滚动时返回 true
     */
    public final boolean isAtTop() {
        // Direction -1 checks upward scrolling. When all the content fits, isAtTop and isAtBottom
        // are both true.
        return !ViewCompat.canScrollVertically(this, -1);
    }

    // 是否到达底部：无法再向下滚动时返回 true
    public final boolean isAtBottom() {
        return !ViewCompat.canScrollVertically(this, 1);
    }

    /**
     * 获取当前跟踪手指的 Y 坐标
     *
     * @param event event
     * @return 找不到该手指时返回 -1
     */
    public final float getActivePointerY(MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(activePointerId);
        // findPointerIndex gives a negative index for an id that is not in this event, such as -1.
        if (pointerIndex < 0) return -1;
        return event.getY(pointerIndex);
    }

    /**
     * 根据拖拽距离计算缩放比例，范围 [1, 1.2]
     *
     * @param dragDistance 拖拽距离
     * @return 返回结果
     */
    public final float computeOverscrollScale(float dragDistance) {
        // The distance as a fraction of the screen height, capped at 1.
        final float dragPercent = Math.min(1f, dragDistance / getResources().getDisplayMetrics().heightPixels);
        // 2p - p² rises from 0 at p = 0 to 1 at p = 1 with a shrinking slope, so the scale climbs
        // fast at first and flattens near its cap. For example, p = 0.5 gives 0.75 / 5 + 1 = 1.15.
        return (2f * dragPercent - (float) Math.pow(dragPercent, 2)) / 5f + 1f;
    }

    /**
     * 顶部缩放
     *
     * @param scale 缩放比例
     */
    public final void scaleFromTop(float scale) {
        // A pivot at 0 keeps the top edge fixed and stretches the list downward.
        this.setPivotY(0f);
        this.setScaleY(scale);
    }

    /**
     * 底部缩放
     *
     * @param scale 缩放比例
     */
    public final void scaleFromBottom(float scale) {
        // A pivot at the current height keeps the bottom edge fixed and stretches the list upward.
        this.setPivotY(getHeight());
        this.setScaleY(scale);
    }

    /**
     * 回弹到原始大小
     *
     * @param pivotTop 是否为上边
     */
    public final void animateScale(final boolean pivotTop) {
        // Starts from the last overscrollScale. If no move happened in this gesture, that is the
        // scale of 1 set when the gesture went down.
        ValueAnimator animator = ValueAnimator.ofFloat(overscrollScale, 1f);
        // 300 ms with a decelerate factor of 2, so most of the shrink happens early.
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator(2));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                final float scale = (float) animation.getAnimatedValue();
                // Each frame reapplies the pivot the drag used, so the fixed edge does not jump.
                if (pivotTop) scaleFromTop(scale);
                else scaleFromBottom(scale);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                // Blocks interception until the end callback, unless a new DOWN clears the flag
                // first.
                animating = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * Adds 0.5 before truncating, so positive values round to the nearest pixel. For example, 10dp
     * at density 2.75 gives 27.5 + 0.5 = 28px.
     */
    public final int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
