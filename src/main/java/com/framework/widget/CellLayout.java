package com.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid of square cells, three to a row. A child takes two cells when its condition matches it at
 * one cell and does not exclude it at two; every other child takes one.
 */
public class CellLayout extends ViewGroup {
    public static final int COLUMNS = 3;

    public CellCondition condition;

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCondition(CellCondition condition) {
        this.condition = condition;
        requestLayout();
    }

    public int spanOf(int index) {
        int count = getChildCount();
        // With no condition, every child takes one cell.
        if (condition != null && condition.matches(index, 1, count) && !condition.excludes(index, 2, count)) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division: a width of 301 gives 100-pixel cells and one unused pixel.
        int cell = width / COLUMNS;
        int column = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            int span = spanOf(i);
            // A row starts at the first child, after a full row, or when a two-cell child would
            // not fit. E.g. spans 2,2 take two rows, while spans 1,2 share one.
            if (column == 0 || column + span > COLUMNS) {
                column = 0;
                rows++;
            }
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cell * span, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            // Wraps to 0 once a row is exactly full, so the next child starts a new row.
            column = (column + span) % COLUMNS;
        }
        setMeasuredDimension(width, rows * cell);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l) / COLUMNS;
        int column = 0;
        // Starts at -1 so that the first child's increment puts it on row 0.
        int row = -1;
        for (int i = 0; i < getChildCount(); i++) {
            int span = spanOf(i);
            if (column == 0 || column + span > COLUMNS) {
                column = 0;
                row++;
            }
            getChildAt(i).layout(column * cell, row * cell, (column + span) * cell, (row + 1) * cell);
            column = (column + span) % COLUMNS;
        }
    }

    /** Decides the cells a child takes, by its index, a span in cells and the number of children. */
    public interface CellCondition {
        boolean matches(int index, int span, int count);

        boolean excludes(int index, int span, int count);
    }
}
