// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.franmontiel:PersistentCookieJar, not
// served): each cookie is kept in the SharedPreferences file "CookiePersistence" as its Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {

  private final SharedPreferences preferences;

  public SharedPrefsCookiePersistor(Context context) {
    preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
  }

  public List<Cookie> loadAll() {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      // The key starts with the URL the cookie belongs to; Cookie.parse needs it to restore the domain.
      String key = entry.getKey();
      HttpUrl url = HttpUrl.parse(key.substring(0, key.indexOf('|')));
      Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
      if (cookie != null) {
        cookies.add(cookie);
      }
    }
    return cookies;
  }

  public void saveAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) {
      editor.putString(SetCookieCache.key(cookie), cookie.toString());
    }
    editor.apply();
  }

  public void removeAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) {
      editor.remove(SetCookieCache.key(cookie));
    }
    editor.apply();
  }

  public void clear() {
    preferences.edit().clear().apply();
  }
}
