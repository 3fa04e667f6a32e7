/*
 * Gson model of the region list: a list of provinces with their cities, and a nested list of
 * countries abroad that each carry only a name.
 */
package com.ixnonia.tanshe.personal.model;

import com.google.gson.annotations.SerializedName;
import com.ixnonia.tanshe.home.entity.CityBean;

import java.util.List;

/**
 * The region list: provinces with their cities (cityBean), and the countries abroad (earth.country).
 */
public class GlobalBean {

    private EarthBean earth;
    private List<CityBean> cityBean;

    public EarthBean getEarth() {
        return earth;
    }

    public List<CityBean> getCityBean() {
        return cityBean;
    }

    /**
     * Nested under "earth" in the JSON; countries are reached as getEarth().getCountry().
     */
    public static class EarthBean {
        private List<CountryBean> country;

        public List<CountryBean> getCountry() {
            return country;
        }

        public static class CountryBean {
            /**
             * The JSON key is "name"; the field's own name does not matter to Gson here.
             */
            @SerializedName("name")
            private String countryName;

            public String getCountryName() {
                return countryName;
            }
        }
    }
}
