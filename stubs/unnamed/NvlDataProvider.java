// Stand-in for the NVL logging library's data provider: what a client adds to its visual-element events.
package unnamed;

public interface NvlDataProvider {
  EventMode getEventMode(NvlMetadata nvlMetadata);

  Optional2 lookupTertiary(NvlMetadata nvlMetadata);

  Optional2 lookupSecondary(NvlMetadata nvlMetadata);

  Optional2 lookupPrimary(NvlMetadata nvlMetadata);

  String getLogSource(NvlMetadata nvlMetadata);

  Component finalizeEvent(NvlMetadata nvlMetadata, Component nvlEvent);

  Component decoratePayloadBatch(Component nvlPayloadBatch);

  Component decorateEvent(NvlMetadata nvlMetadata, Component nvlEvent);
}
