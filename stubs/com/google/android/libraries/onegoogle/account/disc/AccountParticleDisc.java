// Stand-in for OneGoogle's AccountParticleDisc: shows the account's first letter, the name as its description.
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import unnamed.AccountConverter;
import unnamed.AccountEntry;
import unnamed.CardStore;
import unnamed.Optional2;

public class AccountParticleDisc extends TextView {
  public Object badgeContent;
  public final Optional2 ringConfig = Optional2.absent();
  public final RingSizer ringSizer = new RingSizer();
  public AccountEntry account;

  public AccountParticleDisc(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
  }

  public void prepare() {
  }

  public void initialize() {
  }

  public void bind(Object imageLoader, AccountConverter converter) {
  }

  public void setInteractionLogger(Object logger) {
  }

  public int getAvatarSize() {
    return getHeight();
  }

  public void setDecorationStore(CardStore store) {
  }

  public void setAccount(AccountEntry account) {
    this.account = account;
    String name = account == null ? "" : account.accountName;
    setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
    setContentDescription(name);
  }

  /** Sizes the disc with a ring around it. */
  public static final class RingSizer {
    public int sizeWithRing(int size) {
      return size;
    }
  }
}
