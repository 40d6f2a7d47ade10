/*
 * Drives the settings tab of the conversation list. Both alert switches start on, and turning them
 * off saves false under "sound" and "shock". With both off, an incoming message raises the unread
 * count without vibrating. With shock back on, the next message vibrates with a fixed pattern.
 * Confirming logout then starts the login screen, finishes the list and clears the session.
 */
package com.Vallalia.localman.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.CompoundButton;
import android.widget.TabHost;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.utils.LvtuApplication;
import com.Vallalia.utils.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab: the alert switches, obeyed when a message comes in, and logout. */
@RunWith(AppTestRunner.class)
public class LocalmanSettingsTest extends LocalmanTestSupport {

    @Test
    public void switchesAreKeptAndObeyedAndLogoutReturnsToLogin() throws Exception {
        loggedInAs(LI, LI_TOKEN);
        peer(LIN, LIN_TOKEN);
        LocalmanRosterActivity roster = Robolectric.setupActivity(LocalmanRosterActivity.class);
        ((TabHost) roster.findViewById(ViewIdRes.tabHost)).setCurrentTabByTag("tab2");
        CompoundButton sound = (CompoundButton) roster.findViewById(ViewIdRes.switch1);
        CompoundButton shock = (CompoundButton) roster.findViewById(ViewIdRes.switch2);
        assertTrue(sound.isChecked() && shock.isChecked());
        shock.performClick();
        sound.performClick();
        // getBoolean defaults to true here, so false proves the switch wrote its value.
        assertFalse(LvtuApplication.getInstance().getSettings().getBoolean("shock", true));
        assertFalse(LvtuApplication.getInstance().getSettings().getBoolean("sound", true));

        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // Waits for the single-buddy list to load before messages arrive, so the counts start from
        // a known state.
        waitFor(() -> roster.cursor != null && roster.cursor.getCount() == 1);
        send(LI, 1, "静音");
        waitFor(() -> "会话(1)".equals(roster.tabTitle.getText().toString()));
        assertNull(shadowOf(vibrator).getPattern());

        // Turns vibration back on while sound stays off. The next message must then vibrate.
        shock.performClick();
        send(LI, 1, "振动");
        waitFor(() -> "会话(2)".equals(roster.tabTitle.getText().toString()));
        // the alert follows the count on the chat thread
        waitFor(() -> shadowOf(vibrator).getPattern() != null);
        assertArrayEquals(new long[]{100, 10, 100, 1000}, shadowOf(vibrator).getPattern());

        roster.findViewById(ViewIdRes.logout).performClick();
        // button1 is the dialog's positive button, which confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(LocalmanLoginActivity.class.getName(), nextStarted(roster).getComponent().getClassName());
        assertTrue(roster.isFinishing());
        assertNull(UserSession.getInstance().getUserId());
    }
}
