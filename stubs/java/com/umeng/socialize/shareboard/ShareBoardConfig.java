/*
 * Stand-in for UMeng share (com.umeng.socialize), which no registry serves: the look of the share
 * board. The stand-in's board is a plain list, so the item shape is only kept.
 */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    private int menuItemBackgroundShape;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }
}
