/*
 * Turns a JSON object whose members are property objects into a HashMap from member name to
 * Property. StaticPropertiesDeserializer, once registered with Gson for this type, walks each
 * member, skips JSON nulls and builds a Property from a fixed subset of fields, leaving the rest
 * of Property unset.
 */
package com.my6.android.data.api.entities;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Properties keyed by the names of the members of a JSON object, such as
 * {
 *   '13306':{'property_id':'13306', 'name':"name", ...},
 *   '13308':{'property_id':'13308', 'name':"name", ...}
 * }
 * Null members are skipped.
 */
public class StaticProperties extends HashMap<String, Property> {

    public StaticProperties(int initialCapacity) {
        super(initialCapacity);
    }

    public static class StaticPropertiesDeserializer implements JsonDeserializer<StaticProperties> {

        @Override
        public StaticProperties deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context)
                throws JsonParseException {
            // The top-level element must be a JSON object; otherwise getAsJsonObject throws
            // IllegalStateException.
            JsonObject jsonObject = json.getAsJsonObject();
            StaticProperties propertyImages
                    = new StaticProperties(jsonObject.entrySet().size());
            for(Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // A JSON null member is dropped, so the map can hold fewer entries than the object
                // has members; any other non-object value throws.
                if(!entry.getValue().isJsonNull()) {
                    JsonObject jsonProperty = entry.getValue().getAsJsonObject();
                    // property_id is read with getAsString and Integer.parseInt, so a JSON integer
                    // or integer string both work and anything else throws NumberFormatException.
                    // Every field read here except google_place_id must be present, or get returns
                    // null and the next call throws NullPointerException; an absent
                    // google_place_id becomes null.
                    Property property = Property.builder()
                            .propertyId(Integer.parseInt(jsonProperty.get("property_id").getAsString()))
                            .brandId(jsonProperty.get("brand_id").getAsString())
                            .name(jsonProperty.get("name").getAsString())
                            .city(jsonProperty.get("city").getAsString())
                            .state(jsonProperty.get("state").getAsString())
                            .latitude(jsonProperty.get("latitude").getAsDouble())
                            .longitude(jsonProperty.get("longitude").getAsDouble())
                            .googlePlaceId(jsonProperty.get("google_place_id") != null ? jsonProperty.get("google_place_id").getAsString() : null)
                            .remodeled(jsonProperty.get("remodeled").getAsBoolean())
                            .build();
                    propertyImages.put(entry.getKey(), property);
                }
            }
            return propertyImages;
        }
    }
}
