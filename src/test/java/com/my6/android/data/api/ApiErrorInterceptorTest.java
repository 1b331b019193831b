/*
 * Exercises ApiErrorInterceptor and KillSwitchRepository against canned OkHttp replies rather than
 * a server. Each test builds an interceptor over a kill-switch repository whose own client answers
 * with a fixed JSON body. It then sends a request through a client whose last interceptor
 * fabricates the response with the chosen status and body. The tests cover an error envelope
 * turning into an ApiException, a 503 with an inactive kill switch turning into a
 * KillSwitchException, an empty 204 passing through, and the version rule for forced updates.
 */
package com.my6.android.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.preferences.StringPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ApiErrorInterceptorTest {

    /**
     * The three placeholders are the inactive flag, the force-update flag and the minimum version.
     * The single English content entry supplies the message a KillSwitchException is expected to
     * carry.
     */
    private static final String KILL_SWITCH = "{\"apiInactiveAndroid\":%s,\"forceUpdateAndroid\":%s,"
            + "\"minAndroid\":\"%s\",\"content\":[{\"language\":\"en\",\"message\":\"Back soon\"}]}";

    /**
     * Underscore naming policy plus the AutoValue adapter factory, the same setup the request JSON
     * tests use.
     */
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(new AutoValueGsonFactory())
            .create();

    /** A client whose every call gets the given reply, with no network. */
    private static OkHttpClient replying(ApiErrorInterceptor interceptor, int code, String body) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null interceptor gives the bare client used by the kill-switch repository. The reply
        // lambda is added after the tested interceptor, so that interceptor sees the fabricated
        // response as if it came from the network.
        if (interceptor != null) builder.addInterceptor(interceptor);
        // Never calls chain.proceed, so no connection is made. Response.Builder needs a request,
        // protocol, code and message before build, so each is set.
        return builder.addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build()).build();
    }

    private KillSwitchRepository killSwitches(String killSwitchJson) {
        // The repository reads its environment from ApiEnvironment.KEY in a preferences file used
        // only by this test.
        StringPreference environment = new StringPreference(RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE), ApiEnvironment.KEY);
        return new KillSwitchRepository(gson, replying(null, 200, killSwitchJson), environment);
    }

    private Response call(ApiErrorInterceptor interceptor, int code, String body) throws Exception {
        return replying(interceptor, code, body)
                .newCall(new Request.Builder().url("http://127.0.0.1/reservations").build()).execute();
    }

    @Test
    public void errorEnvelopeBecomesApiException() throws Exception {
        ApiErrorInterceptor interceptor = new ApiErrorInterceptor(gson, killSwitches("{}"));
        try {
            // An error status inside a 200 body still fails the call. The messages array is joined
            // with no separator, so "Not " and "found" give "Not found", and the code is the HTTP
            // status as text.
            call(interceptor, 200, "{\"status\":\"error\",\"messages\":[\"Not \",\"found\"]}");
            fail();
        } catch (ApiException e) {
            assertEquals("Not found", e.getMessage());
            assertEquals("200", e.getCode());
            assertEquals("http://127.0.0.1/reservations", e.getEndpoint());
        }
        // The same interceptor lets a body without the error envelope through, and its body can
        // still be read.
        assertEquals("{\"ok\":1}", call(interceptor, 200, "{\"ok\":1}").body().string());
    }

    @Test
    public void unavailableWithInactiveKillSwitchThrowsKillSwitchException() throws Exception {
        ApiErrorInterceptor interceptor = new ApiErrorInterceptor(gson,
                killSwitches(String.format(KILL_SWITCH, true, false, "1")));
        try {
            // With the API reported inactive, the message is the kill switch's English content
            // "Back soon", not the body's "down".
            call(interceptor, 503, "{\"status\":\"error\",\"messages\":[\"down\"]}");
            fail();
        } catch (KillSwitchException e) {
            assertEquals("Back soon", e.getMessage());
            assertEquals("503", e.getCode());
            assertEquals(true, e.getKillSwitch().apiInactive());
        }
    }

    @Test
    public void emptyNoContentPassesThrough() throws Exception {
        // An empty body is not read as an envelope. The 204 comes back with its status and an
        // empty body.
        Response response = call(new ApiErrorInterceptor(gson, killSwitches("{}")), 204, "");
        assertEquals(204, response.code());
        assertEquals("", response.body().string());
    }

    @Test
    public void updateIsRequiredOnlyWhenForcedAndOlderThanMinimum() {
        KillSwitchRepository repository = killSwitches("{}");
        // The expected results need 4.0.10 to count as above the running version while 4.0.9 does
        // not, so the parts compare as numbers, where 10 is above 9, not as text.
        KillSwitch forcedNewer = gson.fromJson(String.format(KILL_SWITCH, false, true, "4.0.10"), KillSwitch.class);
        KillSwitch forcedSame = gson.fromJson(String.format(KILL_SWITCH, false, true, "4.0.9"), KillSwitch.class);
        // An update is not required when it is not forced, even with a minimum of 9.
        KillSwitch notForced = gson.fromJson(String.format(KILL_SWITCH, false, false, "9"), KillSwitch.class);
        assertEquals(true, repository.isUpdateRequired(forcedNewer));
        assertEquals(false, repository.isUpdateRequired(forcedSame));
        assertEquals(false, repository.isUpdateRequired(notForced));
    }
}
