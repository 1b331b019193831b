/*
 * Rewrites the property summary response into a list before Retrofit sees it. For a request whose
 * URL contains the summary file name, it reads the body as a JSON object and removes three
 * metadata keys. It parses each remaining value into a Property.Impl with Gson and collects them
 * in a JSONArray. The body is then replaced with Gson's serialization of that array under the
 * original content type. Other responses pass through untouched, and a body that fails to parse as
 * a JSON object comes back as it was read.
 */
package com.my6.android.data.api.aemcache;

import com.google.gson.Gson;
import com.my6.android.data.db.model.Property;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertySummeryInterceptor implements Interceptor {

  private final String JCR_PRIMARY_COMMA = "\"jcr:primaryType\":\"oak:Unstructured\",";
  private final Gson gson;

  public PropertySummeryInterceptor(Gson gson) {
    this.gson = gson;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);
    ResponseBody responseBody = response.body();
    // Read before the body is consumed so the replacement body keeps the same media type.
    MediaType contentType = responseBody.contentType();
    // Only the getProperties path contains this name, so the other endpoints skip the rewrite.
    if (request.url().toString().contains("property-summary.1.json")) {
      JSONArray array = new JSONArray();
      // string() consumes the one-shot body, so after this line both exits must build a new body.
      String body = responseBody.string();
      try {
        JSONObject object = new JSONObject(body);
        // Drop the node's metadata keys so only property entries remain
        if (object.has("jcr:mixinTypes")) {
          object.remove("jcr:mixinTypes");
        }
        if (object.has("lastCreatedOrUpdated")) {
          object.remove("lastCreatedOrUpdated");
        }
        if (object.has("jcr:primaryType")) {
          object.remove("jcr:primaryType");
        }

        Iterator<String> keys = object.keys();
        while(keys.hasNext()) {
          String propertyKey = keys.next();
          // optString returns a nested object as its JSON text, which is the input gson.fromJson
          // needs.
          String propertyValue = object.optString(propertyKey);
          Property.Impl property = gson.fromJson(propertyValue, Property.Impl.class);
          array.put(property);
        }
      } catch (JSONException e) {
        e.printStackTrace();
        // Rewraps the text already read, since the original response's body is spent.
        return response.newBuilder().body(ResponseBody.create(contentType, body)).build();
      }

      Response.Builder builder = response.newBuilder();
      builder.body(ResponseBody.create(contentType, gson.toJson(array)));
      return builder.build();
    }

    return response;
  }
}
