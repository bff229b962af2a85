// Stand-in for Play services people's tag of how an account type was matched, with its number.
package unnamed;

public enum MatchTag {
  UNKNOWN(0),
  NONE(1),
  EXACT(2),
  SUBSTRING(3),
  HEURISTIC(4),
  SHEEPDOG_ELIGIBLE(5);

  public final int value;

  MatchTag(int value) {
    this.value = value;
  }
}
