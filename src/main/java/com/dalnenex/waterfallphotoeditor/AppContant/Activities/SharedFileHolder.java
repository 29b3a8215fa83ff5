/*
 * Holds one process-wide static path string, null until something assigns it.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

public class SharedFileHolder {
    public static String savedPath;
}
