/*
 * Drives the app's sign-up, OTP, login, forgot-password and PIN screens under Robolectric. Each
 * test checks what the screens show, and what the server's ApiState and the "matka" shared
 * preferences hold afterwards. A test opens a screen from an intent, types into its fields with
 * Harness.type and clicks. It then waits with Harness.await for the started activity or toast that
 * the step leads to. A screen that starts OTPVerification for a result is driven through passOtp:
 * it opens that screen, types the code the server recorded for the mobile, and hands the result
 * back to the caller.
 */
package com.cybevex.matka;

import static com.cybevex.matka.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.cybevex.matka.Activity.ForgotPassword;
import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.OTPVerification;
import com.cybevex.matka.Activity.PinLogin;
import com.cybevex.matka.Activity.SignUp;
import com.cybevex.matka.Activity.VerifyPhone;
import com.google.firebase.messaging.FirebaseMessaging;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.ApiState;

/**
 * J3 sign-up with OTP, J4 OTP send and check, J5 login, J6 forgot password, J7 PIN login, against the stand-in
 * server; the screens nothing starts (ForgotPassword, PinLogin, and Login outside its session-expired paths) are
 * started by an intent to the activity, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    /**
     * Ten digits, so VerifyPhone accepts it. It is both the number typed into the screens and the
     * key the tests use to look up server users and sent OTPs.
     */
    private static final String PHONE = "9876543210";

    /**
     * Server state that tests seed with users and read back for passwords, tokens and OTPs;
     * replaced in setUp before every test.
     */
    private ApiState server;

    @Before
    public void setUp() throws Exception {
        server = Harness.server();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and clicks reach their listeners.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intentFor(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. The assertions read mobile, login, name, session, m_pin
        // and otp_verification from this file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0);
    }

    /** Waits until {@code from} has started {@code screen} (its newest start) and returns that intent. */
    private static Intent awaitStarted(Activity from, Class<?> screen) throws InterruptedException {
        // Peeking leaves the list untouched while polling, so a start by another screen, such as a
        // permission request, is not consumed by the wait.
        Harness.await(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
        });
        // The matching intent is now taken off the list, so a later awaitStarted or started() call
        // only sees starts made after it.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screens {@code from} started, newest first (permission requests, which name no activity, left out). */
    private static String started(Activity from) {
        StringBuilder names = new StringBuilder();
        // Drains every pending start, so a later call only reports screens started after this one;
        // an empty result means nothing was started.
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            // Permission requests carry no component, so they are skipped instead of failing on
            // getShortClassName.
            if (next.getComponent() != null) {
                names.append(next.getComponent().getShortClassName()).append(' ');
            }
        }
        // trim drops the trailing separator; with no named screen the result is "", which the
        // tests assert for refused submits.
        return names.toString().trim();
    }

    private String otpSentTo(String mobile) {
        // The read holds the ApiState monitor so it does not race the server filling otps while
        // await polls. Null means no code has been sent to that number yet.
        synchronized (server) {
            return server.otps.get(mobile);
        }
    }

    private OTPVerification openOtpScreen(Intent request) throws InterruptedException {
        OTPVerification otp = open(OTPVerification.class, request);
        // Opening the screen triggers the send. Typing waits until the server holds a code for the
        // request's mobile and a toast has appeared, so the code read next is not null.
        Harness.await(() -> otpSentTo(request.getStringExtra("mobile")) != null && ShadowToast.getTextOfLatestToast() != null);
        return otp;
    }

    private static void enterOtp(OTPVerification otp, String code) {
        // Each of the four boxes gets one character; a code shorter than four characters makes
        // substring throw.
        type(otp, R.id.otpDigit1, code.substring(0, 1));
        type(otp, R.id.otpDigit2, code.substring(1, 2));
        type(otp, R.id.otpDigit3, code.substring(2, 3));
        type(otp, R.id.otpDigit4, code.substring(3, 4));
        // Verification runs only after all four boxes are set, so the screen reads the whole code.
        otp.verifyButton.performClick();
    }

    /** Runs the OTP screen that {@code caller} started for a result with the code the server sent, and hands the result back. */
    private void passOtp(Activity caller) throws InterruptedException {
        // Takes the OTPVerification intent the caller started; its "mobile" extra names whose code
        // to read.
        Intent request = awaitStarted(caller, OTPVerification.class);
        OTPVerification otp = openOtpScreen(request);
        enterOtp(otp, otpSentTo(request.getStringExtra("mobile")));
        // The OTP screen was built on its own, so its result code and intent are delivered to the
        // caller by hand, paired with the request intent it answered.
        shadowOf(caller).receiveResult(request, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
    }

    /**
     * The three values typed here come back in the sign-up test as the stored name, password and
     * mpin, in that order.
     */
    private static SignUp fillSignUp(Intent intent) {
        SignUp signUp = open(SignUp.class, intent);
        type(signUp, R.id.signUpNameField, "Asha");
        type(signUp, R.id.signUpEmailField, "pass123");
        type(signUp, R.id.signUpRefCodeField, "4321");
        return signUp;
    }

    @Test
    public void signUpVerifiesTheNumberByOtpThenOpensHomeWithConfetti() throws Exception {
        // Five digits are refused with a toast and start nothing; ten digits then start SignUp
        // with the number prefilled.
        VerifyPhone verify = open(VerifyPhone.class, intentFor(VerifyPhone.class));
        type(verify, R.id.phoneField, "98765");
        verify.findViewById(R.id.edt).performClick();
        assertEquals("Please enter valid phone number", ShadowToast.getTextOfLatestToast());
        assertEquals("", started(verify));
        type(verify, R.id.phoneField, PHONE);
        verify.findViewById(R.id.edt).performClick();
        SignUp signUp = fillSignUp(awaitStarted(verify, SignUp.class));
        assertEquals(PHONE, signUp.phoneField.getText().toString());

        // Clearing this field makes submit put "Enter MPIN" on mpinField, and started() stays
        // empty, so no request was sent.
        type(signUp, R.id.signUpRefCodeField, "");
        signUp.submitButton.performClick();
        assertEquals("Enter MPIN", signUp.mpinField.getError().toString());
        assertEquals("", started(signUp));
        type(signUp, R.id.signUpRefCodeField, "4321");
        signUp.submitButton.performClick();
        // The second submit starts OTP verification; the account is only created after passOtp
        // hands back the success result.
        passOtp(signUp);
        Intent home = awaitStarted(signUp, MainActivity.class);

        // The congrats extra is what makes MainActivity fire the confetti checked when home opens
        // below.
        assertTrue(home.getBooleanExtra("congrats", false));
        ApiState.User user = server.user(PHONE);
        assertEquals("Asha pass123 4321", user.name + " " + user.password + " " + user.mpin);
        // The token sent at registration must equal the Firebase messaging token the test
        // environment returns.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), user.token);
        assertEquals(PHONE + " true Asha " + signUp.sessionId, prefs().getString("mobile", null) + " "
                + prefs().getString("login", null) + " " + prefs().getString("name", null) + " " + prefs().getString("session", null));
        MainActivity main = open(MainActivity.class, home);
        assertTrue(((KonfettiView) main.findViewById(R.id.viewKonfetti)).isActive());
    }

    @Test
    public void otpIsSentThenAWrongCodeIsRefusedAndTheRightOneReturned() throws Exception {
        // Opened directly with the mobile extra, as a caller's intent would be, so the send
        // happens on its own.
        OTPVerification otp = openOtpScreen(intentFor(OTPVerification.class).putExtra("mobile", PHONE));
        assertEquals("OTP Sent", ShadowToast.getTextOfLatestToast());
        // After a send the resend button shows a countdown instead of being ready.
        assertTrue(otp.resendButton.getText().toString().startsWith("wait "));
        String code = otpSentTo(PHONE);

        // Adding one modulo 10000 and padding to four digits always gives a different four-digit
        // code. For example "0420" becomes "0421", and "9999" wraps to "0000".
        enterOtp(otp, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong code only toasts; the screen stays open so the user can retry.
        assertFalse(otp.isFinishing());

        enterOtp(otp, code);
        assertTrue(otp.isFinishing());
        // Callers read the result as RESULT_OK with verification "success", which passOtp
        // forwards.
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertEquals("success", shadowOf(otp).getResultIntent().getStringExtra("verification"));
    }

    @Test
    public void signUpOfATakenNumberIsRefused() throws Exception {
        server.addUser(PHONE, "Ravi", "old", "1111", 0);
        SignUp signUp = fillSignUp(intentFor(SignUp.class).putExtra("phone", PHONE));
        signUp.submitButton.performClick();
        // OTP verification still succeeds for a taken number; the refusal comes from the
        // registration request after it.
        passOtp(signUp);
        Harness.await(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", started(signUp));
        // The earlier user's record is untouched, and no login flag is saved.
        assertEquals("Ravi", server.user(PHONE).name);
        assertNull(prefs().getString("login", null));
    }

    private static Login logIn(Intent intent, String password) {
        // Types PHONE and the given password and submits at once; an empty password is refused on
        // the field.
        Login login = open(Login.class, intent);
        type(login, R.id.mobile_num, PHONE);
        type(login, R.id.password, password);
        login.findViewById(R.id.submit).performClick();
        return login;
    }

    @Test
    public void loginWithPasswordStoresTheUserAndOpensHome() throws Exception {
        server.addUser(PHONE, "Asha", "secret1", "4321", 0);
        Login login = logIn(intentFor(Login.class), "secret1");
        awaitStarted(login, MainActivity.class);

        // m_pin comes from the server's record for the user, not from anything typed on this
        // screen.
        assertEquals(PHONE + " true 4321 Asha " + login.sessionId, prefs().getString("mobile", null) + " "
                + prefs().getString("login", null) + " " + prefs().getString("m_pin", null) + " "
                + prefs().getString("name", null) + " " + prefs().getString("session", null));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), server.user(PHONE).token);
    }

    @Test
    public void loginOpensAndTakesThePasswordWithTheOtpSettingOn() throws Exception {
        server.addUser(PHONE, "Asha", "secret1", "4321", 0);
        // Stored before the screen opens, so the screen reads it at start. Password login still
        // ends at MainActivity.
        prefs().edit().putString("otp_verification", "1").commit();
        awaitStarted(logIn(intentFor(Login.class), "secret1"), MainActivity.class);
        assertEquals("true", prefs().getString("login", null));
    }

    @Test
    public void loginRefusesAnEmptyFieldBeforeAnyRequestAndShowsTheServersMessageForAWrongPassword() throws Exception {
        server.addUser(PHONE, "Asha", "secret1", "4321", 0);
        Login login = logIn(intentFor(Login.class), "");
        // The empty password is refused before any request, so the log count below is one.
        assertEquals("Enter password", login.passwordInput.getError().toString());

        type(login, R.id.password, "secret2");
        login.findViewById(R.id.submit).performClick();
        Harness.await(() -> "Wrong mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        // Counting login.php entries in ApiServer.LOG shows only the wrong-password submit reached
        // the server.
        assertEquals(1, ApiServer.LOG.stream().filter(request -> "login.php".equals(request.get(""))).count());
        assertEquals("", started(login));
        assertNull(prefs().getString("login", null));
    }

    @Test
    public void forgotPasswordVerifiesTheNumberSetsTheNewPasswordAndLoginTakesIt() throws Exception {
        server.addUser(PHONE, "Asha", "secret1", "4321", 0);
        ForgotPassword forgot = open(ForgotPassword.class, intentFor(ForgotPassword.class));
        type(forgot, R.id.contact_field, PHONE);
        // The first submit with only the number sends the OTP. The password is unchanged until the
        // second submit below.
        forgot.submitButton.performClick();
        passOtp(forgot);
        assertEquals("secret1", server.user(PHONE).password);

        // After verification, the same submit button sends the new password.
        type(forgot, R.id.new_password, "newpass9");
        forgot.submitButton.performClick();
        // ForgotPassword starts Login. That intent is reused below to prove the new password is
        // accepted.
        Intent toLogin = awaitStarted(forgot, Login.class);
        assertEquals("Password update successfully, login with your new password", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass9", server.user(PHONE).password);
        awaitStarted(logIn(toLogin, "newpass9"), MainActivity.class);
    }

    @Test
    public void pinLoginOpensHomeOnlyForTheStoredPin() throws Exception {
        // Harness.signedIn stores a signed-in user; this test relies on the stored PIN being
        // "1234".
        Harness.signedIn(PHONE, 0);
        PinLogin pin = open(PinLogin.class, intentFor(PinLogin.class));
        type(pin, R.id.pin_input, "1111");
        pin.submitButton.performClick();
        // A wrong PIN is refused with a toast at once, without waiting on the server, and opens
        // nothing.
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertEquals("", started(pin));

        type(pin, R.id.pin_input, "1234");
        pin.submitButton.performClick();
        // The right PIN starts MainActivity synchronously and finishes PinLogin, so it cannot be
        // returned to with back.
        assertEquals(MainActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pin.isFinishing());
    }
}
