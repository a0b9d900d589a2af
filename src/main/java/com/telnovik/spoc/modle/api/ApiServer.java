package com.telnovik.spoc.modle.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnovik.spoc.bean.AppVersionBean;
import com.telnovik.spoc.bean.CourseCateBean;
import com.telnovik.spoc.bean.CourseDiscussInfoBean;
import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.bean.CourseInfoBean;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.CourseOfflineInfoBean;
import com.telnovik.spoc.bean.CourseOfflineListBean;
import com.telnovik.spoc.bean.CourseUserListBean;
import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.LearnLogInfoBean;
import com.telnovik.spoc.bean.LiveAddBean;
import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.bean.LiveUserListBean;
import com.telnovik.spoc.bean.NoticeUserInfoBean;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.bean.OfflineAchievementDiscussLogListBean;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;
import com.telnovik.spoc.bean.OutlineTestInfoBean;
import com.telnovik.spoc.bean.SignInListBean;
import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.bean.TestAttendanceIntoBean;
import com.telnovik.spoc.bean.TokenBean;
import com.telnovik.spoc.bean.UploadSignatureBean;
import com.telnovik.spoc.bean.UserForTeacherListBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.VerifyFaceSignBean;
import com.telnovik.spoc.bean.Video.VideoCommentBean;
import com.telnovik.spoc.bean.Video.VideoInfoBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.bean.VideoCompilationInfoBean;
import com.telnovik.spoc.bean.param.AuthLoginParam;
import com.telnovik.spoc.bean.param.CourseCateListParam;
import com.telnovik.spoc.modle.base.BaseResultBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiServer {

    /**
     * 登录
     *
     * @param params 参数数据实体
     * @return
     */
    @POST("auth/login")
    Observable<BaseResultBean<TokenBean>> login(@Body AuthLoginParam params);

    /**
     * 刷新有效期
     *
     * @param map map 参数
     **/
    @GET("user/refresh-token")
    Observable<BaseResultBean<TokenBean>> refreshToken(@QueryMap Map<String, String> map);

    /**
     * 获取短信验证码
     *
     * @param mobile 手机号
     * @param sign   签名
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("sms/send-code")
    Observable<BaseResultBean> getSmsCode(@Query("mobile") String mobile,
                                          @Query("sign") String sign);

    /**
     * 注册
     *
     * @param mobile   手机号
     * @param password 密码
     * @param smsCode  短信验证码
     * @return code:1-成功；其他-失败
     */
    @FormUrlEncoded
    @POST("auth/register")
    Observable<JsonObject> register(@Field("mobile") String mobile,
                                    @Field("password") String password,
                                    @Field("sms_code") String smsCode);

    /**
     * 忘记密码
     *
     * @param password 密码
     * @param mobile   手机号
     * @param sms_code 短信验证码
     * @return code:1-成功；其他-失败
     */
    @FormUrlEncoded
    @POST("auth/forget")
    Observable<BaseResultBean> forgetPassword(@Field("mobile") String mobile,
                                              @Field("password") String password,
                                              @Field("sms_code") String sms_code);

    /**
     * 当前用户信息
     *
     * @param is_extend
     * @return
     */
    @GET("user/get-info")
    Observable<BaseResultBean<UserInfoBean>> getUserInfo(@Query("is_extend") String is_extend);

    /**
     * 根据参数获取用户信息
     *
     * @param map 参数
     * @return
     */
    @GET("user/get-info")
    Observable<BaseResultBean<UserInfoBean>> getUserInfoForId(@QueryMap Map<String, String> map);

    /**
     * 编辑用户信息
     *
     * @param map 参数
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("user/edit")
    Observable<BaseResultBean> editUserInfo(@QueryMap Map<String, String> map);

    /**
     * 人脸与用户名比较
     *
     * @param map 参数
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("user/verify-person")
    Observable<BaseResultBean<VerifyFaceSignBean>> verifyPersonFaceUrl(@QueryMap Map<String, String> map);

    /**
     * 视频获取上传签名
     *
     * @param type 类型
     * @return
     */
    @GET("video/get-upload-signature")
    Observable<BaseResultBean<UploadSignatureBean>> getUploadSignatureBean(@Query("type") int type);

    /**
     * 获取视频列表
     *
     * @param page  页码
     * @param title 标题
     * @return
     */
    @GET("video/get-list")
    Observable<BaseResultBean<VideoListBean>> getVideoList(@Query("page") int page,@Query("title")String title);

    /**
     * 用户发出的动态
     *
     * @param map
     * @return
     */
    @GET("video/get-list")
    Observable<BaseResultBean<VideoListBean>> getVideoListForMap(@QueryMap Map<String, String> map);

    /**
     * 发布视频/动态
     * title         标题
     * url           视频地址
     * file_id       文件ID
     * length        时长（秒）
     * at_user_id    @的用户ID
     *
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("video/add")
    Observable<BaseResultBean> postVideoMovement(@Query("title") String title,
                                                 @Query("url") String url,
                                                 @Query("file_id") String file_id,
                                                 @Query("length") String length,
                                                 @Query("at_user_id") String at_user_id);

    /**
     * 根据id获取视频
     *
     * @param id
     * @return
     */
    @GET("video/get-info")
    Observable<BaseResultBean<VideoInfoBean>> getVideoInfoForId(@Query("id") int id);

    /**
     * 添加视频
     *
     * @param params 视频参数
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("video/add")
    Observable<BaseResultBean> addVideo(@QueryMap Map<String,String> params);

    /**
     * 动态点赞喜欢
     *
     * @param video_id 视频ID
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("video-likes-log/update")
    Observable<BaseResultBean> setVideoLikes(@Query("video_id") int video_id);

    /**
     * 动态点赞，收藏数据更新
     *
     * @param map
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("subscribe/update")
    Observable<BaseResultBean> setSubscribe(@QueryMap Map<String,String> map);

    /**
     * 获取动态评论列表
     *
     * @param video_id 视频ID
     * @return
     */
    @GET("video-comment/get-list")
    Observable<BaseResultBean<VideoCommentBean>> getVideoCommentList(@Query("video_id") int video_id, @Query("page") int page);

    /**
     * 发布动态评论
     *
     * @param video_id 视频ID
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("video-comment/add")
    Observable<BaseResultBean> addVideoComment(@Query("video_id") int video_id, @Query("content") String content);

    /**
     * 评论点赞
     *
     * @param video_comment_id 评论ID
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("video-likes-log/update")
    Observable<BaseResultBean> setVideoCommentLikes(@Query("video_comment_id") int video_comment_id);


    // ++++++++++++++++++++++++++++++++++++成果++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 新增成果
     *
     * @param mapBody
     *              course_offline_id     课程ID
     *              title           标题
     *              remark          备注
     *              status          成果状态 (0-记录，1-提交)
     *              file_name       文件名
     *              file_url        文件地址
     *              file_size       文件大小
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("achievement/add")
    Observable<BaseResultBean> addAchievement(@QueryMap Map<String,String> mapBody);

    /**
     * 编辑成果
     *
     * @param map
     *              id            作品ID
     *              course_offline_id     课程ID
     *              title           标题
     *              remark          备注
     *              status          成果状态 (0-记录，1-提交)
     *              file_name       文件名
     *              file_url        文件地址
     *              file_size       文件大小
     * @return
     */
    @GET("achievement/edit")
    Observable<BaseResultBean> updateAchievement(@QueryMap Map<String, String> map);
    /**
     * 查看用户的离线成果页面
     *
     * @param mapBody
     *              type     课程ID
     * @return
     */
    @GET("achievement/get-list")
    Observable<JsonObject> getOfflineAchievementListBean(@QueryMap Map<String, String> mapBody);
    /**
     * 成果详情
     *
     * @param map
     *              id      成果ID
     * @return
     */
    @GET("achievement/get-info")
    Observable<BaseResultBean<OfflineAchievementInfoBean>> getOfflineAchievementInfoBean(@QueryMap Map<String, String> map);
    /**
     * 成果评论列表
     *
     * @param map
     *              achievement_id          成果ID
     *              page          页码
     * @return
     */
    @GET("achievement-discuss-log/get-list")
    Observable<BaseResultBean<OfflineAchievementDiscussLogListBean>> getOfflineAchievementDiscussLogList(@QueryMap Map<String, String> map);
    /**
     * 评论成果添加
     *
     * @param map
     *              achievement_id          成果ID
     *              content          内容
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("achievement-discuss-log/add")
    Observable<BaseResultBean> addAchievementDiscussLog(@QueryMap Map<String, String> map);
    /**
     * 成果评论删除
     *
     * @param map
     *              id          评论ID
     * @return
     */
    @GET("achievement-discuss-log/delete")
    Observable<BaseResultBean<OfflineAchievementDiscussLogListBean>> deleteAchievementDiscussLog(@QueryMap Map<String, String> map);
    /**
     * 成果点赞收藏
     *
     * @param map
     *              achievement_id          成果ID
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("achievement-likes-log/update")
    Observable<BaseResultBean> updateAchievementLikesLog(@QueryMap Map<String, String> map);
    /**
     * 评论点赞
     *
     * @param map
     *              achievement_discuss_id          评论ID
     * @return subscribed 状态 0点赞,1取消点赞
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("achievement-discuss-likes-log/update")
    Observable<BaseResultBean> updateAchievementDiscussLikesLog(@QueryMap Map<String, String> map);
    /**
     * 成果删除
     *
     * @param map
     *              id          成果ID
     * @return
     */
    @GET("achievement/delete")
    Observable<BaseResultBean> deleteAchievement(@QueryMap Map<String, String> map);

    // ++++++++++++++++++++++++++++++++++++离线课程++++++++++++++++++++++++++++++++++++++++++++++++++++++++

        // +++++++++++ 课程
            /**
             * 课程列表
             *
             * @return
             */
            @GET("course/get-list")
            Observable<BaseResultBean<CourseListBean>> getCourseList(@Query("page") int page);
            /**
             * Uses the same path as the paged version but sends no page parameter, so the server
             * chooses which page comes back. Java tells the three overloads apart only by their
             * parameter lists, because all of them carry the same annotation path.
             */
            @GET("course/get-list")
            Observable<BaseResultBean<CourseListBean>> getCourseList();
            /**
             * Each map entry becomes a query parameter under its own key, so page and filters can
             * be combined in one call. Retrofit URL-encodes keys and values, and rejects a null
             * map, key or value when the call is built.
             */
            @GET("course/get-list")
            Observable<BaseResultBean<CourseListBean>> getCourseList(@QueryMap Map<String, String> map);

            /**
             * 版本号
             *
             * @return
             */
            @GET("app-version/get-app-version-newest")
            Observable<BaseResultBean<AppVersionBean>> getAppVersion(@Query("type") int type);

            /**
             * 用户的视频合成
             *
             * @return
             */
            @GET("video-compilation/get-list")
            Observable<BaseResultBean<VideoCompilationBean>> getVideoCompilationList(@Query("per_page") int size,@Query("user_id")String user_id);

            /**
             * 合成视频集合
             *
             * @param map
             *          video_compilation_id 视频列表id
             *         page 页码
             * @return
             */
            @GET("video/get-list")
            Observable<BaseResultBean<VideoListBean>> getVideoListForCompilationId(@QueryMap Map<String, String> map);

            /**
             * 视频合成详情
             *
             * @return
             */
            @GET("video-compilation/get-info")
            Observable<BaseResultBean<VideoCompilationInfoBean>> getVideoCompilationInfo(@Query("id")int id);

            /**
             * 课程详情
             *
             * @return
             */
            @GET("course/get-info")
            Observable<BaseResultBean<CourseInfoBean>> getCourseInfo(@Query("id")int id);

        // ++++++++++++++ 课程分类 ++++++++++++++
            //分类列表
            @GET("course-cate/get-list")
            Observable<BaseResultBean<CourseCateBean>> getCourseCateList();

            @GET("course-cate/get-list")
            Observable<BaseResultBean<CourseCateBean>> getCourseCateList(@Body CourseCateListParam params);

            //分组列表
            @GET("group/get-list")
            Observable<JsonObject> getCourseOfflineGroupList(@QueryMap Map<String, String> map);

        // ++++++++++++++ 离线课程 ++++++++++++++

            /**
             * 课程用户列表(我加入的课程)
             *
             * @param page
             * @param status 状态 -10-删除，0-启用
             * @return
             */
            @GET("course-user/get-list")
            Observable<BaseResultBean<CourseUserListBean>> getCourseUser(@Query("page") int page, @Query("status") String status, @Query("is_verify") String is_verify);

            /**
             * 签到列表
             * course_id = 课程ID
             * group_id = 分组ID
             * type = 1
             *
             * @return
             */
            @GET("sign-in/get-list")
            Observable<BaseResultBean<SignInListBean>> getSignInList(@QueryMap Map<String, String> map);

            /**
             * 课程离线列表
             * <p>
             * group_id = 分组ID (必须)
             * <p>
             * page = 页码 (可选)
             * status = 状态 (可选) (-10-删除，0-提交审核，1-审核通过，2-开启，3-驳回)
             *
             * @return
             */
            @GET("course-offline/get-list")
            Observable<BaseResultBean<CourseOfflineListBean>> getCourseOfflineBean(@QueryMap Map<String, String> map);

            /**
             * 课程离线详情
             * <p>
             * id = 课程离线详情ID
             *
             * @return
             */
            @GET("course-offline/get-info")
            Observable<BaseResultBean<CourseOfflineInfoBean>> getCourseOfflineInfoBean(@QueryMap Map<String, String> map);

            /**
             * 课程离线反馈新增
             * name                     反馈名称
             * mobile                   手机号
             * content                  内容
             * remark                   备注
             *
             * @return
             */
            @Headers("Content-Type:application/x-www-form-urlencoded")
            @POST("course-offline-feedback/add")
            Observable<BaseResultBean> addCourseOfflineFeedback(@QueryMap Map<String, String> mapBody);

            /**
             * 参加课程
             * course_id                   课程ID
             * group_id                    分组ID
             *
             * @return
             */
            @Headers("Content-Type:application/x-www-form-urlencoded")
            @POST("course-user/add")
            Observable<BaseResultBean> addCourseUser(@QueryMap Map<String, Integer> mapBody);

    // ++++++++++++++ 网课概况评论 ++++++++++++++
            //网课评论列表
            @GET("course-discuss-log/get-list")
            Observable<BaseResultBean<CourseDiscussListBean>> getCourseDiscussBean(@QueryMap Map<String, String> map);

            //评论列表-详情数据
            @GET("course-discuss-log/get-info")
            Observable<BaseResultBean<CourseDiscussInfoBean>> getCourseDiscussInfoBean(@QueryMap Map<String, String> map);

            //评论点赞
            @Headers("Content-Type:application/x-www-form-urlencoded")
            @POST("course-discuss-likes-log/update")
            Observable<BaseResultBean> updateDiscussLikes(@QueryMap Map<String, String> map);

            //评论明细新加的评论数据
            @Headers("Content-Type:application/x-www-form-urlencoded")
            @POST("course-discuss-log/add")
            Observable<BaseResultBean> addCourseDiscussLogItem(@QueryMap Map<String, String> map);

            //评论明细的删除
            @GET("course-discuss-log/delete")
            Observable<BaseResultBean> deleteCourseDiscussItem(@QueryMap Map<String, String> map);

            //评论明细的删除
            @GET("course-discuss-log/delete")
            Observable<BaseResultBean> deleteCourseDiscussInfo(@QueryMap Map<String, String> map);


    /**
     * This is a GET request, so every feedback field travels in the URL query string. It has no
     * body, and unlike the POST endpoints it declares no Content-Type header.
     */
    @GET("feedback/add")
    Observable<BaseResultBean> addFeedback(@QueryMap Map<String, String> mapBody);

    // ++++++++++++++++++++++++++++++++++++网课概况 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 通知列表
     *
     * @param map id = 通知详情ID (必须)
     *            page = 页码 (可选)
     * @return
     */
    @GET("notice-user/get-list")
    Observable<BaseResultBean<NoticeUserListBean>> getNoticeUserList(@QueryMap Map<String, String> map);

    /**
     * 通知详情
     *
     * @param map
     * @return
     */
    @GET("notice-user/get-info")
    Observable<BaseResultBean<NoticeUserInfoBean>> getNoticeUserInfo(@QueryMap Map<String, String> map);


    // ++++++++++++++++++++++++++++++++++++离线大纲模块 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 大纲模块下信息列表
     * <p>
     * state           状态 -10 删除,0启用
     * course_id       课程ID
     * sort            排序 0 asc , 1 desc
     *
     * @return
     */
    @GET("outline/get-list")
    Observable<BaseResultBean<JsonArray>> getOutlineListBean(@QueryMap Map<String, Integer> map);

    /**
     * 签到签退1, 2接口
     *
     * @param map
     *              type                类型- 1/签到 2/签退
     *              course_id           课程ID
     *              group_id            分组ID
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("sign-in/add")
    Observable<BaseResultBean> addSignIn(@QueryMap Map<String, String> map);

    /**
     * 签到(大纲下) type = 1 ,签退(大纲下) type = 2
     *
     * @param map
     *              type                类型- 1/签到 2/签退
     *              course_id           课程ID
     *              group_id            分组ID
     *              outline_id          大纲ID
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("test-attendance-user/add")
    Observable<BaseResultBean> addTestAttendanceUser(@QueryMap Map<String, String> map);

    /**
     * 考勤详情
     *
     * @param map
     * @return
     */
    @GET("test-attendance/get-info")
    Observable<BaseResultBean<TestAttendanceIntoBean>> getTestAttendanceBean(@QueryMap Map<String, String> map);

    // ++++++++++++++++++++++++++++++++++++离线测试模块 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 获取课堂考试、练习
     *
     * @return
     */
    @GET("outline-test/get-info")
    Observable<BaseResultBean<OutlineTestInfoBean>> getOutlineTestInfo(@QueryMap Map<String, String> map);

    /**
     * 获取+添加课堂考试、练习学生人数
     *
     *
     * @param map
     *              course_id           课程ID
     *              group_id            分组ID
     *              outline_test_type   课堂考试类型-1课堂考试,2互动测试
     *              outline_id          大纲ID
     *              outline_test_id     课堂测试ID
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("outline-test-examination-user/add")
    Observable<BaseResultBean<OutlineTestExaminationBean>> addOutlineTestExaminationUser(@QueryMap Map<String, String> map);

    /**
     * 手机端老师模式 - 获取学生列表
     *
     *
     * @param map
     *              course_id           课程ID
     *              group_id            分组ID
     *              outline_test_type   课堂考试类型-1课堂考试,2互动测试
     *              outline_id          大纲ID
     *              outline_test_id     课堂测试ID
     * @return
     */
    @GET("outline-test-examination/get-list")
    Observable<BaseResultBean<OutlineTestExaminationBean>> getOutlineTestExaminationBean(@QueryMap Map<String, String> map);

    /**
     * 手机端老师模式 - 发起练习
     *
     *
     * @return
     */

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("outline-test/hand-test")
    Observable<BaseResultBean> submitOutlineTestHandTest(@Query("outline_test_id") int outline_test_id);

    // ++++++++++++++++++++++++++++++++++++我的订阅 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 查看所有订阅
     *
     * @param page      页码
     * @param type      1->课程 2 ->自选 3 ->课堂 10 ->教师
     * @param user_id   用户ID
     * @return
     */
    @GET("subscribe/get-list")
    Observable<BaseResultBean<SubscribeBean>> getSubscribeList(@Query("page") int page,@Query("type")int type, @Query("user_id") String user_id);
    /**
     * Both arguments can be left out: passing null for is_teacher or name drops that parameter
     * from the URL instead of sending an empty value.
     */
    @GET("user/get-list")
    Observable<BaseResultBean<UserForTeacherListBean>> getUserForTeacherListToName(@Query("is_teacher") String is_teacher, @Query("name") String name);

    // ++++++++++++++++++++++++++++++++++++直播模块 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 获取直播列表
     *
     * @return
     */
    @GET("live/get-list")
    Observable<BaseResultBean<LivePlayBackListBean>> getLiveReplayList(@QueryMap Map<String, String> map);

    /**
     * 保存直播回放
     *
     * @param map
     *              user_id           用户ID
     *              type              直播类型-1直播中 2直播回放 3直播预约
     *              title             标题
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("live/add")
    Observable<BaseResultBean<LiveAddBean>> addLiveReplay(@QueryMap Map<String, String> map);

    /**
     * 获取直播列表
     *
     * @param page     页码
     * @param title    标题
     * @param user_id  用户ID
     * @param type     直播类型-1直播中 2直播回放 3直播预约
     * @return
     */
    @GET("live/get-list")
    Observable<BaseResultBean<LivePlayBackListBean>> getLiveListForId(@Query("page") int page,@Query("title") String title, @Query("user_id") String user_id, @Query("type") int type);
    /**
     * 直播详情
     *
     * @param map
     *              id           直播ID
     * @return
     */
    @GET("live/get-info")
    Observable<BaseResultBean<LiveInfoBean>> getLiveInfo(@QueryMap Map<String, String> map);

    // ++++++++++++++++++++++++++++++++++++我的列表 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 我的直播
     *
     * @param map
     * @return
     */
    @GET("live/get-live-user-list")
    Observable<BaseResultBean<LiveUserListBean>> getMyLiveList(@QueryMap Map<String, String> map);

    // ++++++++++++++++++++++++++++++++++++学习记录 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 添加学习记录
     *
     * @param map
     *          type 	 类型- 1/视频 2/成果 3/考试 4/签到 5/课堂练习
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("learn-log/add")
    Observable<BaseResultBean> addLearnLog(@QueryMap Map<String,String> map);

    /**
     * 学习记录详情
     *
     * @return
     */
    @GET("learn-log/get-info")
    Observable<BaseResultBean<LearnLogInfoBean>> getLearnLogInfo();


    // ++++++++++++++++++++++++++++++++++++腾讯云模块 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 腾讯云 tencent-cloud-common 专属接口
     *
     * @return
     */
    @GET("upload/generate-temp-keys")
    Observable<BaseResultBean<GenerateTempKeysBean>> getGenerateKey();
    // ++++++++++++++++++++++++++++++++++++系统模块 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 删除直播回放
     *
     * @param id 直播ID
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("live/delete")
    Observable<BaseResultBean> delLiveReplay(@Query("id") int id, @Query("pwd") int pwd);

    /**
     * 编辑直播回放
     *
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("live/edit")
    Observable<BaseResultBean> editLiveReplay(@QueryMap Map<String, String> map);

    /**
     * 添加反馈
     *
     * @param liveId  直播ID
     * @param content 内容
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("live-tips/add")
    Observable<BaseResultBean> liveTips(@Query("live_id") int liveId, @Query("content") String content);


    /**
     * 设置人脸Url地址
     *
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("user/set-face-url")
    Observable<BaseResultBean> setFaceUrl(@Query("face_url")String face_url);

    /**
     * 退出登录
     */
    @GET("auth/logout")
    Observable<BaseResultBean> logout();


}
