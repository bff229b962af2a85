/*
 * Deprecated mutable holder for a request code, an id string and a SignInPassword.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SignInPassword;

@Deprecated
public final class LegacyPasswordHolder
{
    public int requestCode;
    public String id;
    public SignInPassword password;
}
