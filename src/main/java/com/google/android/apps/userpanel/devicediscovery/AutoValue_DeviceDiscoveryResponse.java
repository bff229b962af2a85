/*
 * Immutable value type for a device discovery response, holding a nickname, an IP address and an
 * optional installation id, with value-based equality, hashing and a string form.
 */
package com.google.android.apps.userpanel.devicediscovery;

import unnamed.Absent;
import unnamed.Optional;

public final class AutoValue_DeviceDiscoveryResponse extends DeviceDiscoveryResponse {

  private final String nickname;

  private final String ipAddress;

  private final Optional<String> installationId;

  /**
   * Stores the arguments as given with no null checks; equals and hashCode call methods on every
   * field, so all three must be non-null.
   */
  public AutoValue_DeviceDiscoveryResponse(
      String nickname,
      String ipAddress,
      Optional<String> installationId) {
    this.nickname = nickname;
    this.ipAddress = ipAddress;
    this.installationId = installationId;
  }

  @Override
  public String nickname() {
    return nickname;
  }

  @Override
  public String ipAddress() {
    return ipAddress;
  }

  @Override
  public Optional<String> installationId() {
    return installationId;
  }

  @Override
  public String toString() {
    return "DeviceDiscoveryResponse{"
        + "nickname=" + nickname + ", "
        + "ipAddress=" + ipAddress + ", "
        + "installationId=" + installationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DeviceDiscoveryResponse subclass and compares this object's fields against the
    // other object's accessors rather than its fields.
    if (o instanceof DeviceDiscoveryResponse) {
      DeviceDiscoveryResponse that = (DeviceDiscoveryResponse) o;
      return (this.nickname.equals(that.nickname()))
          && (this.ipAddress.equals(that.ipAddress()))
          && (this.installationId.equals(that.installationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XORing in each field hash, so field order matters: the nickname
    // hash is mixed in after 1 becomes 1000003, then the ipAddress hash after the next multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= nickname.hashCode();
    h$ *= 1000003;
    h$ ^= ipAddress.hashCode();
    h$ *= 1000003;
    h$ ^= installationId.hashCode();
    return h$;
  }

  /**
   * Builder fields are public and assigned directly; nickname and ipAddress start as null.
   */
  public static final class Builder extends DeviceDiscoveryResponse.Builder {
    public String nickname;
    public String ipAddress;
    /**
     * The installation id defaults to the Absent.INSTANCE value when the builder never sets it.
     */
    public Optional installationId = Absent.INSTANCE;
  }

}
