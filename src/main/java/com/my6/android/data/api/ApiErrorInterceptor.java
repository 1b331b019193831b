package com.my6.android.data.api;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.my6.android.data.api.entities.BaseResponse;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Reads every response body and turns a JSON status of "error" into an ApiException. When
 * response.code() is 503, it also asks KillSwitchRepository for the kill switch.
 */
public class ApiErrorInterceptor implements Interceptor {

  private final Gson gson;

  private final KillSwitchRepository apiHolder;

  @Inject public ApiErrorInterceptor(Gson gson, KillSwitchRepository apiHolder) {
    this.gson = gson;
    this.apiHolder = apiHolder;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);



    // If the kill switch reports apiInactive, a KillSwitchException is built. Its message is the
    // first content message, or "" when content is null or empty.
    if(response.code() == 503){
      Timber.d("#### error code");
      apiHolder.fetchKillSwitch()
          .toBlocking()
          .subscribe(killSwitch -> {

        Timber.d("## error killSwitch.apiInactive() %s, killSwitch.forceUpdate() %s ", killSwitch.apiInactive(), killSwitch.forceUpdate());

        if(killSwitch.apiInactive()){
          String message = killSwitch.content() != null && !killSwitch.content().isEmpty() ? killSwitch.content().get(0).message()  : "";
          String endpoint = request.url().toString();
          throw new KillSwitchException(killSwitch, message, String.valueOf(response.code()), endpoint);
        }
      }, throwable -> Timber.e(throwable.getMessage()));
    }


    ResponseBody body = response.body();
    String responseString = body.string();

    try {
      BaseResponse baseResponse;

      // An empty body is only turned into a BaseResponse directly when response.code() is 204. Any
      // other empty body goes to Gson.
      if (responseString.equalsIgnoreCase("") && response.code() == 204) {
        baseResponse = new BaseResponse(String.valueOf(response.code()));
      } else {
        baseResponse = gson.fromJson(responseString, BaseResponse.class);
      }

      // Messages are joined with no separator; for example, ["a","b"] gives "ab".
      if (baseResponse != null && "error".equals(baseResponse.status)) {
        StringBuilder errorMessage = new StringBuilder();
        for (Object message : baseResponse.messages) {
          errorMessage.append(message);
        }


        Timber.d("### intercept: status [%s], message [%s]", baseResponse.status, errorMessage.toString());
        throw new ApiException(errorMessage.toString(), String.valueOf(response.code()), request.url().toString());
      }

      // Re-create the response body
      Response.Builder builder = response.newBuilder();
      // Built from the same content type and the string already read, so downstream code sees the
      // same body text.
      ResponseBody newBody = ResponseBody.create(body.contentType(), responseString);

      builder.body(newBody);

      return builder.build();

    } catch (JsonSyntaxException exception) {
      Timber.e(exception, exception.toString());
      // An unparseable body becomes the exception message, with "JsonSyntaxException" as the
      // second argument where the error path passes response.code().
      throw new ApiException(responseString, "JsonSyntaxException", request.url().toString());
    }

  }

}
