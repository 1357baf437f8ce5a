package app.canvas.listener;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a row's drag handle is touched, so that the row's drag can start. */
public interface ViewHolderCallback {
    /**
     * Gets the row itself rather than its position, so it can be handed straight to a drag helper.
     */
    void onViewHolderSelected(RecyclerView.ViewHolder viewHolder);
}
