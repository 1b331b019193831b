/*
 * Builds the discount and rate code list used by both property helpers, and a PropertyListRequest
 * that covers several properties at once. The static methods delegate to the Companion singleton.
 * getPropertyListRequest calls getDiscountsOrRateCodes twice, so its rate factors receive two
 * separate lists with the same contents.
 */
package com.my6.android.data.api.property;

import com.my6.android.data.custom.PropertyInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPropertyRequestHelper {
    /**
     * The marker constructor is used only to create this singleton.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final List<String> getDiscountsOrRateCodes(int nights) {
        return Companion.getDiscountsOrRateCodes(nights);
    }

    public static final PropertyListRequest getPropertyListRequest(String checkInDate, int nights, int adults, List<? extends PropertyInfo> propertyInfoList, String currency) {
        return Companion.getPropertyListRequest(checkInDate, nights, adults, propertyInfoList, currency);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call returns a new mutable list that starts with RACK, MY6DEAL and INTERNET. For n
         * from 3 up to the night count, it then appends the nDAY and nDAYPCT pair for each n. For
         * example, 4 nights gives 7 codes: the base three plus 3DAY, 3DAYPCT, 4DAY and 4DAYPCT.
         * Each case lists its codes in full rather than falling through, so a new tier must be
         * added to every case above it.
         */
        public final List<String> getDiscountsOrRateCodes(int nights) {
            List<String> codes = CollectionsKt.mutableListOf(new String[]{"RACK", "MY6DEAL", "INTERNET"});
            switch (nights) {
                case 3:
                    codes.add("3DAY");
                    codes.add("3DAYPCT");
                    break;
                case 4:
                    codes.add("3DAY");
                    codes.add("3DAYPCT");
                    codes.add("4DAY");
                    codes.add("4DAYPCT");
                    break;
                case 5:
                    codes.add("3DAY");
                    codes.add("3DAYPCT");
                    codes.add("4DAY");
                    codes.add("4DAYPCT");
                    codes.add("5DAY");
                    codes.add("5DAYPCT");
                    break;
                case 6:
                    codes.add("3DAY");
                    codes.add("3DAYPCT");
                    codes.add("4DAY");
                    codes.add("4DAYPCT");
                    codes.add("5DAY");
                    codes.add("5DAYPCT");
                    codes.add("6DAY");
                    codes.add("6DAYPCT");
                    break;
                case 7:
                    codes.add("3DAY");
                    codes.add("3DAYPCT");
                    codes.add("4DAY");
                    codes.add("4DAYPCT");
                    codes.add("5DAY");
                    codes.add("5DAYPCT");
                    codes.add("6DAY");
                    codes.add("6DAYPCT");
                    codes.add("7DAY");
                    codes.add("7DAYPCT");
                    break;
                // The default branch handles night counts below 3 (including zero and negative
                // values) and above 7.
                default:
                    // Counts above 7 are capped at the 7-night set of 13 codes. Counts below 3
                    // skip this block and return only the three base codes.
                    if (nights > 7) {
                        codes.add("3DAY");
                        codes.add("3DAYPCT");
                        codes.add("4DAY");
                        codes.add("4DAYPCT");
                        codes.add("5DAY");
                        codes.add("5DAYPCT");
                        codes.add("6DAY");
                        codes.add("6DAYPCT");
                        codes.add("7DAY");
                        codes.add("7DAYPCT");
                        break;
                    }
                    break;
            }
            return codes;
        }

        /**
         * Each PropertyInfo becomes one Property, keyed by brandPlusId and kept in input order. An
         * empty input list yields an empty properties list. Unlike the single-property rate
         * request, the channel source here comes from ChannelSource's no-argument constructor,
         * whatever the brand.
         */
        public final PropertyListRequest getPropertyListRequest(String checkInDate, int nights, int adults, List<? extends PropertyInfo> propertyInfoList, String currency) {
            Intrinsics.checkParameterIsNotNull(checkInDate, "checkInDate");
            Intrinsics.checkParameterIsNotNull(propertyInfoList, "propertyInfoList");
            Intrinsics.checkParameterIsNotNull(currency, "currency");
            ArrayList properties = new ArrayList();
            for (PropertyInfo propertyInfo : propertyInfoList) {
                properties.add(new Property(propertyInfo.getPropertyBrite().brandPlusId()));
            }
            // The second Occupancy argument is fixed at 0, matching PropertyRateRequestHelper.
            return new PropertyListRequest(checkInDate, new ChannelSource(), nights, new Occupancy(adults, 0), properties, new ShopRateFactors(getDiscountsOrRateCodes(nights), getDiscountsOrRateCodes(nights), "AVERAGE", false, currency, false, false, false));
        }

        /**
         * Delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
