/*
 * Response model whose whole payload is one public string field, data.
 */
package com.Vallalia.model.response;

public class MessageButtonVisibiled extends BaseResult {
    public String data;
}
