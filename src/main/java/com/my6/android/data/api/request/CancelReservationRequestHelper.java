/*
 * Turns a stored reservation into a cancellation request by copying its flags, channel, stay
 * dates, ids and property details into a new CancellationRequest. Each nested part is created
 * through the request instance because those classes are inner, not static.
 */
package com.my6.android.data.api.request;

import com.my6.android.data.api.entities.Reservation;

import java.util.Date;

public class CancelReservationRequestHelper {

    /**
     * Every chained getter on the reservation must return a non-null value, and brandId must be
     * non-null, or the call throws a NullPointerException. The external cancellation number is
     * never set and stays null.
     */
    public static CancellationRequest getCancellationRequest(Reservation reservation, String brandId) {

        CancellationRequest cancellationRequest = new CancellationRequest();

        CancellationRequest.Cancellation cancellation = cancellationRequest.new Cancellation();
        // Date.toString gives the current time in the JVM's default time zone in its fixed English
        // pattern, not an ISO timestamp.
        cancellation.setCancelActionDate(new Date().toString());
        cancellation.setCancelReason("");
        cancellation.setForceCancel(reservation.getRes().getCancellation().isForceCancel());
        cancellation.setSendEmail(reservation.getRes().getCancellation().isSendEmail());
        cancellation.setWaiveCancel(reservation.getRes().getCancellation().isWaiveCancel());
        cancellationRequest.setCancellation(cancellation);

        CancellationRequest.ChannelSource channelSource = cancellationRequest.new ChannelSource();
        channelSource.setChannelType(reservation.getRes().getChannelSource().getChannelType());

        CancellationRequest.SubBookingSource subBookingSource = cancellationRequest.new SubBookingSource();
        subBookingSource.setCode(reservation.getRes().getChannelSource().getSubBookingSource().getCode());
        channelSource.setSubBookingSource(subBookingSource);

        cancellationRequest.setChannelSource(channelSource);

        CancellationRequest.StayDates stayDates = cancellationRequest.new StayDates();
        stayDates.setStartDate(reservation.getRes().getStartDate());
        stayDates.setEndDate(reservation.getRes().getEndDate());
        cancellationRequest.setStayDates(stayDates);

        CancellationRequest.ReservationId reservationId = cancellationRequest.new ReservationId();
        reservationId.setConfirmationNumber(reservation.getRes().getConfirmationNumber());
        reservationId.setReservationId(reservation.getRes().getReservationId());
        cancellationRequest.setReservationId(reservationId);

        CancellationRequest.PropertyId propertyId = cancellationRequest.new PropertyId();
        // An empty brand id falls back to the reservation's own brand
        propertyId.setBrandCode(brandId.isEmpty() ? reservation.brandId() : brandId);
        // setBrandCode must run before the property-number statement, because its substring offset
        // is the brand code's length. Only that length is used; the GUID's prefix is not compared.
        // With a four-letter code and GUID "ABCD0042", substring(4) is "0042" and parseInt gives
        // 42. A GUID shorter than the code throws StringIndexOutOfBoundsException, and a
        // non-numeric rest throws NumberFormatException.
        propertyId.setPropertyIdentifier(reservation.getRes().getPropertyId().getPropertyIdentifier());
        // The property GUID is the brand code followed by the numeric property number
        propertyId.setPropertyNumber(Integer.parseInt(reservation.getRes().getPropertyId().getPropertyGUID()
                .substring(propertyId.getBrandCode().length())));
        cancellationRequest.setPropertyId(propertyId);

        return cancellationRequest;
    }
}
