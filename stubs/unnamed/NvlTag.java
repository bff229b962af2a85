// Stand-in for the NVL logging library's numbered tag of an event kind.
package unnamed;

public final class NvlTag {
  public final int number;

  public NvlTag(int number) {
    this.number = number;
  }
}
