package unnamed;

/** The converter with no custom conversions. */
public class DefaultValueConverter implements ValueConverter {
}
