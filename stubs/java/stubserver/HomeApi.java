// Stand-in for part of the app's PHP JSON API (not available): the profile, wallet/settings and market-list
// scripts of the home screen, and the slider images under admin/.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class HomeApi {

    private HomeApi() {
    }

    static void register() {
        ApiServer.register("get_wallet.php", (p, state) -> {
            ApiState.User user = state.user(p.get("phone_number"));
            if (user == null) {
                return new JSONObject().put("success", "0").put("msg", "Unknown user");
            }
            JSONObject data = new JSONObject().put("phone_number", user.phone).put("wallet", String.valueOf(user.wallet))
                    .put("m_pin", user.mpin);
            for (Map.Entry<String, String> setting : state.config.entrySet()) {
                data.put(setting.getKey(), setting.getValue());
            }
            return new JSONObject().put("success", "1").put("data", data);
        });
        ApiServer.register("get_profile.php", (p, state) -> {
            ApiState.User user = state.user(p.get("phone_number"));
            if (user == null) {
                return new JSONObject().put("success", "0").put("msg", "Unknown user");
            }
            JSONObject data = new JSONObject().put("phone_number", user.phone).put("status", user.active ? "1" : "0")
                    .put("name", user.name).put("email", user.email).put("wallet", String.valueOf(user.wallet))
                    .put("phonepay", user.details.getOrDefault("phonpe", "")).put("googlepay", user.details.getOrDefault("gpay", ""))
                    .put("paytm", user.details.getOrDefault("paytm", "")).put("holdername", user.details.getOrDefault("account_holder", ""))
                    .put("accountnumber", user.details.getOrDefault("account_number", "")).put("ifsc", user.details.getOrDefault("ifsc_code", ""))
                    .put("bankname", user.details.getOrDefault("bank_name", "")).put("bankaddress", user.details.getOrDefault("bank_address", ""));
            return new JSONObject().put("success", "1").put("data", data);
        });
        ApiServer.register("get_games.php", (p, state) -> {
            ApiState.User user = state.user(p.get("mobile"));
            if (user == null || !state.sessionMatches(user, p.get("session"))) {
                return new JSONObject().put("nosession", "1");
            }
            JSONArray result = new JSONArray();
            JSONArray starline = new JSONArray();
            for (ApiState.Market market : state.markets) {
                if (market.kind.equals("main")) {
                    result.put(new JSONObject().put("games_name", market.name).put("open_time", market.openTime)
                            .put("close_time", market.closeTime).put("open_pana", market.openPana).put("open_digit", market.openDigit)
                            .put("close_digit", market.closeDigit).put("close_pana", market.closePana));
                } else if (market.kind.equals("starline")) {
                    starline.put(new JSONObject().put("name", market.name));
                }
            }
            JSONArray images = new JSONArray();
            for (String slide : state.slides) {
                images.put(new JSONObject().put("image", slide).put("data", "").put("refer", "none"));
            }
            return new JSONObject().put("result", result).put("starline", starline).put("images", images);
        });
        // slider images: a plain coloured picture per slide name
        ApiServer.register("admin/", (p, state) -> new ApiServer.Reply("image/png", png(0xFF1A237E, 64, 32)));
    }

    /** A solid-colour PNG. */
    static byte[] png(int argb, int width, int height) throws Exception {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(argb >> 16 & 0xFF);
                raw.write(argb >> 8 & 0xFF);
                raw.write(argb & 0xFF);
                raw.write(argb >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] tag = type.getBytes("US-ASCII");
        out.write(tag);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(tag);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
