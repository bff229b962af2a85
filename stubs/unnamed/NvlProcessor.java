// Stand-in for the NVL logging library's transmitter: sends one built event with its metadata.
package unnamed;

public interface NvlProcessor {
  Component process(Object event, Component metadata);
}
