package com.my6.android.data.api;

/**
 * An error the back end reported (or a body it sent that could not be read), with the status code
 * and the endpoint that gave it.
 */
public class ApiException extends RuntimeException {

  private final String code;

  private final String endpoint;

  public ApiException(String message, String code, String endpoint) {
    super(message);
    this.code = code;
    this.endpoint = endpoint;
  }

  public String getCode() {
    return code;
  }

  public String getEndpoint() {
    return endpoint;
  }
}
