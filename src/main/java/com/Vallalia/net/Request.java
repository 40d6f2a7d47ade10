/*
 * Holds the RequestFeature enum, which has one constant, ADD_ONORDER.
 */
package com.Vallalia.net;

public class Request {

    public enum RequestFeature {
        ADD_ONORDER
    }
}
