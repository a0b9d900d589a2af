package com.telnovik.spoc.ui.livereplaylist;

/**
 * The adapter calls this with the row's current adapter position, not with the room id.
 */
public interface DeleteLiveRoomInterface {
    /**
     * 删除直播间
     *
     * @param position 直播间在列表中的位置
     */
    void deleteLiveRoom(int position);
}
