// Stand-in for the workout cloud backend that the Wc client calls, which can't be had here: a
// small HTTP server on this machine that answers the client's three calls from a JSON data file.
package workoutcloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class WorkoutCloudServer implements HttpHandler {

    public static final String BASE_PATH = "/_ah/api/wc/v1/";
    public static final String DEFAULT_DATA_FILE = "stubs/workoutcloud/workout-cloud.json";

    private final JsonArray exercises;
    private final JsonArray routines;
    private HttpServer server;

    /**
     * The data file holds {"exercises": [...], "routines": [...]} in the client's model shapes.
     */
    private WorkoutCloudServer(File dataFile) throws IOException {
        InputStreamReader reader = new InputStreamReader(new FileInputStream(dataFile), "UTF-8");
        try {
            JsonObject data = new JsonParser().parse(reader).getAsJsonObject();
            exercises = data.getAsJsonArray("exercises");
            routines = data.getAsJsonArray("routines");
        } finally {
            reader.close();
        }
    }

    public static WorkoutCloudServer start(int port, File dataFile) throws IOException {
        WorkoutCloudServer cloud = new WorkoutCloudServer(dataFile);
        // Binds only the loopback address, so unlike the hosted cloud backend it imitates, only
        // clients on this same machine can reach it.
        cloud.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        cloud.server.createContext(BASE_PATH, cloud);
        cloud.server.start();
        return cloud;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        JsonElement body = null;
        if (path.equals("exercises/all")) {
            body = items(exercises);
        } else if (path.equals("routines/namesandids")) {
            JsonArray namesAndIds = new JsonArray();
            for (JsonElement routine : routines) {
                JsonObject nameAndId = new JsonObject();
                nameAndId.add("theString", routine.getAsJsonObject().get("name"));
                nameAndId.add("theString2", routine.getAsJsonObject().get("id"));
                namesAndIds.add(nameAndId);
            }
            body = items(namesAndIds);
        } else if (path.startsWith("routines/byid/")) {
            String id = path.substring("routines/byid/".length());
            for (JsonElement routine : routines) {
                if (id.equals(routine.getAsJsonObject().get("id").getAsString())) {
                    body = routine;
                }
            }
        }
        byte[] bytes = (body == null ? "{\"error\": {\"code\": 404, \"message\": \"Not Found\"}}" : body.toString())
                .getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static JsonObject items(JsonArray array) {
        JsonObject collection = new JsonObject();
        collection.add("items", array);
        return collection;
    }

    /**
     * Arguments: the port (8080, where Wc's default root URL points) and the data file.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataFile = new File(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        start(port, dataFile);
        System.out.println("Workout cloud stand-in on http://localhost:" + port + BASE_PATH + " serving " + dataFile);
    }
}
