// Stand-in for part of the app's PHP JSON API (not available): sign-up, login, OTP and forgotten-password scripts.
package stubserver;

import org.json.JSONObject;

final class AuthApi {

    private AuthApi() {
    }

    static void register() {
        ApiServer.register("signup.php", (p, state) -> {
            String phone = p.get("user_phone");
            if (phone == null || phone.isEmpty()) {
                return new JSONObject().put("success", "0").put("msg", "Enter mobile number");
            }
            if (state.user(phone) != null) {
                return new JSONObject().put("success", "0").put("msg", "This mobile number is already registered");
            }
            ApiState.User user = state.addUser(phone, p.get("user_name"), p.get("user_password"), p.get("user_mpin"), 0);
            user.email = p.getOrDefault("user_email", "");
            user.token = p.getOrDefault("token_id", "");
            return new JSONObject().put("success", "1").put("msg", "Registered");
        });
        ApiServer.register("login.php", (p, state) -> {
            ApiState.User user = state.user(p.get("phone_number"));
            if (user == null || !user.password.equals(p.get("password"))) {
                return new JSONObject().put("success", "0").put("data", new JSONObject().put("msg", "Wrong mobile number or password"));
            }
            if (!user.active) {
                return new JSONObject().put("success", "0").put("data", new JSONObject().put("msg", "Your account is disabled"));
            }
            // the app makes a new session at each login and sends it with its next calls
            user.session = "";
            user.token = p.getOrDefault("token_id", "");
            return new JSONObject().put("success", "1")
                    .put("data", new JSONObject().put("name", user.name).put("m_pin", user.mpin).put("msg", "Welcome"));
        });
        ApiServer.register("send_otp.php", (p, state) -> {
            String mobile = p.get("mobile");
            String otp = p.get("otp");
            if (mobile == null || mobile.length() != 10 || otp == null || otp.isEmpty()) {
                return new JSONObject().put("Status", "Failed");
            }
            state.otps.put(mobile, otp);
            return new JSONObject().put("Status", "Success");
        });
        ApiServer.register("forgot_password.php", (p, state) -> {
            ApiState.User user = state.user(p.get("mobile"));
            if (user == null) {
                return new JSONObject().put("success", "0").put("msg", "This mobile number is not registered");
            }
            String pass = p.get("pass");
            if (pass == null || pass.isEmpty()) {
                return new JSONObject().put("success", "2").put("msg", "Verify your number");
            }
            user.password = pass;
            return new JSONObject().put("success", "1").put("msg", "Password changed");
        });
    }
}
