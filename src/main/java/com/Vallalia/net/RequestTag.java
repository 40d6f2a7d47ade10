package com.Vallalia.net;

import com.Vallalia.model.response.BaseResult;

/**
 * Tags a request with its type string, its result class, a code and the text shown while it runs.
 */
public interface RequestTag {
    String getDesc();

    Class<? extends BaseResult> getClazz();

    int getCode();

    String getProgressMessage(RequestTag tag);
}
