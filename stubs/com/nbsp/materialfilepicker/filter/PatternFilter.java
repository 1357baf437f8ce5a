/*
 * Stand-in for MaterialFilePicker's com.nbsp.materialfilepicker.filter.PatternFilter: accepts the
 * files whose name matches the pattern, and every directory unless directories are filtered too.
 */
package com.nbsp.materialfilepicker.filter;

import java.io.File;
import java.util.regex.Pattern;

public class PatternFilter implements FileFilter {

    private final Pattern pattern;
    private final boolean directoriesFilter;

    public PatternFilter(Pattern pattern, boolean directoriesFilter) {
        this.pattern = pattern;
        this.directoriesFilter = directoriesFilter;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory() && !directoriesFilter || pattern.matcher(file.getName()).matches();
    }
}
