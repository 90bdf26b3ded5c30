/*
 * Sends one blocking HTTP request and returns the whole response body decoded as UTF-8. request
 * chooses the path from the method string: "POST" streams the params as a multipart body built by
 * writeMultipart, which calls writeHeader for each part, while any other value is sent as a GET
 * whose params are URL-encoded by query and appended to the URL. Both paths get their connection
 * from open, so they share the same timeouts. The connection is disconnected in a finally block
 * after the body is read, whether reading succeeds or throws.
 */
package apirequest;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Blocking HTTP for AsyncHttpTask: GET sends the params as a query string, POST as multipart/form-data
 * where a List value (the "uploadfiles[]" paths) becomes one file part per path. A timeout surfaces as a
 * SocketTimeoutException, whose text contains "Timeout".
 */
public final class HttpConnector {

    /**
     * Applied separately to connecting and to each read, so a slow response can take longer than
     * 15 seconds in total as long as no single read waits that long.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * The method check is case-sensitive, so "post" takes the GET path; keys and values of the raw
     * Map are turned into text with String.valueOf.
     */
    public static String request(String url, Map params, String method) throws IOException {
        HttpURLConnection connection;
        if ("POST".equals(method)) {
            // A new random boundary per request makes a clash with part content unlikely, but
            // nothing checks the content for it.
            String boundary = "----" + UUID.randomUUID();
            connection = open(url);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // Closing the stream at the end of try-with-resources finishes the request body before
            // getInputStream reads the reply.
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                writeMultipart(out, params, boundary);
            }
        } else {
            String query = query(params);
            // An empty map adds no "?"; for example {a=1, b=x y} gives url?a=1&b=x+y.
            connection = open(query.isEmpty() ? url : url + "?" + query);
        }
        // For a GET this call is what sends the request; HttpURLConnection throws an IOException
        // here for a status of 400 or above, so an error body is never returned.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            // Always decoded as UTF-8, whatever charset the response declares.
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        return connection;
    }

    /**
     * Pairs follow the map's iteration order, and a null value becomes an empty one, so key q with
     * null gives "q=".
     */
    private static String query(Map<?, ?> params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue()), "UTF-8"));
        }
        return query.toString();
    }

    /**
     * An empty List writes no part for its key, and an empty map gives a body holding only the
     * closing delimiter.
     */
    private static void writeMultipart(DataOutputStream out, Map<?, ?> params, String boundary) throws IOException {
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            String name = String.valueOf(entry.getKey());
            if (entry.getValue() instanceof List) {
                for (Object path : (List<?>) entry.getValue()) {
                    // Only the last path segment is sent as the filename; the whole file is read
                    // into memory, and a missing file throws out of request.
                    File file = new File(String.valueOf(path));
                    writeHeader(out, boundary, "form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"",
                            "application/octet-stream");
                    out.write(Files.readAllBytes(file.toPath()));
                    out.writeBytes("\r\n");
                }
            } else {
                writeHeader(out, boundary, "form-data; name=\"" + name + "\"", "text/plain; charset=UTF-8");
                out.write((entry.getValue() == null ? "" : String.valueOf(entry.getValue())).getBytes(StandardCharsets.UTF_8));
                out.writeBytes("\r\n");
            }
        }
        // The trailing "--" marks the end of the multipart body.
        out.writeBytes("--" + boundary + "--\r\n");
    }

    private static void writeHeader(DataOutputStream out, String boundary, String disposition, String type) throws IOException {
        out.writeBytes("--" + boundary + "\r\n");
        // Encoded as UTF-8 because names and filenames may hold non-ASCII text, which writeBytes
        // would cut to the low byte of each char.
        out.write(("Content-Disposition: " + disposition + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.writeBytes("Content-Type: " + type + "\r\n\r\n");
    }
}
