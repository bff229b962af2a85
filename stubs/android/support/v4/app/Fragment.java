// Stand-in for the support library's Fragment: a piece of a screen hosted by a FragmentHostActivity, with its own view and lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FragmentHostActivity;
import unnamed.FragmentManagerImpl;
import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.ViewModelFactory;

public class Fragment implements LifecycleOwner {
  public FragmentHostActivity host;
  public FragmentManagerImpl fragmentManager;
  private FragmentManagerImpl childFragmentManager;
  public View view;
  public String tag;
  public int containerId;
  public int requestCode = -1;
  private Bundle arguments;
  private final Lifecycle lifecycle = new Lifecycle(this);

  public Fragment() {}

  public FragmentHostActivity getActivity() {
    return host;
  }

  public Context getContext() {
    return host;
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  public final Resources getResources() {
    return requireContext().getResources();
  }

  public final String getString(int resId) {
    return getResources().getString(resId);
  }

  public final String getTag() {
    return tag;
  }

  public final Bundle getArguments() {
    return arguments;
  }

  public void setArguments(Bundle arguments) {
    this.arguments = arguments;
  }

  public View getView() {
    return view;
  }

  public final boolean isAdded() {
    // Only checks for a host, unlike the library's isAdded, which also requires the fragment to
    // have been added through a transaction.
    return host != null;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  /** The fragment stands for its own view's lifecycle owner. */
  public LifecycleOwner getViewLifecycleOwner() {
    if (view == null) {
      throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
    }
    // Unlike the library, where the view's owner has a separate lifecycle that ends at
    // onDestroyView, observers here follow the fragment's own lifecycle.
    return this;
  }

  public final FragmentManagerImpl getParentFragmentManager() {
    return fragmentManager;
  }

  public final FragmentManagerImpl getFragmentManager() {
    return fragmentManager;
  }

  public final FragmentManagerImpl getChildFragmentManager() {
    if (childFragmentManager == null) {
      childFragmentManager = new FragmentManagerImpl(host);
    }
    return childFragmentManager;
  }

  public ViewModelFactory getDefaultViewModelProviderFactory() {
    return null;
  }

  public void startActivity(Intent intent) {
    // A detached fragment throws NullPointerException here, where the library throws
    // IllegalStateException.
    host.startActivity(intent);
  }

  /** Results come back to this fragment's onActivityResult through the host. */
  public void startActivityForResult(Intent intent, int requestCode) {
    host.startActivityFromFragment(this, intent, requestCode);
  }

  public void onAttach(Context context) {
    if (context instanceof Activity) {
      onAttach((Activity) context);
    }
  }

  public void onAttach(Activity activity) {}

  public void onCreate(Bundle savedInstanceState) {}

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return host.getLayoutInflater().cloneInContext(host);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {}

  public void onStart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  public void onDestroyView() {}

  public void onDestroy() {}

  public void onDetach() {}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
