// Stand-in for Play services' App Indexing Action (com.google.android.gms:play-services-appindexing, not
// served).
package com.google.android.gms.appindexing;

public final class Action {

  private final String type;
  private final Thing object;
  private final String actionStatus;

  Action(String type, Thing object, String actionStatus) {
    this.type = type;
    this.object = object;
    this.actionStatus = actionStatus;
  }

  @Override public String toString() {
    return "Action{type=" + type + ", object=" + object + ", actionStatus=" + actionStatus + "}";
  }

  /**
   * Unlike the Play services builder, which extends Thing.Builder, this one takes only a type, an
   * object and a status.
   */
  public static final class Builder {
    private final String type;
    private Thing object;
    private String actionStatus;

    public Builder(String actionType) {
      type = actionType;
    }

    public Builder setObject(Thing thing) {
      object = thing;
      return this;
    }

    public Builder setActionStatus(String actionStatusType) {
      actionStatus = actionStatusType;
      return this;
    }

    public Action build() {
      return new Action(type, object, actionStatus);
    }
  }
}
