/*
 * A province entry holding its name and its cities, each city carrying only its own name; there
 * are getters but no setters.
 */
package com.ixnonia.tanshe.home.entity;

import java.util.List;

/**
 * A province and its cities.
 */
public class CityBean {

    private String areaName;
    private List<CitiesBean> cities;

    public String getAreaName() {
        return areaName;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public static class CitiesBean {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }
    }
}
