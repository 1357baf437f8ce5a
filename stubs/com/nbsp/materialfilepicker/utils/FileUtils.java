/*
 * Stand-in for MaterialFilePicker's com.nbsp.materialfilepicker.utils.FileUtils: lists a directory
 * (directories first, then by name) and walks up the file tree.
 */
package com.nbsp.materialfilepicker.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileUtils {

    public static List<File> getFileList(File directory, FileFilter filter) {
        File[] files = directory.listFiles(filter);
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, (f1, f2) -> f1.isDirectory() != f2.isDirectory()
                ? (f1.isDirectory() ? -1 : 1) : f1.getName().compareToIgnoreCase(f2.getName()));
        return list;
    }

    public static File getParentOrNull(File file) {
        return file.getParentFile();
    }

    /** Whether possibleParent is maybeChild itself or one of the directories above it. */
    public static boolean isParent(File maybeChild, File possibleParent) {
        for (File file = maybeChild; file != null; file = file.getParentFile()) {
            if (file.equals(possibleParent)) {
                return true;
            }
        }
        return false;
    }
}
