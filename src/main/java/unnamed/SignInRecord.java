/*
 * Plain mutable record of four strings, a count and an enabled flag.
 */
package unnamed;

public final class SignInRecord
{
    public String uri, value, token;
    public int count;
    public boolean enabled;
    public String label;
}
