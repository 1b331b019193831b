/*
 * Static setters, one per injected field, that assign each injected value to the matching fragment
 * field. They write the package-visible fields directly, so those fields cannot be made private
 * without breaking these setters.
 */
package com.my6.android.ui.pdp.rooms;

import com.my6.android.data.custom.PropertyInfo;

import dagger.MembersInjector;

public abstract class PropertyRoomsFragment_MembersInjector implements MembersInjector<PropertyRoomsFragment> {
  public static void injectRoomIndex(PropertyRoomsFragment instance, int value) {
    instance.roomIndex = value;
  }

  public static void injectPropertyId(PropertyRoomsFragment instance, String value) {
    instance.propertyId = value;
  }

  public static void injectRoomDate(PropertyRoomsFragment instance, String value) {
    instance.roomDate = value;
  }

  public static void injectPropertyInfo(PropertyRoomsFragment instance, PropertyInfo value) {
    instance.propertyInfo = value;
  }

  public static void injectAdapter(PropertyRoomsFragment instance, PropertyRoomsAdapter value) {
    instance.adapter = value;
  }
}
