/*
 * Installs itself as its CellLayout base's condition in the constructor. Each check returns a
 * fixed answer that differs only for one exact (index, columnSpan, columnCount) triple.
 */
package com.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NineImageLayout extends CellLayout implements CellLayout.CellCondition {

    /**
     * Only the constructor with attributes exists, which is the one used for inflation from XML.
     */
    public NineImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCondition(this);
    }

    @Override
    public boolean matches(int index, int columnSpan, int columnCount) {
        // 仅 (3, 1, 4) 满足
        if (index == 3 && columnSpan == 1 && columnCount == 4) {
            return true;
        }
        return false;
    }

    @Override
    public boolean excludes(int index, int columnSpan, int columnCount) {
        // 除 (3, 2, 4) 之外都返回 true
        if (index == 3 && columnSpan == 2 && columnCount == 4) {
            return false;
        }
        return true;
    }
}
