package unnamed;

/**
 * Interface for classes having json deserialization functionality.
 *
 */
public interface JsonDeserializable<T extends JsonDeserializable<?>> {

  /**
   * May return this object itself once it has been filled.
   */
  T fromJsonString(String jsonString) throws JsonResponseException;
}
