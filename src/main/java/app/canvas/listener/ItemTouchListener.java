package app.canvas.listener;

/** A list that lets its rows be dragged to a new place or swiped away. */
public interface ItemTouchListener {
    void onItemSwiped(int position);

    /**
     * The result tells the caller whether the move was taken.
     */
    boolean onItemMoved(int fromPosition, int toPosition);
}
