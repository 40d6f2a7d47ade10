/*
 * Callback that ClearableEditText runs each time it hides its clear icon.
 */
package com.Vallalia.localtravel.widget;

public abstract interface AddCardRefreshable {
	public void onRefresh();
}
