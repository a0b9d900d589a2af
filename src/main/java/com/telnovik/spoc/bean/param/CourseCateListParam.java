package com.telnovik.spoc.bean.param;

/**
 * The body of the course-cate/get-list variant that takes one.
 */
public class CourseCateListParam {
}
