/*
 * Pairs a room id with one state of its lifecycle; objects can be created only through the named
 * factory methods.
 */
package app.chat.model;

public class RoomState {
  /**
   * JOINING and JOINED track a join attempt; the others report a reset, a teardown, a quit or a
   * failure.
   */
  public enum RoomStatus {
    JOINING, JOINED, RESET, DESTROY, QUITED, ERROR
  }

  public String roomId;
  public RoomStatus status;

  public static RoomState createJoining(String roomId) {
    return new RoomState(roomId, RoomStatus.JOINING);
  }

  public static RoomState createJoined(String roomId) {
    return new RoomState(roomId, RoomStatus.JOINED);
  }

  public static RoomState createReset(String roomId) {
    return new RoomState(roomId, RoomStatus.RESET);
  }

  public static RoomState createDestroyed(String roomId) {
    return new RoomState(roomId, RoomStatus.DESTROY);
  }

  public static RoomState createError(String roomId) {
    return new RoomState(roomId, RoomStatus.ERROR);
  }

  public static RoomState createQuited(String roomId) {
    return new RoomState(roomId, RoomStatus.QUITED);
  }

  /**
   * Private, so callers must pick a factory, which sets the status. Both fields remain public and
   * can still be changed afterwards.
   */
  private RoomState(String roomId, RoomStatus status) {
    this.roomId = roomId;
    this.status = status;
  }
}
