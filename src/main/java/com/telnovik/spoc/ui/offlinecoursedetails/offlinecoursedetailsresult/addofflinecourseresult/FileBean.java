/*
 * A plain mutable holder of four strings with no checks. All four start null, so url is null until
 * setUrl is called.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult;

/**
 * A file listed for an achievement: name, extension, size text and the uploaded key.
 */
public class FileBean {
    private String name;
    private String prefix;
    /**
     * The size is held as text, so it cannot be summed or compared as a number without parsing.
     */
    private String fileSize;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
