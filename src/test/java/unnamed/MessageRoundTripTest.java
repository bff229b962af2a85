/*
 * Builds an OptionsMessage holding one FlagMessage in its repeated rules, writes it to bytes and
 * parses it back, expecting an equal message. Cutting off the last three bytes must make parsing
 * throw ParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class MessageRoundTripTest {
  private static OptionsMessage optionsWithOneFlag() {
    MessageBuilder flagBuilder = FlagMessage.DEFAULT_INSTANCE.createBuilder();
    FlagMessage flag = (FlagMessage) flagBuilder.instance;
    flag.name = "dark_mode";
    flag.isEnabled = true;
    // Sets the low two bits (3 is binary 11) to go with the two fields written straight into the
    // builder's instance above.
    flag.bitField |= 3;
    FlagMessage builtFlag = (FlagMessage) flagBuilder.build();

    MessageBuilder options = OptionsMessage.DEFAULT_INSTANCE.o();
    // copyOnWrite runs only when the builder's instance is not mutable, so the later writes always
    // go to a mutable instance.
    if (!options.instance.isMutable()) {
      options.copyOnWrite();
    }
    OptionsMessage message = (OptionsMessage) options.instance;
    if (!message.rules.isModifiable()) {
      message.rules = ProtoMessage.mutableCopy(message.rules);
    }
    message.rules.add(builtFlag);
    message.hasDefault = true;
    return (OptionsMessage) options.build();
  }

  @Test
  public void nestedMessagesInRepeatedFieldRoundTrip() throws Exception {
    OptionsMessage built = optionsWithOneFlag();

    OptionsMessage parsed =
        (OptionsMessage) OptionsMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(built.toByteArray());

    assertEquals(built, parsed);
    assertEquals("dark_mode", ((FlagMessage) parsed.rules.get(0)).name);
    assertFalse(parsed.rules.isModifiable());
  }

  @Test(expected = ParseException.class)
  public void truncatedBytesFailToParse() throws Exception {
    byte[] bytes = optionsWithOneFlag().toByteArray();
    // Dropping the final three bytes leaves the encoding incomplete.
    byte[] truncated = java.util.Arrays.copyOf(bytes, bytes.length - 3);

    ProtoMessage.parseFrom(OptionsMessage.DEFAULT_INSTANCE, truncated);
  }
}
