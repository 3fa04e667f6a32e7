/*
 * Writes a single cached flag for another user; each call opens SPUtil on the same file.
 */
package com.ixnonia.tanshe.db;

import com.ixnonia.tanshe.utils.SPUtil;

/**
 * The local cache of other users' profiles: preferences file "other_user_info", one value per
 * user and field under "userid_field".
 */
public class OtherUserInfoDB {

    /** Keeps whether the signed-in user follows userId ("Y"/"N"). */
    public static void updateOtherUserInfoReqParamIsfollow(String userId, String isfollow) {
        // For user "123" the key is "123_isfollow".
        new SPUtil("other_user_info").put(userId + "_isfollow", isfollow);
    }
}
