// Stand-in for PersistentCookieJar's SetCookieCache (com.franmontiel:PersistentCookieJar, not served):
// an in-memory set in which a new cookie replaces the one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

  private final Map<String, Cookie> cookies = new LinkedHashMap<>();

  public void addAll(Collection<Cookie> newCookies) {
    for (Cookie cookie : newCookies) {
      cookies.put(SetCookieCache.key(cookie), cookie);
    }
  }

  public void clear() {
    cookies.clear();
  }

  @Override public Iterator<Cookie> iterator() {
    return cookies.values().iterator();
  }

  /** The identity of a cookie: a second cookie with the same key replaces the first. */
  public static String key(Cookie cookie) {
    return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
  }
}
