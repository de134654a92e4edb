// Stand-in for the Volcengine visual API (https://visual.volcengineapi.com): ConvertPhoto,
// EnhancePhoto and GeneralSegment, computed here from the posted image.
package com.example.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * POST /?Action=ConvertPhoto|EnhancePhoto|GeneralSegment&amp;Version=2020-08-26 with the form field
 * image_base64. Answers {"code":10000,"data":{...}} or an error code with a message. Run on its
 * own: java -cp &lt;classes&gt; com.example.stubserver.VisualApiServer [port] (default 8080).
 */
public class VisualApiServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("visual API stand-in listening on port " + server.getAddress().getPort());
    }

    /** Listens on the loopback address; port 0 picks a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", VisualApiServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            answer = answer(exchange);
        } catch (Exception e) {
            answer = error(50500, "internal error: " + e);
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String answer(HttpExchange exchange) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        }
        byte[] body = bytes.toByteArray();
        String date = exchange.getRequestHeaders().getFirst("X-Date");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String hash = exchange.getRequestHeaders().getFirst("X-Content-Sha256");
        if (date == null || date.isEmpty()) return error(50400, "missing X-Date");
        // Only the header's form is checked and the signature is not verified, where the real
        // service checks it with the caller's secret key.
        if (auth == null || !auth.matches("HMAC-SHA256 Credential=[^/,\\s]+/.*")) {
            return error(50400, "missing access key in Authorization");
        }
        StringBuilder digest = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(body)) digest.append(String.format("%02x", b));
        if (!digest.toString().equals(hash)) return error(50400, "X-Content-Sha256 does not match the body");
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        String action = param(query, "Action");
        if (!"2020-08-26".equals(param(query, "Version")) || action == null
                || !action.matches("ConvertPhoto|EnhancePhoto|GeneralSegment")) {
            return error(50400, "unknown Action or Version");
        }
        BufferedImage image = null;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(
                    String.valueOf(param(new String(body, StandardCharsets.UTF_8), "image_base64")))));
        } catch (IllegalArgumentException | IOException ignored) {
        }
        if (image == null) return error(50411, "image_base64 is not a decodable image");
        int w = image.getWidth(), h = image.getHeight();
        int[] px = image.getRGB(0, 0, w, h, null, 0, w);
        BufferedImage out;
        String field = "image";
        // Each action is a fixed pixel filter here, not the service's learned models: ConvertPhoto
        // stretches contrast, EnhancePhoto sharpens and GeneralSegment clears pixels near the
        // border's mean colour.
        if (action.equals("ConvertPhoto")) {
            out = rgb(stretch(px), w, h, BufferedImage.TYPE_INT_RGB);
        } else if (action.equals("EnhancePhoto")) {
            out = rgb(sharpen(px, w, h), w, h, BufferedImage.TYPE_INT_RGB);
        } else {
            out = rgb(segment(px, w, h), w, h, BufferedImage.TYPE_INT_ARGB);
            field = "foreground_image";
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        return "{\"code\":10000,\"message\":\"Success\",\"data\":{\"" + field + "\":\""
                + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}}";
    }

    /** Contrast stretch: each channel's range is mapped onto 0..255. */
    private static int[] stretch(int[] px) {
        int[] out = new int[px.length];
        for (int shift = 0; shift <= 16; shift += 8) {
            int min = 255, max = 0;
            for (int p : px) {
                int v = p >> shift & 0xFF;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
            for (int i = 0; i < px.length; i++) {
                int v = px[i] >> shift & 0xFF;
                out[i] |= (max > min ? (v - min) * 255 / (max - min) : v) << shift;
            }
        }
        return out;
    }

    /** Sharpen with the kernel 5 at the centre and -1 at the four neighbours; edge pixels kept. */
    private static int[] sharpen(int[] px, int w, int h) {
        int[] out = px.clone();
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x, c = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int v = 5 * (px[i] >> shift & 0xFF) - (px[i - 1] >> shift & 0xFF) - (px[i + 1] >> shift & 0xFF)
                            - (px[i - w] >> shift & 0xFF) - (px[i + w] >> shift & 0xFF);
                    c |= Math.max(0, Math.min(255, v)) << shift;
                }
                out[i] = c;
            }
        }
        return out;
    }

    /** Pixels within 60 (sum over channels) of the border's mean colour become transparent. */
    private static int[] segment(int[] px, int w, int h) {
        long[] sum = new long[3];
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                for (int c = 0; c < 3; c++) sum[c] += px[i] >> (8 * c) & 0xFF;
                n++;
            }
        }
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int d = 0;
            for (int c = 0; c < 3; c++) d += Math.abs((px[i] >> (8 * c) & 0xFF) - (int) (sum[c] / n));
            out[i] = d < 60 ? 0 : px[i] | 0xFF000000;
        }
        return out;
    }

    private static BufferedImage rgb(int[] px, int w, int h, int type) {
        BufferedImage image = new BufferedImage(w, h, type);
        image.setRGB(0, 0, w, h, px, 0, w);
        return image;
    }

    private static String param(String query, String name) throws IOException {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
        }
        return null;
    }

    private static String error(int code, String message) {
        return "{\"code\":" + code + ",\"message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }
}
