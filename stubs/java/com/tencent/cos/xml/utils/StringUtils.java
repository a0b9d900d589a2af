/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: its string
 * helper.
 */
package com.tencent.cos.xml.utils;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
