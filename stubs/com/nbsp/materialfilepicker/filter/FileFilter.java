/*
 * Stand-in for MaterialFilePicker's com.nbsp.materialfilepicker.filter.FileFilter: a file filter that
 * can travel in a Bundle.
 */
package com.nbsp.materialfilepicker.filter;

import java.io.Serializable;

public interface FileFilter extends java.io.FileFilter, Serializable {
}
