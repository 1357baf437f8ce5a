/*
 * Stand-in for MaterialFilePicker's com.nbsp.materialfilepicker.ui.OnItemClickListener: a click on
 * the row at a position of the directory list.
 */
package com.nbsp.materialfilepicker.ui;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
