/*
 * Backend stand-in: the upload servers and their credentials.
 * COS: upload/generate-temp-keys issues a session token (30 minutes); PUT <server>/cos/<bucket>/<key>
 * with the header x-cos-security-token stores the object (403 without a valid, unexpired token),
 * GET on the same URL serves it back.
 * VOD: video/get-upload-signature issues a signature (2 hours); POST
 * <server>/vod/upload?signature=<sig>&file_name=<name> with the file's bytes as the body stores the
 * video and answers {"error_code":"0","message":"ok","data":{"file_id","video_url"}} (a bad
 * signature: error_code "403"), GET on video_url (<server>/vod/files/<id>/<name>) serves it.
 * The seed table "files" lists files made at start: {key, color} a plain PNG (covers, avatars),
 * {key, size} a file of that many bytes (the app update package).
 */
package stubserver;

import static stubserver.Api.obj;
import static stubserver.Api.strOf;
import static stubserver.StubServer.on;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Uploads {
    static final String BUCKET = "spoc-1250000000";
    static final String REGION = "ap-guangzhou";
    /** COS session token → its expiry (epoch seconds). */
    static final Map<String, Long> SESSION_TOKENS = new HashMap<>();
    /** VOD signature → its expiry (epoch seconds). */
    static final Map<String, Long> SIGNATURES = new HashMap<>();

    static void routes() throws IOException {
        on("upload/generate-temp-keys", r -> {
            r.me();
            long now = Api.now();
            String session = Api.randomToken();
            SESSION_TOKENS.put(session, now + 1800);
            return obj("credentials", obj("tmpSecretId", "AKID" + Api.randomToken(), "tmpSecretKey", Api.randomToken(), "sessionToken", session),
                    "startTime", now, "expiredTime", now + 1800, "bucket", BUCKET, "region", REGION);
        });
        on("video/get-upload-signature", r -> {
            r.me();
            String signature = Api.randomToken();
            SIGNATURES.put(signature, Api.now() + 7200);
            return obj("signature", signature);
        });
        StubServer.RAW.put("cos/", Uploads::cos);
        StubServer.RAW.put("vod/", Uploads::vod);
        for (JsonObject file : Store.all("files")) {
            Store.FILES.put(BUCKET + "/" + strOf(file, "key"), file.has("size") ? filler(Api.intOf(file, "size")) : png(Color.decode(strOf(file, "color"))));
        }
    }

    /** size bytes counting 0..255 over and over. */
    private static byte[] filler(int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = (byte) i;
        return bytes;
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The size of a stored object given its URL on this server, or null. */
    static Long size(String url) {
        String prefix = StubServer.base() + "cos/";
        byte[] bytes = url != null && url.startsWith(prefix) ? Store.FILES.get(url.substring(prefix.length())) : null;
        return bytes == null ? null : (long) bytes.length;
    }

    private static boolean valid(Map<String, Long> issued, String credential) {
        synchronized (Store.class) {
            Long expiry = credential == null ? null : issued.get(credential);
            return expiry != null && expiry >= Api.now();
        }
    }

    private static void serve(HttpExchange ex, String key) throws IOException {
        byte[] bytes;
        synchronized (Store.class) {
            bytes = Store.FILES.get(key);
        }
        if (bytes == null) {
            StubServer.send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(key);
        StubServer.send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static void cos(HttpExchange ex) throws IOException {
        String key = Api.decode(ex.getRequestURI().getRawPath().replaceFirst("^/+cos/", ""));
        if (ex.getRequestMethod().equals("PUT")) {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!valid(SESSION_TOKENS, ex.getRequestHeaders().getFirst("x-cos-security-token"))) {
                StubServer.send(ex, 403, "text/plain", "InvalidAccessKeyId: no valid x-cos-security-token".getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (Store.class) {
                Store.FILES.put(key, body);
            }
            ex.getResponseHeaders().set("ETag", "\"" + Api.md5(key + body.length) + "\"");
            StubServer.send(ex, 200, null, new byte[0]);
        } else {
            serve(ex, key);
        }
    }

    private static void vod(HttpExchange ex) throws IOException {
        String path = Api.decode(ex.getRequestURI().getRawPath().replaceFirst("^/+", ""));
        if (!path.equals("vod/upload") || !ex.getRequestMethod().equals("POST")) {
            serve(ex, path.replaceFirst("^vod/files/", "vod/"));
            return;
        }
        Map<String, String> query = new HashMap<>();
        Api.parseQuery(ex.getRequestURI().getRawQuery(), query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String name = query.getOrDefault("file_name", "");
        byte[] reply;
        if (!valid(SIGNATURES, query.get("signature"))) {
            reply = Api.envelope("403", "上传签名无效或已过期", null);
        } else if (name.isEmpty() || name.contains("/") || body.length == 0) {
            reply = Api.envelope("400", "缺少文件名或文件内容", null);
        } else {
            String fileId = String.valueOf(System.nanoTime());
            synchronized (Store.class) {
                Store.FILES.put("vod/" + fileId + "/" + name, body);
            }
            JsonObject data = obj("file_id", fileId, "video_url", StubServer.base() + "vod/files/" + fileId + "/" + name);
            reply = Api.envelope("0", "ok", data);
        }
        StubServer.send(ex, 200, "application/json; charset=utf-8", reply);
    }

    private Uploads() {
    }
}
