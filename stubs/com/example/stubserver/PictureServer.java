// Stand-in for the product's picture server (the sticker picture list and its pictures): serves the
// files of a folder (default stubs/picture-server, or system property picture.server.dir) over HTTP.
package com.example.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class PictureServer {

    /** Starts serving on port (0 = a free one); the bound port is server.getAddress().getPort(). */
    public static HttpServer start(int port) throws IOException {
        final File root = new File(System.getProperty("picture.server.dir", "stubs/picture-server")).getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean ok = file.isFile() && file.getPath().startsWith(root.getPath());
            byte[] body = ok ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
            String type = file.getName().endsWith(".png") ? "image/png" : file.getName().endsWith(".json") ? "application/json; charset=utf-8" : "text/plain";
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(ok ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0).getAddress().getPort();
        System.out.println("-Dpaster.list.url=http://localhost:" + port + "/list.json -Dpaster.prefix.url=http://localhost:" + port + "/");
    }
}
