// Stand-in for sea_monster's HttpHandler: runs requests off the main thread.
package com.sea_monster.core.network;

public interface HttpHandler {

    <T> void executeRequest(AbstractHttpRequest<T> request);
}
