// Stand-in for the app's backend, for local runs and tests (not the real server).
// A handler failure: HTTP status plus a JSON body, or no body at all when body is null.
package backend;

import com.google.gson.JsonObject;

final class HttpError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final transient JsonObject body;

    HttpError(int status, JsonObject body) {
        super("HTTP " + status, null, false, false);
        this.status = status;
        this.body = body;
    }
}
