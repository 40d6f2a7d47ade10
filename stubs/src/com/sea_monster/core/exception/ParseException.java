// Stand-in for sea_monster's ParseException: an answer that could not be read.
package com.sea_monster.core.exception;

public class ParseException extends BaseException {

    public ParseException(Throwable cause) {
        super(cause);
    }
}
