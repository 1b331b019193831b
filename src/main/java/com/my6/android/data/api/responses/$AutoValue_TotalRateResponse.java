/*
 * Holds the three values of a total-rate reply as an immutable value with field-based equality,
 * hashing and text form: an optional cancellation policy, a required list of per-date rates and a
 * required total. The constructor rejects a null list or total. The nested Builder collects values
 * one setter at a time, and build() checks the two required ones before passing them to the
 * concrete AutoValue_TotalRateResponse subclass. A Builder can also start from an existing
 * TotalRateResponse, taking its three values so a caller can change one and rebuild.
 */
package com.my6.android.data.api.responses;

import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.entities.BookingRate;
import com.my6.android.data.api.entities.BookingTotal;
import com.my6.android.data.api.entities.CancellationPolicy;

import java.util.List;

abstract class $AutoValue_TotalRateResponse extends TotalRateResponse {

    /**
     * May be null, and it is the only property the constructor lets through unchecked, so equals
     * and hashCode test it for null before using it.
     */
    private final CancellationPolicy cancellationPolicy;
    private final List<BookingRate> rateByDate;
    private final BookingTotal total;

    $AutoValue_TotalRateResponse(
            CancellationPolicy cancellationPolicy,
            List<BookingRate> rateByDate,
            BookingTotal total) {
        this.cancellationPolicy = cancellationPolicy;
        // Both the Builder path and the JSON adapter path end in this constructor, so a JSON reply
        // lacking rate_by_date or total fails here with this exception.
        if (rateByDate == null) {
            throw new NullPointerException("Null rateByDate");
        }
        this.rateByDate = rateByDate;
        if (total == null) {
            throw new NullPointerException("Null total");
        }
        this.total = total;
    }

    @Override
    @SerializedName("cancellation_policy")
    public CancellationPolicy cancellationPolicy() {
        return cancellationPolicy;
    }

    @Override
    @SerializedName("rate_by_date")
    public List<BookingRate> rateByDate() {
        return rateByDate;
    }

    @Override
    public BookingTotal total() {
        return total;
    }

    @Override
    public String toString() {
        return "TotalRateResponse{"
                + "cancellationPolicy=" + cancellationPolicy + ", "
                + "rateByDate=" + rateByDate + ", "
                + "total=" + total
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any TotalRateResponse through its accessors, not only this class, so
        // another implementation holding equal values counts as equal.
        if (o instanceof TotalRateResponse) {
            TotalRateResponse that = (TotalRateResponse) o;
            return ((this.cancellationPolicy == null) ? (that.cancellationPolicy() == null) : this.cancellationPolicy.equals(that.cancellationPolicy()))
                    && (this.rateByDate.equals(that.rateByDate()))
                    && (this.total.equals(that.total()));
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Folds each field in declaration order by multiplying by 1000003 and then XOR-ing in the
        // field's hash, with a null policy adding 0; reordering these steps would change every
        // hash value.
        int h = 1;
        h *= 1000003;
        h ^= (cancellationPolicy == null) ? 0 : cancellationPolicy.hashCode();
        h *= 1000003;
        h ^= rateByDate.hashCode();
        h *= 1000003;
        h ^= total.hashCode();
        return h;
    }

    static final class Builder extends TotalRateResponse.Builder {
        private CancellationPolicy cancellationPolicy;
        private List<BookingRate> rateByDate;
        private BookingTotal total;

        Builder() {
        }

        /**
         * Takes the source's values as its accessors return them, so build() works at once unless
         * a setter later clears a required value.
         */
        Builder(TotalRateResponse source) {
            this.cancellationPolicy = source.cancellationPolicy();
            this.rateByDate = source.rateByDate();
            this.total = source.total();
        }

        @Override
        public TotalRateResponse.Builder cancellationPolicy(CancellationPolicy cancellationPolicy) {
            this.cancellationPolicy = cancellationPolicy;
            return this;
        }

        @Override
        public TotalRateResponse.Builder rateByDate(List<BookingRate> rateByDate) {
            this.rateByDate = rateByDate;
            return this;
        }

        @Override
        public TotalRateResponse.Builder total(BookingTotal total) {
            this.total = total;
            return this;
        }

        @Override
        public TotalRateResponse build() {
            // Gathers every missing required property so one exception names them all; with
            // neither list nor total set, the message ends in " rateByDate total".
            String missing = "";
            if (this.rateByDate == null) {
                missing += " rateByDate";
            }
            if (this.total == null) {
                missing += " total";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_TotalRateResponse(
                    this.cancellationPolicy,
                    this.rateByDate,
                    this.total);
        }
    }

}
