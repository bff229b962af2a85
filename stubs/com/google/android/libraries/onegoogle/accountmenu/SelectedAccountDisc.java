// Stand-in for OneGoogle's SelectedAccountDisc: a view holding the particle disc that shows the selected account.
package com.google.android.libraries.onegoogle.accountmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import unnamed.AccountMenuSetup;
import unnamed.CardStore;

public class SelectedAccountDisc extends FrameLayout {
  public AccountMenuSetup accountMenuManager;
  public final AccountParticleDisc particleDisc;
  public final AccountParticleDisc avatar;
  public CardStore decorationStore;

  public SelectedAccountDisc(Context context) {
    this(context, null);
  }

  public SelectedAccountDisc(Context context, AttributeSet attrs) {
    super(context, attrs);
    particleDisc = new AccountParticleDisc(context);
    avatar = particleDisc;
    addView(particleDisc);
  }
}
