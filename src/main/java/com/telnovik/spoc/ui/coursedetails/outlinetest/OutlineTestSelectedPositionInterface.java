/*
 * Callback contract that turns a map keyed by integer position into a list of selected positions.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import java.util.List;
import java.util.Map;

public interface OutlineTestSelectedPositionInterface {
    List<Integer> selectedPosition(Map<Integer, String> map);
}
