/*
 * Stand-in for MaterialFilePicker's com.nbsp.materialfilepicker.utils.FileTypeUtils: tells a
 * directory from a file, each with its icon.
 */
package com.nbsp.materialfilepicker.utils;

import java.io.File;

public class FileTypeUtils {

    public enum FileType {
        DIRECTORY(android.R.drawable.ic_menu_agenda),
        DOCUMENT(android.R.drawable.ic_menu_info_details);

        private final int icon;

        FileType(int icon) {
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }
    }

    public static FileType getFileType(File file) {
        // Any plain file is DOCUMENT here; the library picks a type by extension.
        return file.isDirectory() ? FileType.DIRECTORY : FileType.DOCUMENT;
    }
}
