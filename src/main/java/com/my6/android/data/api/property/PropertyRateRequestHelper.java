/*
 * Builds a PropertyRateRequest for a single property from a check-in date, night count, adult
 * count, currency and brand code. The static method delegates to the Companion singleton. Rate
 * codes come from ShopPropertyRequestHelper, so both helpers build the same code lists for the
 * same night count.
 */
package com.my6.android.data.api.property;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyRateRequestHelper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final PropertyRateRequest getPropertyRateRequest(String checkInDate, int nights, int adults, String currency, String brandCode) {
        return Companion.getPropertyRateRequest(checkInDate, nights, adults, currency, brandCode);
    }

    public static final class Companion {
        private Companion() {
        }

        public final PropertyRateRequest getPropertyRateRequest(String checkInDate, int nights, int adults, String currency, String brandCode) {
            Intrinsics.checkParameterIsNotNull(checkInDate, "checkInDate");
            Intrinsics.checkParameterIsNotNull(currency, "currency");
            Intrinsics.checkParameterIsNotNull(brandCode, "brandCode");
            // The same code list is computed twice, so the two ShopRateFactors list arguments are
            // distinct instances with equal contents.
            List discountsOrRateCodes = ShopPropertyRequestHelper.Companion.getDiscountsOrRateCodes(nights);
            List discountsOrRateCodes2 = ShopPropertyRequestHelper.Companion.getDiscountsOrRateCodes(nights);
            // A brand code of exactly "SS" selects sub-channel "S="; any other brand code selects
            // "M=". The channel is "DIGEX" in both cases.
            ChannelSource channelSource = Intrinsics.areEqual((Object) brandCode, (Object) "SS") ? new ChannelSource("DIGEX", new SubChannelSource("S=")) : new ChannelSource("DIGEX", new SubChannelSource("M="));
            // The second Occupancy argument is fixed at 0, and the remaining ShopRateFactors
            // arguments are constants.
            return new PropertyRateRequest(checkInDate, channelSource, nights, new Occupancy(adults, 0), new ShopRateFactors(discountsOrRateCodes, discountsOrRateCodes2, "AVERAGE", false, currency, false, false, false));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
