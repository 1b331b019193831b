package com.franmontiel.persistentcookiejar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistentCookieJarTest {

  private static PersistentCookieJar newJar() {
    Application app = RuntimeEnvironment.getApplication();
    return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app));
  }

  @Test public void persistentCookieSurvivesANewJarAndSessionCookieDoesNot() {
    HttpUrl url = HttpUrl.get("http://127.0.0.1:8080/account/login");
    newJar().saveFromResponse(url, Arrays.asList(
        Cookie.parse(url, "JSESSIONID=abc; Max-Age=3600; Path=/"),
        Cookie.parse(url, "tab=1; Path=/")));

    PersistentCookieJar reopened = newJar();
    List<Cookie> sent = reopened.loadForRequest(HttpUrl.get("http://127.0.0.1:8080/reservations"));
    assertEquals(1, sent.size());
    assertEquals("abc", sent.get(0).value());

    reopened.clear();
    assertTrue(newJar().loadForRequest(url).isEmpty());
  }
}
