package com.ixnonia.tanshe.common.api;

import com.quatetia.base.APP_URL;

/**
 * API paths, put after the base URL by OkHttpUtils. A response cached in the "michat_systemsetting"
 * store is kept under its path.
 */
public interface HttpApi {

    interface User {
        String GET_USERINFO_BYSELF = APP_URL.GET_USERINFO;
    }

    interface Setting {
        String GET_SYS_PARAM = "/userconfig/get_sys_param.php";
    }
}
