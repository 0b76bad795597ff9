package com.jalrovan.document.pdftool.editor.bootpage.version;

/**
 * Holder read by the version dialog binding. It has only getters.
 */
public class UpdateInfo {

    private String versionName;
    private String downloadUrl;


    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

}
