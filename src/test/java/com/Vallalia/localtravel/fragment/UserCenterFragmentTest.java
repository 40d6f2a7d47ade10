/*
 * Robolectric tests of the user-centre tab inside MainActivity. setUp resets TravelTests, starts
 * the activity and waits until the database has a data version for "sys_msg". It then clicks the
 * user-centre tab and flushes the fragment manager, so the fragment tagged "user" can be fetched.
 * The helpers fill and submit the login form, or click a row and report which activity it started.
 * The tests cover refused logins, a successful login and logout, and the rows' target screens.
 */
package com.Vallalia.localtravel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.activity.LocalmanRosterActivity;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.activity.AboutActivity;
import com.Vallalia.localtravel.activity.FindPwActivity;
import com.Vallalia.localtravel.activity.MainActivity;
import com.Vallalia.localtravel.activity.RegisterActivity;
import com.Vallalia.localtravel.activity.SystemMessageActivity;
import com.Vallalia.localtravel.db.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class UserCenterFragmentTest {
    private MainActivity main;
    private UserCenterFragment fragment;

    @Before
    public void setUp() throws Exception {
        TravelTests.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseManager db = DatabaseManager.getInstance(main);
        // Blocks until the system-message data has a version, so the row count asserted in the
        // first test is read after that data is stored.
        TravelTests.waitFor("system messages", () -> db.getDataVersion("sys_msg") != null);
        main.findViewById(R.id.tab_usercenter).performClick();
        // A fragment transaction committed by the tab click runs later. Executing it now lets
        // findFragmentByTag("user") return the fragment instead of null.
        main.getSupportFragmentManager().executePendingTransactions();
        fragment = (UserCenterFragment) main.getSupportFragmentManager().findFragmentByTag("user");
    }

    /**
     * Only submits the form. The outcome arrives later, so callers wait on a toast or a layout's
     * visibility rather than asserting at once.
     */
    private void logIn(String user, String password) {
        fragment.usernameEdit.setText(user);
        fragment.passwordEdit.setText(password);
        fragment.loginLayout.findViewById(R.id.button).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the activity
     * its own click started. A click that starts nothing gives null, and getComponent then throws.
     */
    private String nextScreen(int row) {
        fragment.getView().findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        assertEquals(View.VISIBLE, fragment.loginLayout.getVisibility());
        assertEquals("系统消息(2)", ((TextView) fragment.getView().findViewById(R.id.sys_msg)).getText().toString());
        logIn("13800000001", "");
        // An empty password is refused with a fixed text.
        TravelTests.waitFor("the refusal", () -> "用户名或密码为空".equals(ShadowToast.getTextOfLatestToast()));
        logIn("13800000001", "wrong");
        // For a wrong password only the prefix is matched, so the errcode value may be anything.
        // String.valueOf turns a null latest toast into "null", so the wait keeps polling instead
        // of throwing.
        TravelTests.waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("登录失败！errcode="));
        assertEquals(View.VISIBLE, fragment.loginLayout.getVisibility());
        assertEquals(View.GONE, fragment.accountLayout.getVisibility());
    }

    @Test
    public void logsInShowsProfileOpensMessageCentreAndLogsOut() {
        logIn("13800000001", "123456");
        // The login completes asynchronously, so the test waits for the profile layout before
        // checking the other views.
        TravelTests.waitFor("the profile", () -> fragment.accountLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.loginLayout.getVisibility());
        assertEquals(View.GONE, fragment.registerView.getVisibility());
        assertEquals("13800000001", ((TextView) fragment.accountLayout.findViewById(R.id.textview)).getText().toString());
        assertEquals(View.VISIBLE, fragment.msgCenterView.getVisibility());
        assertTrue(fragment.msgCenterView.getText().toString().startsWith("消息中心"));

        assertEquals(LocalmanRosterActivity.class.getName(), nextScreen(R.id.textview_msglist));

        // Logout is checked without any wait: the form shows again at once, the password field is
        // emptied and the session reports logged out.
        fragment.accountLayout.findViewById(R.id.button).performClick();
        assertEquals(View.VISIBLE, fragment.loginLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.registerView.getVisibility());
        assertEquals("", fragment.passwordEdit.getText().toString());
        assertTrue(!fragment.session.isLoggedIn());
    }

    @Test
    public void rowsOpenTheirScreens() {
        // Runs without logging in, and each row consumes exactly one started intent.
        assertEquals(AboutActivity.class.getName(), nextScreen(R.id.about));
        assertEquals(RegisterActivity.class.getName(), nextScreen(R.id.reg));
        assertEquals(FindPwActivity.class.getName(), nextScreen(R.id.forgot));
        assertEquals(SystemMessageActivity.class.getName(), nextScreen(R.id.sys_msg));
    }
}
