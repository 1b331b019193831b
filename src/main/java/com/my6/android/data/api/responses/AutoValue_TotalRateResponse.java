/*
 * Reads and writes TotalRateResponse as JSON through Gson. GsonTypeAdapter gets one delegate
 * adapter per property from the Gson instance when it is constructed. read walks the object's keys
 * into locals and passes them to this concrete subclass's constructor, which applies the parent's
 * null checks. write emits the keys in a fixed order and leaves out cancellation_policy when it is
 * null.
 */
package com.my6.android.data.api.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.my6.android.data.api.entities.BookingRate;
import com.my6.android.data.api.entities.BookingTotal;
import com.my6.android.data.api.entities.CancellationPolicy;

import java.io.IOException;
import java.util.List;

final class AutoValue_TotalRateResponse extends $AutoValue_TotalRateResponse {
    AutoValue_TotalRateResponse(
            CancellationPolicy cancellationPolicy,
            List<BookingRate> rateByDate,
            BookingTotal total) {
        super(cancellationPolicy, rateByDate, total);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TotalRateResponse> {
        private final TypeAdapter<CancellationPolicy> cancellationPolicyAdapter;
        private final TypeAdapter<List<BookingRate>> rateByDateAdapter;
        private final TypeAdapter<BookingTotal> totalAdapter;

        /**
         * Looks up the delegates once here rather than on every read or write; the anonymous
         * TypeToken subclass keeps the List<BookingRate> element type, which List.class alone
         * would lose.
         */
        public GsonTypeAdapter(Gson gson) {
            this.cancellationPolicyAdapter = gson.getAdapter(CancellationPolicy.class);
            this.rateByDateAdapter = gson.getAdapter(new TypeToken<List<BookingRate>>() {
            });
            this.totalAdapter = gson.getAdapter(BookingTotal.class);
        }

        @Override
        public TotalRateResponse read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            CancellationPolicy cancellationPolicy = null;
            List<BookingRate> rateByDate = null;
            BookingTotal total = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JsonToken.NULL is passed over, so its local stays null as if the
                // key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Keys must match the serialized names exactly. Unknown keys are skipped so extra
                // fields in the reply don't break parsing, and a repeated key overwrites the value
                // read earlier.
                switch (_name) {
                    case "cancellation_policy":
                        cancellationPolicy = this.cancellationPolicyAdapter.read(jsonReader);
                        break;
                    case "rate_by_date":
                        rateByDate = this.rateByDateAdapter.read(jsonReader);
                        break;
                    case "total":
                        total = this.totalAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // If rate_by_date or total was absent or null in the JSON, the superclass constructor
            // throws NullPointerException here, so the whole read fails.
            return new AutoValue_TotalRateResponse(
                    cancellationPolicy,
                    rateByDate,
                    total);
        }

        @Override
        public void write(JsonWriter jsonWriter, TotalRateResponse object) throws IOException {
            jsonWriter.beginObject();
            // An absent policy is omitted rather than written as a JSON null; read treats both the
            // same way, so a write followed by a read keeps it null.
            if (object.cancellationPolicy() != null) {
                jsonWriter.name("cancellation_policy");
                this.cancellationPolicyAdapter.write(jsonWriter, object.cancellationPolicy());
            }
            // The list and total are written without checks because the constructor has already
            // guaranteed they are non-null.
            jsonWriter.name("rate_by_date");
            this.rateByDateAdapter.write(jsonWriter, object.rateByDate());
            jsonWriter.name("total");
            this.totalAdapter.write(jsonWriter, object.total());
            jsonWriter.endObject();
        }
    }
}
