/*
 * Drives the login screen against the account server. The button is enabled only when both fields
 * hold text. A wrong password shows a "login failed" toast, keeps the button usable and stores no
 * user. The right password starts the conversation list and fills the session with the user id,
 * token, nickname and saved user name.
 */
package com.Vallalia.localman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.utils.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The login screen against the stand-in account server. */
@RunWith(AppTestRunner.class)
public class LocalmanLoginActivityTest extends LocalmanTestSupport {

    @Test
    public void bothFieldsAndTheRightPasswordOpenTheConversationList() throws Exception {
        LocalmanLoginActivity login = Robolectric.setupActivity(LocalmanLoginActivity.class);
        View button = login.findViewById(ViewIdRes.button);
        EditText name = (EditText) login.findViewById(ViewIdRes.editText);
        EditText password = (EditText) login.findViewById(ViewIdRes.editText2);
        name.setText("13800000001");
        // With only the name filled in, the button stays disabled.
        assertFalse(button.isEnabled());
        password.setText("wrong");
        assertTrue(button.isEnabled());

        button.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("login failed", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());
        // A failed login leaves the session without a user id.
        assertNull(UserSession.getInstance().getUserId());

        password.setText("123456");
        button.performClick();
        // Login completes asynchronously, so nextStarted waits for the started intent.
        assertEquals(LocalmanRosterActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(ZHANG, UserSession.getInstance().getUserId());
        assertEquals(ZHANG_TOKEN, UserSession.getInstance().getToken());
        assertEquals("张伟", UserSession.getInstance().getNickname());
        assertEquals("13800000001", UserSession.getInstance().getSavedUserName());
    }
}
