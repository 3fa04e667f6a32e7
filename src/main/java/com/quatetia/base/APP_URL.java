/*
 * Gathers the server addresses the app calls as string constants. The three protocol pages are
 * full addresses built from BASE_URL. Every other constant is a path starting with "/" that
 * carries no host, so whoever makes the request must add one.
 */
package com.quatetia.base;

/**
 * Interface fields are implicitly public static final, and these String constants are inlined into
 * each class that reads them, so changing a value means rebuilding those classes.
 */
public interface APP_URL {

    String BASE_URL = "https://api.sample.example"; //域名

    /**
     * Concatenation of constants is done at compile time, so a new BASE_URL changes these three
     * pages but none of the bare paths below.
     */
    String USE_SDK = BASE_URL + "/protocol/sdk_explain.php"; //SDK使用说明

    String USER_INTRODUCTION = BASE_URL + "/protocol/user_agreement.php";//用户使用协议

    String USER_POLICY = BASE_URL + "/protocol/privacy_policy.php";//隐私政策

    /**
     * A bare path: unlike the protocol pages above, it has no host joined on here.
     */
    String LOGIN = "/phone_check/mob_code_check.php";

    String BY_THIRD = "/user/get_user_by_third.php"; //第三方登陆后获取用户信息

    String REGISTER_USER = "/user/user_register.php";//注册用户

    String SET_USERINFO = "/user/set_user_info.php";//设置用户信息

    /**
     * GET_USERINFO and GET_USER_INFO look alike but name different paths, so check which one a
     * caller uses before editing either.
     */
    String GET_USERINFO = "/user/get_user_info_byself.php";//获取用户信息

    String ACCOUNT_UNITE = "/user/user_cancellation.php";//账号解绑

    String PARTY = "/user/get_user_by_third_party.php";

    /**
     * UP_FILE, UP_MULTFILE and UP_SingFILE are three separate upload paths, and changing one
     * leaves the others as they are.
     */
    String UP_FILE = "/new_packet/up_file.php";//上传文件

    String ADD_TREND = "/trends/add_trend.php";//发表动态

    String ADD_DYNAMIC = "/new_packet/add_dynamic.php";//创建动态

    String GET_TRENDS_BYUSER = "/new_packet/get_dynamic_list.php"; //获取用户发表的动态

    /**
     * COLLECT_LIST and DYNAMIC_COLLECT hold the same path, so editing one does not change the
     * other.
     */
    String COLLECT_LIST = "/new_packet/dynamic_collect.php";//收藏的动态

    String FOLLOW_COUNT = "/new_packet/moqing/follow_count.php";//关注数量，粉丝数量，关注类型

    String RAND_USER = "/new_packet/moqing/rand_user.php";//随机查询用户

    String GET_USER_LIST = "/new_packet/get_user_list.php"; //通过首字母 获取用户列表

    String GET_USER_INFO = "/new_packet/get_user_info.php";//获取用户信息

    String FOLLOW_USER = "/new_packet/follow_user.php";//关注类型（关注，取关，拉黑，移除黑名单）

    String UP_MULTFILE = "/new_packet/upload_files.php"; //多文件上传

    String UP_SingFILE = "/new_packet/upload_file.php"; //单文件上传

    String CHOOSE = "/new_packet/constellation_choose.php";//主播、星座选择

    String ANSWER = "/new_packet/constellation_answer.php";//回答问题

    String ARTICLE_LIKE = "/new_packet/constellation_like.php";//文章点赞

    String DYNAMIC_USER_RED = "/new_packet/dynamic_user_recommend.php";//推荐用户列表

    String BANNER_LIST = "/new_packet/banner_list.php"; //banner列表

    String BATCH_CANCEL_CON = "/new_packet/batch_cancel_con.php"; //批量取消关注

    String ARTICLE_REPLY = "/new_packet/constellation_article_reply.php";//文章评论，文章详情

    String GET_ARTICLE_INFO = "/new_packet/constellation_article_info.php";//文章详情

    String GET_USER_FILE_LIST = "/new_packet/constellation_user_file_list.php";//获取用户上传的文件列表

    String SUMBIT_USER_FILE = "/new_packet/constellation_user_file.php"; //上传用户档案

    String SUMBIT_QUESTION = "/new_packet/constellation_question.php";//提交问题

    String QUESTION_INFO = "/new_packet/question_info.php";//问题详情

    String DYNAMIC_ASK = "/new_packet/constellation_dynamic_ask.php";//动态问题

    String DYNAMIC_COLLECT = "/new_packet/dynamic_collect.php";//动态收藏

    String DYNAMIC_REPLY = "/new_packet/dynamic_reply.php"; //动态评论

    String ARTICLE_CONSTELLATION = "/new_packet/constellation_collect.php";//文章收藏 星座文章收藏

    /**
     * Same path as ARTICLE_LIKE; the two constants are independent copies.
     */
    String ARTICLE_LIKE_ = "/new_packet/constellation_like.php"; //文章点赞

    String GET_ARTICLE_LIST = "/new_packet/constellation_article_list.php";//文章列表

    String ADD_ARTICLE = "/new_packet/constellation_article_add.php";//上传文章

    String GET_DYNAMIC_INFO = "/new_packet/get_dynamic_info.php";//动态详情

    String USER_RETURN = "/userconfig/user_return.php";//提交反馈信息

    String GET_USER_REPLY_LIST = "/new_packet/get_user_reply_list.php"; //用户回复列表

    String GET_ACCESS_LIST = "/friend/get_access_list.php";//用户上传文件列表

    String REPORT_USER = "/friend/accusation_user.php";//用户举报

    String USE_LABEL = "/new_packet/set_user_tag.php";//使用标签

    String GET_COLLECT_LIST = "/new_packet/get_collect_dynamic.php";//用户收藏的列表

    String WATCH_USER_LIST = "/new_packet/watch_user_list.php";//关注列表或粉丝列表
}
