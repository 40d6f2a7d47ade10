// Stand-in for sea_monster's BaseException: the failure an ApiCallback receives.
package com.sea_monster.core.exception;

public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
