/*
 * Drives the registration and password-reset screens under Robolectric against the test server,
 * then reads the codes the server logged in target/servers/outbox.txt to finish each flow.
 * register walks RegisterActivity to a phone or e-mail form and on to RegisterEnterPWActivity.
 * next and waitForToast poll through TravelTests.waitFor, because server answers arrive later on
 * the main looper. Each test calls TravelTests.reset first, and contacts are built from the clock,
 * so reruns never reuse an already-registered account.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.utils.ChatManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: registering by phone or e-mail, and resetting a forgotten password. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    /** The numbers the SMS / e-mail stand-in (the server's outbox) sent to the contact. */
    private static List<String> sent(String contact) throws Exception {
        // Codes are collected in file order, so the last entry is the most recent send to this
        // contact.
        List<String> codes = new ArrayList<String>();
        for (String line : Files.readAllLines(new File("target/servers/outbox.txt").toPath(), StandardCharsets.UTF_8)) {
            Matcher m = Pattern.compile("\t" + Pattern.quote(contact) + "\t\\D*(\\d+)").matcher(line);
            if (m.find()) {
                codes.add(m.group(1));
            }
        }
        return codes;
    }

    private static Intent next(Activity activity) {
        // peek polls without consuming the intent, then getNextStartedActivity takes it off the
        // queue so later checks see only newer starts.
        TravelTests.waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast followed by any other toast is
        // missed.
        TravelTests.waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * entry is the row clicked on RegisterActivity, screen is the form it opens, and input is that
     * form's contact field; the next button must stay disabled until a contact is typed.
     */
    private static RegisterEnterPWActivity register(int entry, Class<? extends Activity> screen, int input, String contact) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(entry).performClick();
        // The form is built from the intent RegisterActivity actually started, so any extras it
        // set reach the form.
        Activity form = Robolectric.buildActivity(screen, shadowOf(register).getNextStartedActivity()).setup().get();
        assertFalse(form.findViewById(R.id.next).isEnabled());
        ((EditText) form.findViewById(input)).setText(contact);
        assertTrue(form.findViewById(R.id.next).isEnabled());
        form.findViewById(R.id.next).performClick();
        // Waits for the server to accept the contact before the password screen opens.
        return Robolectric.buildActivity(RegisterEnterPWActivity.class, next(form)).setup().get();
    }

    @Test
    public void registersByPhoneWithThePasswordSentAndIsLoggedIn() throws Exception {
        TravelTests.reset();
        RegisterPhoneActivity phone = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        EditText number = (EditText) phone.findViewById(R.id.phone_num);
        number.setText("13800000001");
        // Clearing the field checks that the button disables again on empty text, not just that it
        // starts out disabled.
        number.setText("");
        assertFalse(phone.nextButton.isEnabled());
        number.setText("13800000001");
        phone.nextButton.performClick();
        // This number is already registered on the server, so next shows this toast instead of
        // moving on.
        waitForToast("该账号已注册");

        // Unique number: "139" plus the clock modulo 10^8, e.g. 1700012345678 % 100000000 =
        // 12345678 gives "13912345678".
        String contact = "139" + (System.currentTimeMillis() % 100000000);
        RegisterEnterPWActivity enter = register(R.id.phone_rl, RegisterPhoneActivity.class, R.id.phone_num, contact);
        assertEquals(enter.getString(R.string.accept_phone, contact), text(enter, R.id.register_v));
        assertEquals(enter.getString(R.string.send_again_second, 60), text(enter, R.id.send_again));
        // Advancing the main looper 60 seconds runs the countdown out, so the label switches back
        // to plain resend.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(enter.getString(R.string.send_again), text(enter, R.id.send_again));
        enter.resendText.performClick();
        waitForToast(enter.getString(R.string.send_pw_suc));
        // A successful resend restarts the 60-second countdown.
        assertEquals(enter.getString(R.string.send_again_second, 60), text(enter, R.id.send_again));
        List<String> sent = sent(contact);
        // One send came from registration and one from the resend.
        assertEquals(2, sent.size());

        enter.findViewById(R.id.next).performClick();
        // An empty password is refused locally with an immediate toast, so no waiting is needed.
        assertEquals(enter.getString(R.string.pw_cant_empty), ShadowToast.getTextOfLatestToast());
        // The latest sent password is used, since the resend replaced the first one.
        enter.passwordInput.setText(sent.get(1));
        enter.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), next(enter).getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A fresh ChatManager still reports the login, so the session is kept outside the
        // activity.
        assertTrue(new ChatManager(enter, null).isLoggedIn());
    }

    @Test
    public void registersByEmail() throws Exception {
        TravelTests.reset();
        String contact = "u" + System.currentTimeMillis() + "@mail.example";
        RegisterEnterPWActivity enter = register(R.id.email_rl, RegisterEmailActivity.class, R.id.email, contact);
        assertEquals(enter.getString(R.string.accept_email, contact), text(enter, R.id.register_v));
        // Only the registration send is logged, because this flow has no resend.
        assertEquals(1, sent(contact).size());
    }

    @Test
    public void resetsAForgottenPasswordWithTheCodeSent() throws Exception {
        TravelTests.reset();
        String contact = "r" + System.currentTimeMillis() + "@mail.example";
        // The account must exist before a reset; its registration send is outbox entry 0, which
        // makes the reset code entry 1.
        register(R.id.email_rl, RegisterEmailActivity.class, R.id.email, contact);

        FindPwActivity find = Robolectric.buildActivity(FindPwActivity.class).setup().get();
        assertFalse(find.nextButton.isEnabled());
        ((EditText) find.findViewById(R.id.phoneOrEmail)).setText(contact);
        find.nextButton.performClick();
        Intent intent = next(find);
        // The success toast is already shown by the time the next screen starts.
        assertEquals(find.getString(R.string.vcode_send_suc), ShadowToast.getTextOfLatestToast());
        ResetPwActivity reset = Robolectric.buildActivity(ResetPwActivity.class, intent).setup().get();
        String code = sent(contact).get(1);

        reset.vcodeInput.setText("1");
        reset.newPwInput.setText("new-pass");
        // The confirm button stays disabled until the confirmation field is filled, even with a
        // code and new password entered.
        assertFalse(reset.sureButton.isEnabled());
        reset.confirmPwInput.setText("new-pass");
        reset.sureButton.performClick();
        // The wrong code "1" is rejected by the server.
        waitForToast("验证码错误");
        reset.vcodeInput.setText(code);
        reset.sureButton.performClick();
        assertEquals(MainActivity.class.getName(), next(reset).getComponent().getClassName());
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

        boolean[] in = new boolean[1];
        // Logging in with the new password proves the reset took effect on the server; the
        // one-element array lets the callback set a flag the test can read.
        new ChatManager(reset, null).login(contact, "new-pass", new com.Vallalia.utils.Callback<Object>() {
            public void onSuccess(Object o) { in[0] = true; }
            public void onError(String message) { }
        });
        TravelTests.waitFor("the login", () -> in[0]);
        assertTrue(new ChatManager(reset, null).isLoggedIn());
    }
}
