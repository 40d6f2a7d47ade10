/*
 * Base response model that keeps the raw JSON object handed to parseFromObj.
 */
package com.Vallalia.model.response;

import org.json.JSONObject;

public class BaseResult {
    JSONObject object;
    public void parseFromObj(JSONObject o){
        object = o;
    }

    public interface BaseData {
    }
}
