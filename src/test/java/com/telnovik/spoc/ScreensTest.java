/*
 * Opens every activity of the app one after another in a single Robolectric test. Each is built
 * from an explicit intent carrying the extras that screen reads, taken through setup and a run of
 * the main looper, then torn down. The test server and a binding for the chat service are set up
 * first, so screens that request data or bind the chat service have something to reach. Any screen
 * that throws on that path fails the test with its name attached.
 */
package com.telnovik.spoc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telnovik.spoc.ui.about.AboutActivity;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.ScoreShowDialogActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss.AddCourseDetailsDiscussActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss.CourseDetailsDiscussInfoActivity;
import com.telnovik.spoc.ui.coursedetails.faceimg.FaceImgActivity;
import com.telnovik.spoc.ui.coursedetails.outlinetest.HomeworkSubmitSuccessActivity;
import com.telnovik.spoc.ui.coursedetails.outlinetest.OutlineTestActivity;
import com.telnovik.spoc.ui.coursedetails.webviewloadfile.WebViewLoadFileActivity;
import com.telnovik.spoc.ui.coursedetailsdiscussdetails.CourseDetailsDiscussDetailsActivity;
import com.telnovik.spoc.ui.examination.ExaminationActivity;
import com.telnovik.spoc.ui.feedback.FeedBackActivity;
import com.telnovik.spoc.ui.livebackplaylist.LiveBackPlayListActivity;
import com.telnovik.spoc.ui.livereplaylist.LiveReplayListActivity;
import com.telnovik.spoc.ui.livereplaylist.ShareActivity;
import com.telnovik.spoc.ui.livereplaylist.StartLiveReplayActivity;
import com.telnovik.spoc.ui.livereplaylist.createlivereplay.CreateLiveReplayActivity;
import com.telnovik.spoc.ui.livereplaylist.liveplayer.LivePlayerActivity;
import com.telnovik.spoc.ui.livereplaylist.livepusher.LivePusherActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.login.forgetpassword.ForgetPasswordActivity;
import com.telnovik.spoc.ui.main.MainActivity;
import com.telnovik.spoc.ui.main.homevideocomments.HomeVideoCommentsActivity;
import com.telnovik.spoc.ui.messagecenter.MessageCenterActivity;
import com.telnovik.spoc.ui.myfollowinglivelist.MyFollowingLiveListActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.checkinwithqrcode.CheckInWithQRCodeActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.randomrollcall.RandomRollCallActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.SingInListActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinsuccess.SingInSuccessActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo.TestAttendanceInfoActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult.AddOfflineCourseResultActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo.OfflineCourseDetailsResultInfoActivity;
import com.telnovik.spoc.ui.offlinecoursefeedback.OfflineCourseFeedBackActivity;
import com.telnovik.spoc.ui.postvideomomentatteacher.PostVideoMomentAtTeacherActivity;
import com.telnovik.spoc.ui.postvideomovement.PostVideoMovementActivity;
import com.telnovik.spoc.ui.register.RegisterActivity;
import com.telnovik.spoc.ui.searchtovideo.SearchToVideoActivity;
import com.telnovik.spoc.ui.searchvideoplay.SearchVideoPlayActivity;
import com.telnovik.spoc.ui.setting.SettingActivity;
import com.telnovik.spoc.ui.teachercollection.TeacherCollectionActivity;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;
import com.telnovik.spoc.ui.teacherhome.liveplaybackplayer.LivePlayBackPlayerActivity;
import com.telnovik.spoc.ui.teachersubscribe.TeacherSubscribeActivity;
import com.telnovik.spoc.ui.userinfo.faceurlalready.FaceUrlAlreadyActivity;
import com.telnovik.spoc.ui.userinfo.updatemobile.UpdateMobileActivity;
import com.telnovik.spoc.ui.userinfo.updatepassword.UpdatePasswordActivity;
import com.telnovik.spoc.ui.userinfo.userinfo.UserInfoActivity;
import com.telnovik.spoc.ui.userinfo.userinfostudent.UserInfoStudentActivity;
import com.telnovik.spoc.ui.userinfo.userinfoteacher.UserInfoTeacherActivity;
import com.telnovik.spoc.dome.videoplayer.VideoPlayerActivity;
import com.telnovik.spoc.dome.videoplayer.homevideoplay.HomeVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every screen of the build opens from its intent, with the extras its code reads: its layout
 * inflates and every bound view is there with the type the code casts it to.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Builds an explicit intent for the screen from alternating key/value pairs: each even index
     * is a String key and the value follows it.
     */
    private static Intent open(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(App.mContext, screen);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            // Integer and String go through their own putExtra overloads, so a screen reading
            // getIntExtra or getStringExtra finds the type it expects; e.g. ("id", 1) becomes an
            // int extra, while ("time", "1700000000") stays a String. Any other value type fails
            // the String cast with ClassCastException.
            if (value instanceof Integer) intent.putExtra((String) extras[i], (Integer) value);
            else intent.putExtra((String) extras[i], (String) value);
        }
        return intent;
    }

    @Test
    public void everyScreenOpens() throws Exception {
        // Besides the server, start resets the static click debouncing and the picker and toast
        // timers, so the run begins as a new app process would.
        Backend.start();
        // Registers the chat service's binder with the shadow application, so screens that bind
        // JWebSocketClientService get connected to it. onStartCommand is never called here, so its
        // client stays null and no socket is opened.
        Backend.chatService();
        // The array order is the order in which the screens open. The extras follow what each
        // screen reads: user_id is a String for the teacher screens, while live_id, id and the
        // course ids are ints.
        Intent[] screens = {
                open(MainActivity.class), open(LoginActivity.class), open(RegisterActivity.class),
                open(ForgetPasswordActivity.class), open(AboutActivity.class),
                open(CourseDetailsActivity.class, "id", 1), open(ScoreShowDialogActivity.class, "score", 8),
                open(AddCourseDetailsDiscussActivity.class, "course_id", 1),
                open(CourseDetailsDiscussInfoActivity.class, "course_id", 1, "id", 1),
                open(FaceImgActivity.class, "id", 2), open(HomeworkSubmitSuccessActivity.class),
                open(OutlineTestActivity.class, "id", 1),
                open(WebViewLoadFileActivity.class, "url", "http://127.0.0.1/a.png", "ext", ".png", "name", "a"),
                open(CourseDetailsDiscussDetailsActivity.class), open(ExaminationActivity.class),
                open(FeedBackActivity.class), open(LiveBackPlayListActivity.class), open(LiveReplayListActivity.class),
                open(ShareActivity.class, "url", "rtmp://127.0.0.1/live/1"), open(StartLiveReplayActivity.class, "live_id", 1),
                open(CreateLiveReplayActivity.class), open(LivePlayerActivity.class, "live_id", 1),
                open(LivePusherActivity.class, "live_id", 1), open(HomeVideoCommentsActivity.class, "video_id", 1),
                open(MessageCenterActivity.class), open(MyFollowingLiveListActivity.class),
                open(OfflineCourseDetailsActivity.class, "id", 1, "offline_group_name", "1"),
                open(CheckInWithQRCodeActivity.class),
                open(RandomRollCallActivity.class, "params", "{\"course_offline_id\":1,\"user_id\":1}"),
                open(SingInListActivity.class, "course_offline_id", 1),
                open(SingInSuccessActivity.class, "course_offline_id", 1, "time", "1700000000"),
                open(TestAttendanceInfoActivity.class, "attendance_test_id", 1),
                open(AddOfflineCourseResultActivity.class, "course_offline_id", 1),
                open(OfflineCourseDetailsResultInfoActivity.class, "offline_achievement_id", 1),
                open(OfflineCourseFeedBackActivity.class, "course_offline_id", 1, "name", "1"),
                open(PostVideoMomentAtTeacherActivity.class),
                open(PostVideoMovementActivity.class, "videoPath", "http://127.0.0.1/v.mp4", "fileId", "1", "videoTime", "00:10", "path", "/v.mp4"),
                open(SearchToVideoActivity.class), open(SearchVideoPlayActivity.class, "video_id", 1),
                open(SettingActivity.class), open(TeacherCollectionActivity.class, "compilation_id", 1),
                open(TeacherHomeActivity.class, "user_id", "2"), open(LivePlayBackPlayerActivity.class, "live_id", 2),
                open(TeacherSubscribeActivity.class, "user_id", "2"), open(FaceUrlAlreadyActivity.class),
                open(UpdateMobileActivity.class), open(UpdatePasswordActivity.class), open(UserInfoActivity.class),
                open(UserInfoStudentActivity.class), open(UserInfoTeacherActivity.class),
                open(VideoPlayerActivity.class), open(HomeVideoPlayActivity.class),
        };
        // Each screen is destroyed before the next is built, so only one activity from this list
        // is alive at a time.
        for (Intent screen : screens) {
            // Only RuntimeException is caught; checked exceptions such as ClassNotFoundException
            // leave through the method's throws clause unwrapped.
            try {
                // The class is looked up by name from the intent's component to get a typed
                // Activity class for buildActivity. setup runs create, start, postCreate, resume
                // and visible, which inflates the layout and binds its views.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup();
                // Runs the main-looper tasks that are already due, so work a screen posted during
                // setup, including delivered request results, runs before teardown.
                shadowOf(Looper.getMainLooper()).idle();
                // Going through pause, stop and destroy in order runs those callbacks too, so an
                // error in any of them fails the test as well.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Puts the screen's short class name in the message and keeps the original
                // exception as the cause; the first failure ends the loop, so later screens are
                // not tried in that run.
                throw new AssertionError(screen.getComponent().getShortClassName() + " does not open", e);
            }
        }
    }
}
