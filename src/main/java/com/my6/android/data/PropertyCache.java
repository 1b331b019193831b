/*
 * In-memory store of PropertyInfo objects keyed by integer property id. Each read and write locks
 * on the backing array.
 */
package com.my6.android.data;

import androidx.collection.SparseArrayCompat;

import com.my6.android.data.custom.PropertyInfo;

public class PropertyCache {
  private final SparseArrayCompat<PropertyInfo> properties = new SparseArrayCompat<>();

  public void addProperty(PropertyInfo property) {
    synchronized (properties) {
      // The key is the id from getPropertyBrite. Adding a second entry with the same id replaces
      // the first.
      properties.put(property.getPropertyBrite().property_id(), property);
    }
  }

  public int size() {
    synchronized (properties) {
      return properties.size();
    }
  }

  public void clear() {
    synchronized (properties) {
      properties.clear();
    }
  }

  public boolean isAvailable(PropertyInfo property) {
    // The lookup uses getPropertyId. Returns false when no entry exists, or when the entry has no
    // bookable rate.
    PropertyInfo fetched = getProperty(property.getPropertyId());
    return fetched != null && fetched.hasBookableRate();
  }

  public PropertyInfo getProperty(int id) {
    synchronized (properties) {
      return properties.get(id);
    }
  }
}
