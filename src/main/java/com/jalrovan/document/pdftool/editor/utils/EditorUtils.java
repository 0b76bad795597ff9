/*
 * Two static hooks whose bodies are empty, so calling them does nothing.
 */
package com.jalrovan.document.pdftool.editor.utils;

public class EditorUtils {

    public static void initialize(){
    }

    public static void reset(){
    }
}
