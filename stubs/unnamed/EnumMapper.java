// Stand-in for the logging library's base of a mapper from event identifiers to enum values.
package unnamed;

public class EnumMapper {
}
