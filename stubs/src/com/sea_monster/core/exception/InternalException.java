// Stand-in for sea_monster's InternalException: the server answered with an error status.
package com.sea_monster.core.exception;

public class InternalException extends BaseException {

    public InternalException(String message) {
        super(message);
    }
}
