package com.my6.android.data.api.responses;

import com.google.gson.f_2;
import com.google.gson.s;
import com.google.gson.stream.b_2;
import com.google.gson.stream.c_2;
import com.google.gson.w.a_2;
import com.my6.android.data.api.entities.BookingRate;
import com.my6.android.data.api.entities.BookingTotal;
import com.my6.android.data.api.entities.CancellationPolicy;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class. Its only addition is the nested JSON adapter.
 */
final class AutoValue_TotalRateResponse extends $AutoValue_TotalRateResponse {
    AutoValue_TotalRateResponse(
            CancellationPolicy cancellationPolicy,
            List<BookingRate> rateByDate,
            BookingTotal total) {
        super(cancellationPolicy, rateByDate, total);
    }

    public static final class GsonTypeAdapter extends s<TotalRateResponse> {
        private final s<CancellationPolicy> cancellationPolicyAdapter;
        private final s<List<BookingRate>> rateByDateAdapter;
        private final s<BookingTotal> totalAdapter;

        public GsonTypeAdapter(f_2 gson) {
            this.cancellationPolicyAdapter = gson.a(CancellationPolicy.class);
            // The anonymous subclass keeps the generic List<BookingRate> type, which a plain class
            // literal cannot carry.
            this.rateByDateAdapter = gson.a(new a_2<List<BookingRate>>() {
            });
            this.totalAdapter = gson.a(BookingTotal.class);
        }

        @Override
        public TotalRateResponse read(com.google.gson.stream.a_2 jsonReader) throws IOException {
            jsonReader.b();
            CancellationPolicy cancellationPolicy = null;
            List<BookingRate> rateByDate = null;
            BookingTotal total = null;
            while (jsonReader.n()) {
                String _name = jsonReader.u();
                // A key whose value is b_2.NULL is passed over, so its local stays null as if the
                // key were absent.
                if (jsonReader.x() == b_2.NULL) {
                    jsonReader.y();
                    continue;
                }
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
                    // Unknown keys are skipped rather than rejected.
                    default:
                        jsonReader.y();
                        break;
                }
            }
            jsonReader.m();
            // If rate_by_date or total is absent or null, this constructor throws
            // NullPointerException instead of returning a partial response.
            return new AutoValue_TotalRateResponse(
                    cancellationPolicy,
                    rateByDate,
                    total);
        }

        @Override
        public void write(c_2 jsonWriter, TotalRateResponse object) throws IOException {
            jsonWriter.b();
            // cancellation_policy is left out when null. The other two keys are always written
            // because construction guarantees they are present.
            if (object.cancellationPolicy() != null) {
                jsonWriter.b("cancellation_policy");
                this.cancellationPolicyAdapter.write(jsonWriter, object.cancellationPolicy());
            }
            jsonWriter.b("rate_by_date");
            this.rateByDateAdapter.write(jsonWriter, object.rateByDate());
            jsonWriter.b("total");
            this.totalAdapter.write(jsonWriter, object.total());
            jsonWriter.d();
        }
    }
}
