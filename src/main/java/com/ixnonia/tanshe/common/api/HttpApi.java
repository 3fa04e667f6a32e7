/*
 * Groups the server paths by area in nested interfaces, whose fields are implicitly public static
 * final constants.
 */
package com.ixnonia.tanshe.common.api;

import com.quatetia.base.APP_URL;

/**
 * API paths, put after the base URL by OkHttpUtils. A response cached in the "michat_systemsetting"
 * store is kept under its path.
 */
public interface HttpApi {

    interface User {
        /**
         * Takes its value from the base library's APP_URL, so both refer to the same endpoint.
         */
        String GET_USERINFO_BYSELF = APP_URL.GET_USERINFO;
    }

    interface Setting {
        String GET_SYS_PARAM = "/userconfig/get_sys_param.php";
    }

    /** Face verification: the caller's state (0 not verified, 1 under review, 2 verified), and a passed check sent for review. */
    interface Face {
        String GET_FACE_AUTH = "/user/get_face_auth.php";
        String FACE_AUTH = "/user/face_auth.php";
    }
}
