/*
 * A small pull reader over a Reader that keeps one character of lookahead in next. Maps are read
 * whole by readStringMap. Arrays are read step by step with beginArray, hasNext, a value method
 * and endArray, while afterValue eats the commas between values. The bodies of literals and
 * strings are read straight from the reader, so whitespace inside them is kept.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads JSON text: objects of string (or null) values, which is what the callers store. */
public class JsonInput {
  /** Token number peek() gives at the end of the document. */
  public static final int END_DOCUMENT = 10;
  /** Token number peek() gives before a null literal. */
  public static final int NULL = 9;

  private final Reader in;
  /**
   * -2 means no character is buffered; -1 is the reader's end of stream.
   */
  private int next = -2;
  private int strictness;
  /** How many arrays are open (beginArray without endArray yet). */
  private int arrayDepth;

  public JsonInput(Reader in) {
    this.in = in;
  }

  public void setStrictness(int strictness) {
    this.strictness = strictness;
  }

  private int peekChar() throws IOException {
    if (this.next == -2) {
      this.next = this.in.read();
    }
    // Whitespace between tokens is dropped here, so every caller sees the next significant
    // character.
    while (this.next == ' ' || this.next == '\n' || this.next == '\r' || this.next == '\t') {
      this.next = this.in.read();
    }
    return this.next;
  }

  private int readChar() throws IOException {
    int c = peekChar();
    // Clearing the buffer is what consumes the character.
    this.next = -2;
    return c;
  }

  private void expect(char c) throws IOException {
    if (readChar() != c) {
      throw new MalformedInputException("Expected '" + c + "'");
    }
  }

  /** END_DOCUMENT when nothing but whitespace is left, NULL before a null literal, else 0. */
  public int peek() throws IOException {
    int c = peekChar();
    // Anything other than the end or an 'n', including a number or a string, reads as 0.
    return c == -1 ? END_DOCUMENT : c == 'n' ? NULL : 0;
  }

  /** Starts reading a JSON array; hasNext() then tells whether an element follows. */
  public void beginArray() throws IOException {
    expect('[');
    this.arrayDepth++;
  }

  /** Whether the array being read has another element. */
  public boolean hasNext() throws IOException {
    int c = peekChar();
    // The end of the stream also stops the loop, so a truncated array ends instead of looping
    // forever, and endArray then throws.
    return c != ']' && c != -1;
  }

  /** Ends the array being read. */
  public void endArray() throws IOException {
    expect(']');
    this.arrayDepth--;
    afterValue();
  }

  /** Reads a number (or a string holding one) as a double. */
  public double nextDouble() throws IOException {
    String text;
    // A quoted number such as "2.5" is read as a string and then parsed the same way.
    if (peekChar() == '"') {
      text = readString();
    } else {
      StringBuilder sb = new StringBuilder();
      int c = peekChar();
      while (c == '-' || c == '+' || c == '.' || c == 'e' || c == 'E' || (c >= '0' && c <= '9')) {
        sb.append((char) c);
        // Reads into next directly, so the character after the number, such as ',' or ']', stays
        // buffered.
        this.next = this.in.read();
        c = this.next;
      }
      text = sb.toString();
    }
    double value;
    try {
      // An empty run, as when the next character is a letter, gives "" and so the malformed-number
      // error.
      value = Double.parseDouble(text);
    } catch (NumberFormatException e) {
      throw new MalformedInputException("Expected a number but was '" + text + "'");
    }
    afterValue();
    return value;
  }

  /** Reads the literal null. */
  public void nextNull() throws IOException {
    readLiteral("null");
    afterValue();
  }

  /** Inside an array, takes the comma that separates a value from the next one. */
  private void afterValue() throws IOException {
    // Outside arrays the comma is left alone, because readStringMap handles its own commas.
    if (this.arrayDepth > 0 && peekChar() == ',') {
      readChar();
    }
  }

  /** A JSON object of string values, or null for the literal null. */
  public Map<String, String> readStringMap() throws IOException {
    // Only the first letter is checked here; readLiteral checks the rest.
    if (peekChar() == 'n') {
      readLiteral("null");
      return null;
    }
    expect('{');
    Map<String, String> map = new LinkedHashMap<>();
    if (peekChar() == '}') {
      // "{}" gives an empty map, not null.
      readChar();
      return map;
    }
    while (true) {
      String key = readString();
      expect(':');
      String value;
      if (peekChar() == 'n') {
        readLiteral("null");
        value = null;
      } else {
        // Any value that is not a string or null, such as a number or a nested object, fails at
        // readString's opening-quote check.
        value = readString();
      }
      // A repeated key keeps its first position and takes the later value.
      map.put(key, value);
      int c = readChar();
      if (c == '}') {
        return map;
      }
      if (c != ',') {
        throw new MalformedInputException("Expected ',' or '}'");
      }
    }
  }

  private void readLiteral(String literal) throws IOException {
    // Consumes the first letter that the caller already peeked, then reads the rest raw, so "nul"
    // followed by anything but 'l' throws.
    readChar();
    for (int i = 1; i < literal.length(); i++) {
      if (this.in.read() != literal.charAt(i)) {
        throw new MalformedInputException("Expected " + literal);
      }
    }
  }

  private String readString() throws IOException {
    expect('"');
    StringBuilder sb = new StringBuilder();
    while (true) {
      // Read raw, not through peekChar, so spaces inside the string are kept.
      int c = this.in.read();
      if (c == -1) {
        throw new MalformedInputException("Unterminated string");
      }
      if (c == '"') {
        return sb.toString();
      }
      if (c == '\\') {
        c = this.in.read();
        switch (c) {
          case 'n': sb.append('\n'); break;
          case 'r': sb.append('\r'); break;
          case 't': sb.append('\t'); break;
          case 'b': sb.append('\b'); break;
          case 'f': sb.append('\f'); break;
          case 'u':
            char[] hex = new char[4];
            for (int i = 0; i < 4; i++) {
              hex[i] = (char) this.in.read();
            }
            try {
              sb.append((char) Integer.parseInt(new String(hex), 16));
            } catch (NumberFormatException e) {
              throw new MalformedInputException("Bad escape");
            }
            break;
          // Other escapes, such as \" \\ and \/, add the escaped character itself.
          default: sb.append((char) c);
        }
      } else {
        sb.append((char) c);
      }
    }
  }
}
