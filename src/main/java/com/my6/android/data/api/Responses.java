package com.my6.android.data.api;

import com.my6.android.data.api.entities.Country;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.entities.State;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.places.entities.PlacePrediction;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply bodies that are only a list or a single object under one key.
 */
public final class Responses {

  private Responses() {
  }

  /**
   * A guest's reservations split into upcoming and past; both lists start empty.
   */
  public static class ReservationsResponse {
    public List<Reservation> upcomingReservations = new ArrayList<>();
    public List<Reservation> pastReservations = new ArrayList<>();
  }

  public static class ReservationListResponse {
    public List<Reservation> reservationList = new ArrayList<>();
  }

  public static class PlaceDetailsResponse {
    public PlaceDetails result;
  }

  public static class PlacePredictionsResponse {
    public List<PlacePrediction> predictions;
  }

  public static class MessageResponse {
    public String message;
  }

  /**
   * The countries and states of the local config asset.
   */
  public static class ConfigResponse {
    public List<Country> countries;
    public List<State> states;
  }
}
