/*
 * Callback through which the file-list adapter reports a delete tap by row position.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult;

public interface DeleteResultFileInterface {
    /**
     * 删除文件
     */
    void delFileItem(int position);
}
