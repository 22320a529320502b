/*
 * Builds GET requests for the exercise and routine service on top of the Google API client
 * library. A caller makes a Wc through Builder, which sets the root URL and service path, then
 * asks exercises() or routines() for a collection and calls one of its methods to get a WcRequest.
 * Running that request fetches the method's path below the service path and parses the JSON body
 * into the named model class. The collection objects hold no state and reach the client only
 * through their enclosing Wc.
 */
package com.google.api.services.wc;

import com.google.api.services.wc.model.ExerciseObjectCollection;
import com.google.api.services.wc.model.RoutineObject;
import com.google.api.services.wc.model.StupidAppEngineStringCollection;

/**
 * Service definition for Wc, the workout cloud that the exercises and routines are synced from.
 *
 * <p> The default root URL is this machine, where the cloud's stand-in server listens. </p>
 */
@SuppressWarnings("javadoc")
public class Wc extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  /**
   * A request's URL is this root, then DEFAULT_SERVICE_PATH, then the method's path, so
   * exercises/all resolves to this root followed by wc/v1/exercises/all.
   */
  public static final String DEFAULT_ROOT_URL = "http://localhost:8080/_ah/api/";

  public static final String DEFAULT_SERVICE_PATH = "wc/v1/";

  Wc(Builder builder) {
    super(builder);
  }

  public Exercises exercises() {
    return new Exercises();
  }

  public Routines routines() {
    return new Routines();
  }

  /**
   * The "exercises" collection of methods.
   */
  public class Exercises {

    /**
     * Every exercise in the cloud.
     */
    public WcRequest<ExerciseObjectCollection> all() {
      return new WcRequest<ExerciseObjectCollection>("exercises/all", ExerciseObjectCollection.class);
    }
  }

  /**
   * The "routines" collection of methods.
   */
  public class Routines {

    /**
     * One routine with its parts and their exercises.
     */
    public WcRequest<RoutineObject> byid(String id) {
      WcRequest<RoutineObject> request = new WcRequest<RoutineObject>("routines/byid/{id}", RoutineObject.class);
      request.set("id", id);
      return request;
    }

    /**
     * The name (theString) and id (theString2) of every routine.
     */
    public WcRequest<StupidAppEngineStringCollection> namesandids() {
      return new WcRequest<StupidAppEngineStringCollection>("routines/namesandids", StupidAppEngineStringCollection.class);
    }
  }

  /**
   * A GET of a path below the service path; "{id}" in it is filled from the request's "id" value.
   */
  public class WcRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

    WcRequest(String uriTemplate, Class<T> responseClass) {
      // Wc.this ties each request to the client that made it, and the null content fits a GET that
      // sends no body.
      super(Wc.this, "GET", uriTemplate, null, responseClass);
    }
  }

  /**
   * Builder for {@link Wc}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data wrapper, so a response body is parsed as the
      // model object itself.
      super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
    }

    @Override
    public Wc build() {
      return new Wc(this);
    }
  }
}
