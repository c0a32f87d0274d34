// Stand-in server: stands in for the stories service's hosts (API, CDN, tracking, media), which can't be had here.
// Serves the story groups of a token (POST to the API and GET of the CDN JSON, the same schema), the settings call
// init/{token}, the HTML story templates and story media, and records the events the component posts.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;
import standin.server.StandInServer.Resp;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class StoriesRoutes {
    private final Store st;
    private final StandInServer server;

    private StoriesRoutes(StandInServer server) { this.server = server; this.st = server.store; }

    static void register(StandInServer s) {
        StoriesRoutes h = new StoriesRoutes(s);
        s.route("POST", "/stories/sdk/v1.5/stories/{token}", r -> h.groups(r, true));
        s.route("GET", "/cdn/user-media/cdn-api-response/v1.5/{file}", r -> h.groups(r, false));
        s.route("POST", "/stories/init/{token}", h::settings);
        s.route("POST", "/trk/traffic/{token}", h::track);
        s.route("GET", "/media/html-templates/{file}", h::html);
        s.route("GET", "/media/{file}", h::media);
    }

    private boolean known(String token) {
        for (JsonElement t : st.settings.getAsJsonArray("Tokens")) if (t.getAsString().equals(token)) return true;
        return false;
    }

    private static Resp error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new Resp(status, "application/json; charset=utf-8", StandInServer.GSON.toJson(o).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** {"story_groups": [...]} for a known token, from data/stories-<token>.json if there is one (the API's POST body, the device payload, is kept as an event). */
    private Object groups(Req r, boolean api) {
        String token = api ? r.pathParams.get("token") : r.pathParams.get("file").replaceFirst("\\.json$", "");
        if (!known(token)) return error(404, "unknown token");
        if (api && r.json != null) {
            JsonObject e = new JsonObject();
            e.addProperty("event", "StoriesRequested");
            e.addProperty("token", token);
            e.add("payload", r.json);
            st.events.add(e);
        }
        String own = st.readText("stories-" + token + ".json");          // a token with its own data file
        return own != null ? new com.google.gson.JsonParser().parse(own) : st.stories.deepCopy();
    }

    /** The remote settings (AppConfig: last_update_time in epoch ms, test_ids). */
    private Object settings(Req r) {
        if (!known(r.pathParams.get("token"))) return error(404, "unknown token");
        JsonObject c = st.settings.getAsJsonObject("Config").deepCopy();
        c.addProperty("last_update_time", System.currentTimeMillis());
        return c;
    }

    /** An analytics event ({"event", "group_id", "story_id", "parameters", "timestamp"}), kept in order of arrival. */
    private Object track(Req r) {
        if (r.json == null || !r.json.isJsonObject()) return error(400, "bad event");
        JsonObject e = r.json.getAsJsonObject().deepCopy();
        e.addProperty("token", r.pathParams.get("token"));
        st.events.add(e);
        return new JsonObject();
    }

    private Object html(Req r) {
        String name = r.pathParams.get("file");
        if (!name.endsWith(".html")) name += ".html";
        String text = name.contains("..") ? null : st.readText("html/" + name);
        return text == null ? Resp.status(404, "no template " + name) : Resp.html(text);
    }

    /** Story media: a file of data/media when there is one, else a generated picture for image names. */
    private Object media(Req r) throws IOException {
        String name = r.pathParams.get("file");
        Path f = st.dataDir.resolve("media").resolve(name).normalize();
        if (f.startsWith(st.dataDir) && Files.isRegularFile(f)) {
            String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            return new Resp(200, type, Files.readAllBytes(f));
        }
        if (name.matches(".*\\.(png|jpe?g)$")) return new Resp(200, "image/png", server.image(name, r.integer("w", name.contains("icon") ? 200 : 720), r.integer("h", name.contains("icon") ? 200 : 1280)));
        return Resp.status(404, "no media " + name);
    }

    static List<JsonObject> copy(List<JsonObject> l) { synchronized (l) { return new ArrayList<>(l); } }
}
