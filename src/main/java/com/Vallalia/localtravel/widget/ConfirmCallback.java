/*
 * Action that ConfirmDialog runs when its OK button is pressed.
 */
package com.Vallalia.localtravel.widget;

public interface ConfirmCallback {
    public abstract void onConfirm();
}
