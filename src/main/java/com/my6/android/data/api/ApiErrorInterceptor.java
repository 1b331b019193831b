package com.my6.android.data.api;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.my6.android.data.api.entities.BaseResponse;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Reads every response body and turns a JSON status of "error" into an ApiException. When
 * response.d() is 503, it also asks KillSwitchRepository for the kill switch.
 */
public class ApiErrorInterceptor implements f.u {

  private final Gson gson;

  private final KillSwitchRepository apiHolder;

  @Inject public ApiErrorInterceptor(Gson gson, KillSwitchRepository apiHolder) {
    this.gson = gson;
    this.apiHolder = apiHolder;
  }

  @Override public f.c0 intercept(f.u.a_2 chain) throws IOException {
    f.a0 request = chain.j();
    f.c0 response = chain.a(request);



    // If the kill switch reports apiInactive, a KillSwitchException is built. Its message is the
    // first content message, or "" when content is null.
    if(response.d() == 503){
      i.a.a_2.a("#### error code");
      apiHolder.fetchKillSwitch()
          .l()
          .a(killSwitch -> {

        i.a.a_2.a("## error killSwitch.apiInactive() %s, killSwitch.forceUpdate() %s ", killSwitch.apiInactive(), killSwitch.forceUpdate());

        if(killSwitch.apiInactive()){
          String message = killSwitch.content() != null ? killSwitch.content().get(0).message()  : "";
          String endpoint = request.g().toString();
          throw new KillSwitchException(killSwitch, message, String.valueOf(response.d()), endpoint);
        }
      }, throwable -> i.a.a_2.b(throwable.getMessage()));
    }


    f.d0 body = response.a();
    String responseString = body.m();

    try {
      BaseResponse baseResponse;

      // An empty body is only turned into a BaseResponse directly when response.d() is 204. Any
      // other empty body goes to Gson.
      if (responseString.equalsIgnoreCase("") && response.d() == 204) {
        baseResponse = new BaseResponse(String.valueOf(response.d()));
      } else {
        baseResponse = gson.fromJson(responseString, BaseResponse.class);
      }

      // Messages are joined with no separator; for example, ["a","b"] gives "ab".
      if ("error".equals(baseResponse.status)) {
        StringBuilder errorMessage = new StringBuilder();
        for (Object message : baseResponse.messages) {
          errorMessage.append(message);
        }


        i.a.a_2.a("### intercept: status [%s], message [%s]", baseResponse.status, errorMessage.toString());
        throw new ApiException(errorMessage.toString(), String.valueOf(response.d()), request.g().toString());
      }

      // Re-create the response body
      f.c0.a_2 builder = response.r();
      // Built from the same content type and the string already read, so downstream code sees the
      // same body text.
      f.d0 newBody = f.d0.a(body.c(), responseString);

      builder.a(newBody);

      return builder.a();

    } catch (JsonSyntaxException exception) {
      i.a.a_2.b(exception, exception.toString());
      // An unparseable body becomes the exception message, with "JsonSyntaxException" as the
      // second argument where the error path passes response.d().
      throw new ApiException(responseString, "JsonSyntaxException", request.g().toString());
    }

  }

}
