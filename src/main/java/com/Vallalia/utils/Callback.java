/*
 * Generic async result listener: onSuccess with a value, or onError with a message.
 */
package com.Vallalia.utils;

public interface Callback<T> {
    void onSuccess(T t);
    void onError(String error);
}
