/*
 * Gson model of the system parameters, with one helper that unwraps a stored answer envelope
 * before parsing.
 */
package com.ixnonia.tanshe.personal.model;

import com.google.gson.Gson;
import com.ixnonia.tanshe.common.base.BaseHttpService;

import java.util.List;

/**
 * The system parameters of the get_sys_param answer; config.customer_service_wx holds the service
 * WeChat ids, config.systemuser the support account's user id.
 */
public class SysParamBean {

    public Config config;

    public static class Config {
        public List<String> customer_service_wx;
        public String systemuser;
    }

    /** The data of a cached answer envelope; null when there is none. */
    public static SysParamBean paseSysPamData(String json) {
        // parseResponseResult strips the common envelope; only its data part is parsed into this
        // bean.
        String data = BaseHttpService.parseResponseResult(json).getJsonData();
        // No data gives null instead of an empty bean, so callers must check before reading
        // config.
        return data == null ? null : new Gson().fromJson(data, SysParamBean.class);
    }
}
