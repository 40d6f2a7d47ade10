// Stand-in for sea_monster's StatusCallback: the progress hook a request hands its parser (the app's parsers read none).
package com.sea_monster.core.network;

public interface StatusCallback<T> {
}
