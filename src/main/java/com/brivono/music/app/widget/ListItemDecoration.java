/*
 * RecyclerView asks getItemOffsets for each row. The decoration gives every row a leading gap of
 * offset and adds a trailing gap of the same size to the row at position itemCount - 1.
 */
package com.brivono.music.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the rows of a linear list: the offset before every row, and after the last one.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    public final Type type;
    public final int itemCount;
    public int offset;

    public ListItemDecoration(Type type, int itemCount) {
        this.type = type;
        this.itemCount = itemCount;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // itemCount is fixed at construction, so the trailing gap follows that count rather than
        // the adapter's current size.
        int after = position == itemCount - 1 ? offset : 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager is treated as vertical. With an offset of 16 in a vertical
        // list, each row gets top 16, and the last row also gets bottom 16.
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(offset, 0, after, 0);
        } else {
            outRect.set(0, offset, 0, after);
        }
    }

    public enum Type {
        LINEAR
    }
}
