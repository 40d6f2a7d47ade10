// Stand-in for sea_monster's ApiReqeust: method, address and callback of an API call, from which the request is obtained.
package com.sea_monster.core.network;

import com.sea_monster.core.network.packer.AbsEntityPacker;
import com.sea_monster.core.network.parser.IEntityParser;

import java.net.URI;

public abstract class ApiReqeust<T> {

    public static final int GET = 1;
    public static final int POST = 2;

    protected final int method;
    protected final URI uri;
    protected final ApiCallback<T> callback;

    protected ApiReqeust(int method, URI uri, ApiCallback<T> callback) {
        this.method = method;
        this.uri = uri;
        this.callback = callback;
    }

    public abstract AbstractHttpRequest<T> obtainRequest(IEntityParser<T> parser, AbsEntityPacker<?> packer,
            StatusCallback<?> statusCallback);
}
