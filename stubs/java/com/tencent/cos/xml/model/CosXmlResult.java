/*
 * Stand-in for the Tencent COS SDK (com.tencent.cos.xml), which no registry serves: a finished
 * request's result, with the URL that serves the object.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
