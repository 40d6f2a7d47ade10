// Stand-in for sea_monster's ApiCallback: the answer or failure of a request, delivered on the main thread.
package com.sea_monster.core.network;

import com.sea_monster.core.exception.BaseException;

public interface ApiCallback<T> {

    void onComplete(AbstractHttpRequest<T> request, T result);

    void onFailure(AbstractHttpRequest<T> request, BaseException e);
}
