/*
 * Holds an id and a login token, with setters and a method that copies both from another instance.
 */
package app.chat.model;

public class LoginInfo {
  private String id;
  private String loginToken;

  public String getId() {
    return id;
  }

  public String getLoginToken() {
    return loginToken;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLoginToken(String loginToken) {
    this.loginToken = loginToken;
  }

  /**
   * Overwrites both fields with the other object's values; a null argument throws a
   * NullPointerException.
   */
  public void copyFrom(LoginInfo info) {
    setId(info.getId());
    setLoginToken(info.getLoginToken());
  }

  public LoginInfo() {

  }

  /**
   * The token stays null until it is set.
   */
  public LoginInfo(String id) {
    setId(id);
  }

  public LoginInfo(String id, String loginToken) {
    setId(id);
    setLoginToken(loginToken);
  }
}
