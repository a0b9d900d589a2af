/*
 * Opens the result page for a given result id as the signed-in student. The page is checked
 * against the app's own API, read in blocking calls through NetWorkFactory, so the like checks
 * follow whatever state the seed holds rather than fixed numbers. open stores the activity in
 * screen, which text, comments and comment then read. The first test reads the result, likes it,
 * and adds, likes and deletes comments. The second test deletes the student's own result and
 * checks that the course list no longer holds it. Each action is followed by a wait on a toast or
 * a row, because the page only updates after its calls return.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OfflineAchievementDiscussLogListBean;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo.OfflineCourseDetailsResultInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * A result's page, as the 成果 list opens it, for the student 13800000001: reading another group's
 * result and discussing it (seed result 1), and deleting his own (seed result 50).
 */
@RunWith(RobolectricTestRunner.class)
public class ResultInfoTest {
    private OfflineCourseDetailsResultInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.logIn(Backend.STUDENT);
    }

    /**
     * The title matching the expected one is the sign that the result has loaded; a wrong id shows
     * up as a timeout here rather than as a failed assertion.
     */
    private void open(int id, String title) throws InterruptedException {
        screen = Robolectric.buildActivity(OfflineCourseDetailsResultInfoActivity.class,
                new Intent(App.mContext, OfflineCourseDetailsResultInfoActivity.class).putExtra("offline_achievement_id", id)).setup().get();
        Backend.waitFor("the result", () -> text(screen, R.id.result_info_title).equals(title));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private RecyclerView comments() {
        return screen.findViewById(R.id.result_info_comment_recycle_view);
    }

    /** The comment row whose text is content, laid out. */
    private View comment(String content) throws InterruptedException {
        // If no row carries content, indexOf gives -1, which matches no laid-out row, so the wait
        // below never ends.
        int position = Backend.rowTexts(comments(), R.id.tv_comment_content).indexOf(content);
        Backend.waitFor("the comment laid out", () -> comments().findViewHolderForAdapterPosition(position) != null);
        return comments().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the first page of comments on result 1 straight from the API, so stored state can be
     * compared with what the screen shows.
     */
    private static List<OfflineAchievementDiscussLogListBean.DataBean> storedComments() {
        return NetWorkFactory.getInstace().create().getOfflineAchievementDiscussLogList(Map.of("achievement_id", "1", "page", "1"))
                .toBlocking().first().getData().getData();
    }

    @Test
    public void readLikeAndDiscussAResult() throws Exception {
        // State taken before any click, so that the expected counts follow the seed as it is now,
        // whether or not it is already liked.
        OfflineAchievementInfoBean before = NetWorkFactory.getInstace().create().getOfflineAchievementInfoBean(Map.of("id", "1")).toBlocking().first().getData();
        open(1, "记事本");
        assertEquals("陈静", text(screen, R.id.tv_result_user_name));
        assertEquals("第二组", text(screen, R.id.tv_result_group));
        assertEquals("实现了打开和保存文件。", text(screen, R.id.result_info_content));
        assertEquals(List.of("截图.png"), Backend.rowTexts(screen.findViewById(R.id.result_info_recycle_view), R.id.tv_offline_course_result_name));
        assertEquals("not mine", View.GONE, screen.findViewById(R.id.tv_result_delete).getVisibility());
        // The edit button is hidden along with the delete button when the result belongs to
        // another group.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_result_update).getVisibility());
        Backend.waitInTime("the comments", () -> Backend.rowTexts(comments(), R.id.tv_comment_content).contains("完成得不错。"));
        // A comment reloads the list with autoRefresh, which does nothing until this refresh has ended.
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        Backend.waitInTime("the refresh to end", () -> refresh.getState() == RefreshState.None);
        View teacher = comment("完成得不错。");
        assertEquals("王老师", ((TextView) teacher.findViewById(R.id.tv_result_user_name)).getText().toString());
        assertEquals(View.GONE, teacher.findViewById(R.id.tv_delete_comment).getVisibility());

        // The change one click makes: -1 when the result is already liked and +1 when it is not.
        // For example, 3 likes and not yet liked should show 4 and the toast "已点赞".
        int liked = before.getHas_like() == 1 ? -1 : 1;
        Backend.click(screen.findViewById(R.id.img_has_like));
        // The count is checked right after the click, before the toast is awaited, so it must
        // update on the screen without waiting for the reload.
        assertEquals(String.valueOf(before.getLikes_count() + liked), text(screen, R.id.tv_has_like_count));
        Backend.waitFor("the like", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(liked == 1 ? "已点赞" : "已取消点赞", ShadowToast.getTextOfLatestToast());
        OfflineAchievementInfoBean after = NetWorkFactory.getInstace().create().getOfflineAchievementInfoBean(Map.of("id", "1")).toBlocking().first().getData();
        // has_like flips between 0 and 1, so 1 minus the old value is the value that should now be
        // stored.
        assertEquals(1 - before.getHas_like(), after.getHas_like());
        assertEquals(before.getLikes_count() + liked, after.getLikes_count());

        // Sending with an empty input is refused with a toast and posts nothing.
        Backend.click(screen.findViewById(R.id.btn_send));
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_content)).setText("保存前能提示一下就更好了");
        Backend.click(screen.findViewById(R.id.btn_send));
        Backend.waitInTime("my comment", () -> Backend.rowTexts(comments(), R.id.tv_comment_content).contains("保存前能提示一下就更好了"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        View mine = comment("保存前能提示一下就更好了");
        assertEquals("李明", ((TextView) mine.findViewById(R.id.tv_result_user_name)).getText().toString());
        // Unlike the teacher's comment, the student's own comment shows a delete button.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_delete_comment).getVisibility());

        // The list has reloaded since the comment was posted, so the earlier row view may no
        // longer belong to that comment and has to be looked up again.
        teacher = comment("完成得不错。");
        // Stored state of seed comment 1 before it is liked, so the expected change follows that
        // state.
        OfflineAchievementDiscussLogListBean.DataBean seed = storedComments().stream().filter(c -> c.getId() == 1).findFirst().get();
        int likedComment = seed.getHas_like() == 1 ? -1 : 1;
        Backend.click(teacher.findViewById(R.id.img_has_like));
        Backend.waitFor("the comment's like", () -> (likedComment == 1 ? "已点赞" : "已取消点赞").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(seed.getLikes_count() + likedComment), ((TextView) comment("完成得不错。").findViewById(R.id.tv_has_like_count)).getText().toString());
        seed = storedComments().stream().filter(c -> c.getId() == 1).findFirst().get();
        // Stored has_like is 1 after a like and 0 after an unlike.
        assertEquals(likedComment == 1 ? 1 : 0, seed.getHas_like());

        // The row disappears from the list as soon as delete is clicked; the toast then confirms
        // the call, and the API must no longer return the comment.
        Backend.click(comment("保存前能提示一下就更好了").findViewById(R.id.tv_delete_comment));
        assertFalse(Backend.rowTexts(comments(), R.id.tv_comment_content).contains("保存前能提示一下就更好了"));
        Backend.waitFor("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(storedComments().stream().noneMatch(c -> c.getContent().equals("保存前能提示一下就更好了")));
    }

    @Test
    public void deleteMyResult() throws Exception {
        open(50, "图书馆类图");
        // The result belongs to the student, so the edit button is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_result_update).getVisibility());
        Backend.click(screen.findViewById(R.id.tv_result_delete));
        Backend.waitFor("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The course's result list is read as raw JSON, and no row may still carry id 50.
        for (JsonElement row : NetWorkFactory.getInstace().create().getOfflineAchievementListBean(Map.of("course_offline_id", "2")).toBlocking().first().getAsJsonArray("data")) {
            assertNotEquals(50, row.getAsJsonObject().get("id").getAsInt());
        }
    }
}
