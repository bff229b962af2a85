// Stand-in for the NVL logging library's event mode a data provider picks for an event.
package unnamed;

public enum EventMode {
  DEFAULT
}
