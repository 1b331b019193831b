// Stand-in for Play services' App Indexing Thing (com.google.android.gms:play-services-appindexing, not
// served).
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {

  private final String name;
  private final String description;
  private final Uri url;

  Thing(String name, String description, Uri url) {
    this.name = name;
    this.description = description;
    this.url = url;
  }

  @Override public String toString() {
    return "Thing{name=" + name + ", description=" + description + ", url=" + url + "}";
  }

  /**
   * Only name, description and url can be set; the Play services builder also offers setId,
   * setType and put.
   */
  public static class Builder {
    private String name;
    private String description;
    private Uri url;

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setUrl(Uri url) {
      this.url = url;
      return this;
    }

    public Thing build() {
      return new Thing(name, description, url);
    }
  }
}
