// Stand-in for Play services people's account category of an account type, with its number.
package unnamed;

public enum AccountCategory {
  UNKNOWN(0),
  NULL_ACCOUNT(1),
  GOOGLE(2),
  DEVICE(3),
  SIM(4),
  EXCHANGE(5),
  THIRD_PARTY_EDITABLE(6),
  THIRD_PARTY_READONLY(7),
  SIM_SDN(8),
  PRELOAD_SDN(9);

  public final int value;

  AccountCategory(int value) {
    this.value = value;
  }
}
