/*
 * Holds the version-update details returned by getUpdate. Its toString builds the text of the
 * update prompt.
 */
package org.evvidex.moneygame.api;

public class jsonUpdate {
    private String id;

    private String vertion_Code;
    private String apk_Path;
    private String apk_size;
    private String caption;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVertion_Code() {
        return vertion_Code;
    }

    public void setVertion_Code(String vertionCode) {
        vertion_Code = vertionCode;
    }

    public String getApk_Path() {
        return apk_Path;
    }

    public void setApk_Path(String apkPath) {
        apk_Path = apkPath;
    }

    public String getApk_size() {
        return apk_size;
    }

    public void setApk_size(String apkSize) {
        apk_size = apkSize;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public String toString() {
        // Uses the platform line separator, so the prompt reads: the size in MB, then the caption,
        // a blank line, and a fixed question line. A null caption prints as "null".
        String crlr = System.getProperty("line.separator");
        return "سایز:" + getApk_size() + " MB" + crlr +
                getCaption() + crlr + crlr +
                "بروزرسانی دانلود و نصب شود ؟";
    }
}
