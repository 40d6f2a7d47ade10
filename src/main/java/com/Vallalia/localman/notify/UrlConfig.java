/*
 * Holds the web and API addresses the app loads as public static strings.
 */
package com.Vallalia.localman.notify;

public class UrlConfig {
    private static String devIndexUrl="http://dev-touch.example:8183/new_touch/localman/index";
    private static String prodIndexUrl="http://touch.example/new_touch/localman/index";

    /**
     * The field is not final, so the index address can be reassigned at runtime; it starts from
     * prodIndexUrl.
     */
    public static String indexUrl=prodIndexUrl;
    public static String configUrl="http://touch.example/new_touch/localman/config";
    public static String uploadUrl="http://im.example/im/uploadFileByJson.htm";
    public static String myUrl="http://touch.example/new_touch/localman/my";
    public static String apiUrl="http://api.example/wireless/access/api.json";
}
