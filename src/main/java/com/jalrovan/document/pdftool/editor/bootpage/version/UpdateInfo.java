/*
 * Holds a version name and a download URL that are set once in the constructor; with no setters,
 * neither changes afterwards.
 */
package com.jalrovan.document.pdftool.editor.bootpage.version;

public class UpdateInfo {

    private String versionName;
    private String downloadUrl;

    public UpdateInfo(String versionName, String downloadUrl) {
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

}
