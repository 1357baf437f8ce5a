/*
 * Stand-in for MaterialFilePicker's com.nbsp.materialfilepicker.filter.CompositeFilter: accepts the
 * files that every one of its filters accepts.
 */
package com.nbsp.materialfilepicker.filter;

import java.io.File;
import java.util.List;

public class CompositeFilter implements FileFilter {

    private final List<? extends FileFilter> filters;

    public CompositeFilter(List<? extends FileFilter> filters) {
        this.filters = filters;
    }

    @Override
    public boolean accept(File file) {
        for (FileFilter filter : filters) {
            if (!filter.accept(file)) {
                return false;
            }
        }
        return true;
    }
}
