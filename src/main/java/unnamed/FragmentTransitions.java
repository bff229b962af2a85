/*
 * Looks up an optional transition support class by reflection when the class loads. It also offers
 * a shared-element preparation step and a helper that sets one visibility on a list of views.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FragmentTransitions {
	public static final TransitionSupport noOpSupport = new NoOpTransitionSupport();
	public static final TransitionSupport transitionSupport;

	static {
		TransitionSupport transitionSupport2;
		// Any exception, such as a missing class or a failing no-argument constructor, leaves
		// transitionSupport null, so users must handle null.
		try {
			var klass = Class.forName((String) "androidx.transition.FragmentTransitionSupport");
			transitionSupport2 = (TransitionSupport) klass.getDeclaredConstructor(((Class[]) null)).newInstance(((Object[]) null));
		} catch (Exception e) {
			transitionSupport2 = null;
		}
		transitionSupport = transitionSupport2;
	}

	public static final void prepareTransition(
		final Fragment inFragment,
		final Fragment outFragment,
		final boolean isPop,
		final SharedElementMap sharedElements,
		final boolean drawStep
	) {
		// A pop uses the outgoing fragment's callback, otherwise the incoming one's; with no
		// callback the method returns having done nothing.
		var enterTransitionCallback = isPop
			? outFragment.getEnterTransitionCallback()
			: inFragment.getEnterTransitionCallback();
		if (enterTransitionCallback != null) {
			{
				// Values and then keys are copied in the map's iteration order, so equal positions
				// pair each view with its name.
				var sharedElementTarget3 = new ArrayList(sharedElements.count);
				var iterator = sharedElements.entrySet().iterator();

				while (iterator.hasNext()) {
					var sharedElement3 = (View) ((Map.Entry) iterator.next()).getValue();
					sharedElementTarget3.add(sharedElement3);
				}

				var names2 = new ArrayList(sharedElements.count);
				var iterator2 = sharedElements.entrySet().iterator();
				while (iterator2.hasNext()) {
					var name = (String) ((Map.Entry) iterator2.next()).getKey();
					names2.add(name);
				}

				if (drawStep) {
					throw null;
				} else {
					throw null;
				}
			}
		}
	}

	/**
	 * Applies the same visibility to every element, each of which must be a View or the cast
	 * fails.
	 */
	public static final void setViewsVisibility(final List views, final int visibility) {
		var iterator = views.iterator();
		while (iterator.hasNext()) {
			var view = (View) iterator.next();
			view.setVisibility(visibility);
		}
	}
}
