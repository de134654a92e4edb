package com.example.module_hp_lzp.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;
import okio.Buffer;

/**
 * Signing for the visual API. The base address comes from the JVM system property visual.api.url
 * (read once, when the class loads), the access key and secret from visual.api.ak and
 * visual.api.sk (read on every call; empty when unset).
 */
public class HpLaoZhaoPianUtils {
    public static String apiurl = System.getProperty("visual.api.url", "https://visual.volcengineapi.com");
    private static final String SIGNED_HEADERS = "host;x-content-sha256;x-date";
    private static final String[] SCOPE = {"cn-north-1", "cv", "request"};

    /**
     * The X-Date value: the current UTC time as yyyyMMdd'T'HHmmss'Z'. Callers pass 1; the value
     * selects nothing.
     */
    public static String GetUTCTime(int type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Lowercase hex SHA-256 of data. */
    public static String hashSHA256(byte[] data) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(data));
    }

    /** The bytes the request's body writes on the wire. */
    public static byte[] getBytes(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readByteArray();
    }

    /**
     * The Authorization value for a POST to / with query Action=action&amp;Version=2020-08-26,
     * signing the Host, X-Content-Sha256 and X-Date headers the callers send.
     */
    public static String authSign(String xDate, String payloadHash, String action) {
        String ak = System.getProperty("visual.api.ak", ""), sk = System.getProperty("visual.api.sk", "");
        String date = xDate.substring(0, 8);
        String scope = date + "/" + SCOPE[0] + "/" + SCOPE[1] + "/" + SCOPE[2];
        String canonical = "POST\n/\nAction=" + action + "&Version=2020-08-26\n"
                + "host:visual.volcengineapi.com\nx-content-sha256:" + payloadHash + "\nx-date:" + xDate + "\n\n"
                + SIGNED_HEADERS + "\n" + payloadHash;
        try {
            String toSign = "HMAC-SHA256\n" + xDate + "\n" + scope + "\n"
                    + hashSHA256(canonical.getBytes(StandardCharsets.UTF_8));
            // HMAC pads short keys with zeros, so one zero byte signs exactly as an empty secret
            // (which SecretKeySpec refuses).
            byte[] key = hmac(sk.isEmpty() ? new byte[1] : sk.getBytes(StandardCharsets.UTF_8), date);
            for (String part : SCOPE) {
                key = hmac(key, part);
            }
            return "HMAC-SHA256 Credential=" + ak + "/" + scope + ", SignedHeaders=" + SIGNED_HEADERS
                    + ", Signature=" + hex(hmac(key, toSign));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
