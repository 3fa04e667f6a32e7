/*
 * Immutable; BaseHttpService.parseResponseResult fills it with the re-serialised data, or with
 * null when the data is absent or the body does not parse.
 */
package com.ixnonia.tanshe.common.base;

/**
 * A parsed answer envelope ({"errno":..,"content":..,"data":..}); its data as JSON text.
 */
public class ResponseResult {

    private final String jsonData;

    public ResponseResult(String jsonData) {
        this.jsonData = jsonData;
    }

    /** The "data" part as JSON, null when the answer has none. */
    public String getJsonData() {
        return jsonData;
    }
}
