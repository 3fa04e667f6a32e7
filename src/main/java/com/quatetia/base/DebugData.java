/*
 * Static helpers for state kept through SharedPreferencesUtil: login fields, photo paths, issues,
 * a chat list and a dialog flag. Lists are stored as Gson JSON. They sit beside fixed label lists,
 * random text picks and a bitmap decoder. USER_* and IS_LOGIN are read once when the class loads
 * and do not follow later writes to preferences, so use isLogin() for a current answer.
 */
package com.quatetia.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quatetia.entity.ChatBean;
import com.quatetia.utils.IssueInfo;
import com.quatetia.utils.LogUtils;
import com.quatetia.utils.PhotoPath;
import com.quatetia.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.connect.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DebugData {

    public static final String RSA = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\n" +
            "Kzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\n" +
            "nDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\n" +
            "vWovg7un4OPlqLkFXQIDAQAB";

    public static String USER_PASSWORD = (String) SharedPreferencesUtil.getData("user_password", "");

    public static String USER_ID = (String) SharedPreferencesUtil.getData("user_uuid", "");

    public static String USER_PIC = (String) SharedPreferencesUtil.getData("user_pic", "");

    public static String USER_UDID = (String) SharedPreferencesUtil.getData("user_udid", "");

    public static boolean IS_LOGIN = isLogin();

    /**
     * Any non-empty stored user_info counts as logged in, even if it would not parse.
     */
    public static boolean isLogin() {
        String userInfo = (String) SharedPreferencesUtil.getData("user_info", "");
        return !userInfo.isEmpty();
    }

    public static UserInfo getUserInfo() {
        String userInfo = (String) SharedPreferencesUtil.getData("user_info", "");
        LogUtils.e("当前用户：" + userInfo);
        // Returns null when nothing is stored; otherwise Gson maps the JSON onto the Tencent
        // UserInfo class.
        return !userInfo.isEmpty() ? new Gson().fromJson(userInfo, UserInfo.class) : null;
    }

    public static List<PhotoPath> getPhotoPaths() {
        String photoPath = (String) SharedPreferencesUtil.getData("photo_path", "");
        // Returns null rather than an empty list when the key is empty, so callers must check for
        // null.
        return !photoPath.isEmpty() ? new Gson().fromJson(photoPath, new TypeToken<List<PhotoPath>>() {
        }.getType()) : null;
    }

    public static List<IssueInfo> getIssueInfoList() {
        String issueList = (String) SharedPreferencesUtil.getData("issue_list", "");
        return !issueList.isEmpty() ? new Gson().fromJson(issueList, new TypeToken<List<IssueInfo>>() {
        }.getType()) : null;
    }

    /**
     * Reads the same key as getPhotoPaths but only checks for non-empty text, without parsing it.
     */
    public static boolean isUpLoadData() {
        String photoPath = (String) SharedPreferencesUtil.getData("photo_path", "");
        return !photoPath.isEmpty();
    }

    public static String getTag() {
        String[] sourceStrArray = {"生活碎片", "时尚达人", "情感助手", "畅所欲言"};
        // nextInt(4) yields 0 to 3, matching the four entries, so adding an entry also means
        // raising the bound.
        return sourceStrArray[new Random().nextInt(4)];
    }

    public static List<String> getSexTypeList() {
        List<String> rsList = new ArrayList<>();
        rsList.add("男生");
        rsList.add("女生");
        rsList.add("都想认识");
        return rsList;
    }

    public static List<String> getMeViewTitleList() {
        List<String> rsList = new ArrayList<>();
        rsList.add("作品");
        rsList.add("收藏");
        return rsList;
    }

    public static List<String> getFollowFansTitleList() {
        List<String> rsList = new ArrayList<>();
        rsList.add("关注列表");
        rsList.add("粉丝列表");
        return rsList;
    }

    public static List<String> getChatFragmentTitleList() {
        List<String> rsList = new ArrayList<>();
        rsList.add("推荐");
        rsList.add("最新");
        rsList.add("关注");
        return rsList;
    }

    public static List<String> getReplyList() {
        List<String> rs = new ArrayList<>();
        rs.add("我有个故事想要和你分享");
        rs.add("眼睛是心灵的窗户，你的眼睛会说话");
        rs.add("怎么样的开场白才能收到你的回复呢");
        rs.add("激动的心，颤抖的手，能不能和我交朋友");
        rs.add("你是生活扑面而来的善意，余生很贵，坦然面对，愿世间美好与你同行");
        return rs;
    }

    public static String getRandomSta() {
        List<String> sta = new ArrayList<>();
        sta.add("你的照片的眼神电到我了，我现在身负重伤");
        sta.add("你好，对你的印象挺好的能认识一下吗");
        sta.add("你知道你有什么特点吗");
        // The bound 3 must match the number of entries added above.
        return sta.get(new Random().nextInt(3));
    }

    /**
     * Each call reads the whole stored list, appends the bean and writes it all back. Duplicates
     * are kept. A null bean returns the current list without writing.
     */
    public static List<ChatBean> savaChatList(ChatBean bean) {
        String mChatBean = (String) SharedPreferencesUtil.getData("chat_bean", "");
        List<ChatBean> mList;
        if (!mChatBean.isEmpty()) {
            mList = new Gson().fromJson(mChatBean, new TypeToken<List<ChatBean>>() {
            }.getType());
        } else {
            mList = new ArrayList<>();
        }
        if (bean != null) {
            mList.add(bean);
            SharedPreferencesUtil.putData("chat_bean", new Gson().toJson(mList));
        }
        return mList;
    }

    public static ChatBean selectChatById(String id) {
        String mChatBean = (String) SharedPreferencesUtil.getData("chat_bean", "");
        List<ChatBean> mList;
        if (!mChatBean.isEmpty()) {
            mList = new Gson().fromJson(mChatBean, new TypeToken<List<ChatBean>>() {
            }.getType());
        } else {
            mList = new ArrayList<>();
        }
        ChatBean mChatBeans = null;
        for (int i = 0; i < mList.size(); i++) {
            // id must be non-null because id.equals is called. The loop does not stop at a match,
            // so the last entry with that user id is returned, or null if none matches.
            if (id.equals(mList.get(i).getUserId())) {
                mChatBeans = mList.get(i);
            }
        }
        return mChatBeans;
    }

    public static Bitmap getBitmap(String imagePath) {
        Bitmap mBitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            final File file = new File(imagePath);
            if (file.exists()) {
                final long length = file.length();
                // Integer division into megabytes: a 1.5 MB file gives 1 and decodes at full size,
                // while a 2.5 MB file gives 2 and sets inSampleSize 2, which halves width and
                // height. So only files of at least 2 MB are scaled down.
                final long maxMemory = length / (1024 * 1024);
                if (maxMemory > 1) {
                    options.inSampleSize = 2;
                }
            }
            // Returns null if the file cannot be decoded; any exception is caught and also yields
            // null.
            mBitmap = BitmapFactory.decodeFile(imagePath, options);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    public static int getRulesDialogFlag(int mFlag) {
        int mRs = 0;
        // 0 reads the stored flag, with 0 as the default. Any other value is stored and 0 is
        // returned. For example, getRulesDialogFlag(1) returns 0, and a later
        // getRulesDialogFlag(0) returns 1.
        if (mFlag == 0) {
            mRs = (int) SharedPreferencesUtil.getData("rules_dialog", 0);
        } else {
            SharedPreferencesUtil.putData("rules_dialog", mFlag);
        }
        return mRs;
    }
}
